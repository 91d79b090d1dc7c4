package app.transport.proto;

import app.transport.common.CommonProto;
import app.transport.core.ListenerProto;
import app.transport.core.ResourceProto;

public final class BackoffConfigProto {
  public static g.b.i.p_2.h_2
    getDescriptor() {
    return fileDescriptor;
  }
  private static  g.b.i.p_2.h_2
      fileDescriptor;
  static final g.b.i.p_2.b
    messageDescriptor;
  static  {
    String[] descriptorData = { "" };
    fileDescriptor = (g.b.i.p_2.h_2.v(
        descriptorData, new g.b.i.p_2.h_2[] {
          g.b.i.t.a(), ResourceProto.getDescriptor(), ListenerProto.getDescriptor(), CommonProto.getDescriptor(),
        }));
  }
  static  {
    messageDescriptor = getDescriptor().p().get(0);
    new g.b.i.k0.f_2(
        messageDescriptor,
        new String[] { "BaseInterval", "MaxInterval", });
    g.b.i.z registry = g.b.i.z.i();
    registry.e(ResourceProto.messageDescriptor);
    registry.e(ListenerProto.messageDescriptor);
    registry.e(CommonProto.commonDescriptorC);
    g.b.i.p_2.h_2.w(fileDescriptor, registry);
    g.b.i.t.a();
    ResourceProto.getDescriptor();
    ListenerProto.getDescriptor();
    CommonProto.getDescriptor();
  }
}
