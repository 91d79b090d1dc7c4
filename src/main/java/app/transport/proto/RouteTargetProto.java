/*
 * Holds the protobuf file descriptor for a message with Uri, Cluster, Timeout and HttpUpstreamType
 * fields, built once at class load from the Duration, Resource, Listener and Common descriptors. A
 * second static block takes the file's first message type, adds four descriptors to a new
 * extension registry and updates the file descriptor with that registry.
 */
package app.transport.proto;

import app.transport.common.CommonProto;
import app.transport.core.ListenerProto;
import app.transport.core.ResourceProto;

public final class RouteTargetProto {
  public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
    return fileDescriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    messageDescriptor;
  static  {
    String[] descriptorData = { "" };
    // Runs before the second static block, which reads this value through getDescriptor().
    fileDescriptor = (com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.DurationProto.getDescriptor(), ResourceProto.getDescriptor(), ListenerProto.getDescriptor(), CommonProto.getDescriptor(),
        }));
  }
  static  {
    // Index 0 requires the message to be the first type declared in the file.
    messageDescriptor = getDescriptor().getMessageTypes().get(0);
    new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        messageDescriptor,
        new String[] { "Uri", "Cluster", "Timeout", "HttpUpstreamType", });
    com.google.protobuf.ExtensionRegistry registry = com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(ResourceProto.messageDescriptor);
    registry.add(ListenerProto.messageDescriptor);
    registry.add(CommonProto.commonDescriptorB);
    registry.add(CommonProto.commonDescriptorC);
    com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);
    com.google.protobuf.DurationProto.getDescriptor();
    ResourceProto.getDescriptor();
    ListenerProto.getDescriptor();
    CommonProto.getDescriptor();
  }
}
