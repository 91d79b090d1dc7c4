package tls.secret.proto;

import app.rpc.config.generated.proxy.api.shared.common.proto.CommonProto;
import app.transport.proto.RetryProto;
import app.transport.proto.ValueProto;
import app.rpc.config.generated.resource.proto.CoreProto;
import app.rpc.config.generated.resource.proto.ListenerProto;
import app.rpc.config.generated.resource.proto.ResourceProto;
import g.b.i.k0;
import g.b.i.p_2;
import g.b.i.z;

public final class SecretProto {
   private static p_2.h_2 descriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{ValueProto.getDescriptor(), RetryProto.getDescriptor(), TlsProto.getDescriptor(), CoreProto.getDescriptor(), ResourceProto.getDescriptor(), ListenerProto.getDescriptor(), CommonProto.getDescriptor()});
   static final p_2.b secretDescriptor;
   static final p_2.b sdsConfigDescriptor;
   static final k0.f_2 sdsConfigAccessor;
   static final p_2.b secretFieldsDescriptor;

   public static p_2.h_2 getDescriptor() {
      return descriptor;
   }

   static {
      secretDescriptor = (p_2.b)getDescriptor().p().get(0);
      // Accessor tables for the first and third messages are built but not kept.
      new k0.f_2(secretDescriptor, new String[]{"Secret"});
      sdsConfigDescriptor = (p_2.b)getDescriptor().p().get(1);
      sdsConfigAccessor = new k0.f_2(sdsConfigDescriptor, new String[]{"Name", "SdsConfig"});
      secretFieldsDescriptor = (p_2.b)getDescriptor().p().get(2);
      new k0.f_2(secretFieldsDescriptor, new String[]{"Name", "TlsCertificate", "SessionTicketKeys", "ValidationContext", "GenericSecret", "Type"});
      // Register the extensions of the dependencies and update the file descriptor with them.
      z registry = z.i();
      registry.e(ResourceProto.extension);
      registry.e(CoreProto.extension);
      registry.e(ListenerProto.extension);
      registry.e(CommonProto.extension);
      p_2.h_2.w(descriptor, registry);
      ValueProto.getDescriptor();
      RetryProto.getDescriptor();
      TlsProto.getDescriptor();
      CoreProto.getDescriptor();
      ResourceProto.getDescriptor();
      ListenerProto.getDescriptor();
      CommonProto.getDescriptor();
   }
}
