/*
 * Builds, at class load, the descriptor for one proto file from its serialized form and the
 * descriptors it imports, then exposes that file's first message type and an accessor table for
 * it. Once the descriptor exists, two extensions from the imported files are registered and the
 * descriptor is updated to use them.
 */
package app.transport.proto;

import com.google.protobuf.WrappersProto;

public final class SettingsProto {
  static {
    String[] descriptorData = {
      ""
    };
    // Lists the files this descriptor depends on, whose descriptors are built before this one.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
          WrappersProto.getDescriptor(),
          app.core.network.proto.types.resource.ResourceProto.getDescriptor(),
          app.core.network.proto.config.transport.common.base.CommonProto.getDescriptor(),
        });
    // Takes the first message type declared in the file.
    descriptor = getFileDescriptor().getMessageTypes().get(0);
    // Accessors are looked up by these field names on the message and builder classes.
    internal_static_proto_Settings_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        SettingsProto.descriptor,
        new String[] { "MaxRxDatagramSize", "PreferGro", });
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(app.core.network.proto.types.resource.ResourceProto.extension);
    registry.add(app.core.network.proto.config.transport.common.base.CommonProto.extension);
    // Re-reads the descriptor's options with the registry, so the two extensions appear as typed
    // fields instead of unknown ones.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(SettingsProto.fileDescriptor, registry);
    // Touching each dependency again makes sure its class has been initialized.
    WrappersProto.getDescriptor();
    app.core.network.proto.types.resource.ResourceProto.getDescriptor();
    app.core.network.proto.config.transport.common.base.CommonProto.getDescriptor();
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_proto_Settings_fieldAccessorTable;
}
