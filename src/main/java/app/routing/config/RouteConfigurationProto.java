package app.routing.config;

import app.net.control.schema.api.model.common.shared.CommonProto;
import app.transport.proto.MatcherProto;
import app.transport.proto.RetryProto;
import app.transport.proto.ValueProto;
import app.net.control.schema.service.base.ListenerProto;
import app.net.control.schema.service.base.ResourceProto;
import g.b.i.k0;
import g.b.i.k2;
import g.b.i.z;

public final class RouteConfigurationProto {
    public static g.b.i.p_2.h_2 getDescriptor() {
        return RouteConfigurationProto.fileDescriptor;
    }
    
    private static g.b.i.p_2.h_2 fileDescriptor;
    
    static final g.b.i.p_2.b routeConfigDescriptor;
    static final k0.f_2 routeConfigAccessors;
    static final g.b.i.p_2.b extensionDescriptor;
    static final k0.f_2 extensionAccessors;
    static final g.b.i.p_2.b configSourceDescriptor;
    static final k0.f_2 configSourceAccessors;
    
    static {
        // Build the file descriptor on top of its dependencies, then resolve the message types it declares.
        String[] outer = { "" };
        final g.b.i.p_2.h_2[] generatorPool = { ValueProto.getDescriptor(), RetryProto.getDescriptor(),
                MatcherProto.getDescriptor(), PluginProto.getDescriptor(), k2.a(),
                ResourceProto.getDescriptor(), ListenerProto.getDescriptor(), CommonProto.getDescriptor() };
        
        fileDescriptor = g.b.i.p_2.h_2.v(outer, generatorPool);
        routeConfigDescriptor = (g.b.i.p_2.b)getDescriptor().p().get(0);
        routeConfigAccessors = new k0.f_2(routeConfigDescriptor, new String[] { "Name", "VirtualHosts", "", "InternalOnlyHeaders", "ResponseHeadersToAdd", "ResponseHeadersToRemove", "RequestHeadersToAdd", "RequestHeadersToRemove", "MostSpecificHeaderMutationsWins", "ValidateClusters", "MaxDirectResponseBodySizeBytes", "ClusterSpecifierPlugins" });
        extensionDescriptor = (g.b.i.p_2.b)getDescriptor().p().get(1);
        extensionAccessors = new k0.f_2(extensionDescriptor, new String[] { "Extension" });
        configSourceDescriptor = (g.b.i.p_2.b)getDescriptor().p().get(2);
        configSourceAccessors = new k0.f_2(configSourceDescriptor, new String[] { "ConfigSource" });
        
        final z extensionRegistry = z.i();
        extensionRegistry.e(ResourceProto.resourceDescriptor);
        extensionRegistry.e(ListenerProto.listenerDescriptor);
        extensionRegistry.e(CommonProto.valueDescriptor);
        
        g.b.i.p_2.h_2.w(RouteConfigurationProto.fileDescriptor, extensionRegistry);
        ValueProto.getDescriptor();
        RetryProto.getDescriptor();
        MatcherProto.getDescriptor();
        PluginProto.getDescriptor();
        k2.a();
        ResourceProto.getDescriptor();
        ListenerProto.getDescriptor();
        CommonProto.getDescriptor();
    }
}
