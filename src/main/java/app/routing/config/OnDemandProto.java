package app.routing.config;

import app.net.control.schema.api.model.common.shared.CommonProto;
import app.net.control.schema.service.base.ListenerProto;
import app.net.control.schema.service.base.ResourceProto;
import g.b.i.k0;
import g.b.i.z;

public final class OnDemandProto {
    public static g.b.i.p_2.h_2 getDescriptor() {
        return OnDemandProto.fileDescriptor;
    }
    
    private static g.b.i.p_2.h_2 fileDescriptor;
    
    static final g.b.i.p_2.b onDemandDescriptor;
    static final k0.f_2 onDemandAccessors;
    static final g.b.i.p_2.b fragmentsDescriptor;
    static final k0.f_2 fragmentsAccessors;
    static final g.b.i.p_2.b stringKeyDescriptor;
    static final k0.f_2 stringKeyAccessors;
    
    static {
        // Build the file descriptor on top of its dependencies, then resolve the top-level and nested message types.
        String[] outer = { "" };
        final g.b.i.p_2.h_2[] generatorPool = { ResourceProto.getDescriptor(), ListenerProto.getDescriptor(), CommonProto.getDescriptor() };
        
        fileDescriptor = g.b.i.p_2.h_2.v(outer, generatorPool);
        onDemandDescriptor = (g.b.i.p_2.b)getDescriptor().p().get(0);
        onDemandAccessors = new k0.f_2(onDemandDescriptor, new String[] { "OnDemand", "Name", "RouteConfigurationName", "Key" });
        fragmentsDescriptor = (g.b.i.p_2.b)onDemandDescriptor.q().get(0);
        fragmentsAccessors = new k0.f_2(fragmentsDescriptor, new String[] { "Fragments" });
        stringKeyDescriptor = (g.b.i.p_2.b)fragmentsDescriptor.q().get(0);
        stringKeyAccessors = new k0.f_2(stringKeyDescriptor, new String[] { "StringKey", "Type" });
        
        final z extensionRegistry = z.i();
        extensionRegistry.e(ResourceProto.resourceDescriptor);
        extensionRegistry.e(ListenerProto.listenerDescriptor);
        extensionRegistry.e(CommonProto.headerDescriptor);
        extensionRegistry.e(CommonProto.valueDescriptor);
        
        g.b.i.p_2.h_2.w(OnDemandProto.fileDescriptor, extensionRegistry);
        ResourceProto.getDescriptor();
        ListenerProto.getDescriptor();
        CommonProto.getDescriptor();
    }
}
