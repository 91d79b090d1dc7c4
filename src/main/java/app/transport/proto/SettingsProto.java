package app.transport.proto;

import g.b.i.k2;

public final class SettingsProto {
  static {
    String[] descriptorData = {
      ""
    };
    fileDescriptor = g.b.i.p_2.h_2.v(
        descriptorData, new g.b.i.p_2.h_2[] {
          k2.a(),
          app.core.network.proto.types.resource.ResourceProto.getDescriptor(),
          app.core.network.proto.config.transport.common.base.CommonProto.getDescriptor(),
        });
    descriptor = getFileDescriptor().p().get(0);
    internal_static_proto_Settings_fieldAccessorTable = new
      g.b.i.k0.f_2(
        SettingsProto.descriptor,
        new String[] { "MaxRxDatagramSize", "PreferGro", });
    g.b.i.z registry =
        g.b.i.z.i();
    registry.e(app.core.network.proto.types.resource.ResourceProto.extension);
    registry.e(app.core.network.proto.config.transport.common.base.CommonProto.extension);
    g.b.i.p_2.h_2
        .w(SettingsProto.fileDescriptor, registry);
    k2.a();
    app.core.network.proto.types.resource.ResourceProto.getDescriptor();
    app.core.network.proto.config.transport.common.base.CommonProto.getDescriptor();
  }

  public static g.b.i.p_2.h_2
      getFileDescriptor() {
    return fileDescriptor;
  }
  private static g.b.i.p_2.h_2
      fileDescriptor;
  static final g.b.i.p_2.b
    descriptor;
  static final
    g.b.i.k0.f_2 internal_static_proto_Settings_fieldAccessorTable;
}
