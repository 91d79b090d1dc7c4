/*
 * Builds the protobuf file descriptor for three message types when the class loads, linking it to
 * seven dependency files, and exposes it through getDescriptor. The field initializer runs before
 * the static block because it appears first, so the block can already read the descriptor. It then
 * picks messages by index and builds accessor tables that pair field names with fields in order.
 */
package tls.secret.proto;

import app.rpc.config.generated.proxy.api.shared.common.proto.CommonProto;
import app.transport.proto.RetryProto;
import app.transport.proto.ValueProto;
import app.rpc.config.generated.resource.proto.CoreProto;
import app.rpc.config.generated.resource.proto.ListenerProto;
import app.rpc.config.generated.resource.proto.ResourceProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

public final class SecretProto {
   /**
    * Each dependency's getDescriptor call loads that class first, so the types these messages
    * refer to can be resolved.
    */
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{ValueProto.getDescriptor(), RetryProto.getDescriptor(), TlsProto.getDescriptor(), CoreProto.getDescriptor(), ResourceProto.getDescriptor(), ListenerProto.getDescriptor(), CommonProto.getDescriptor()});
   static final Descriptors.Descriptor secretDescriptor;
   static final Descriptors.Descriptor sdsConfigDescriptor;
   static final GeneratedMessageV3.FieldAccessorTable sdsConfigAccessor;
   static final Descriptors.Descriptor secretFieldsDescriptor;

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Message indexes follow declaration order in the file, so 0, 1 and 2 must match that order.
      secretDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // Accessor tables for the first and third messages are built but not kept.
      new GeneratedMessageV3.FieldAccessorTable(secretDescriptor, new String[]{"Secret"});
      sdsConfigDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      // The names are matched to the message's fields in order, so there must be one name per
      // field.
      sdsConfigAccessor = new GeneratedMessageV3.FieldAccessorTable(sdsConfigDescriptor, new String[]{"Name", "SdsConfig"});
      secretFieldsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      new GeneratedMessageV3.FieldAccessorTable(secretFieldsDescriptor, new String[]{"Name", "TlsCertificate", "SessionTicketKeys", "ValidationContext", "GenericSecret", "Type"});
      // Register the extensions of the dependencies and update the file descriptor with them.
      ExtensionRegistry registry = ExtensionRegistry.newInstance();
      registry.add(ResourceProto.extension);
      registry.add(CoreProto.extension);
      registry.add(ListenerProto.extension);
      registry.add(CommonProto.extension);
      // Reparses the file's options against the registry, so extension-typed options become
      // readable.
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
      // The return values are discarded.
      ValueProto.getDescriptor();
      RetryProto.getDescriptor();
      TlsProto.getDescriptor();
      CoreProto.getDescriptor();
      ResourceProto.getDescriptor();
      ListenerProto.getDescriptor();
      CommonProto.getDescriptor();
   }
}
