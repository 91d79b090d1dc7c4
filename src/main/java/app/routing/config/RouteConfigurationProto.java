/*
 * Builds, once in its static initializer, the protobuf file descriptor for a route configuration
 * message and two single-field messages, and shares their descriptors and reflective accessor
 * tables with classes in this package. It depends on eight other descriptor files, including
 * protobuf's wrapper types, which are loaded before the build and touched again at the end.
 */
package app.routing.config;

import app.net.control.schema.api.model.common.shared.CommonProto;
import app.transport.proto.MatcherProto;
import app.transport.proto.RetryProto;
import app.transport.proto.ValueProto;
import app.net.control.schema.service.base.ListenerProto;
import app.net.control.schema.service.base.ResourceProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class RouteConfigurationProto {
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return RouteConfigurationProto.fileDescriptor;
    }
    
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    
    static final com.google.protobuf.Descriptors.Descriptor routeConfigDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable routeConfigAccessors;
    static final com.google.protobuf.Descriptors.Descriptor extensionDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable extensionAccessors;
    static final com.google.protobuf.Descriptors.Descriptor configSourceDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable configSourceAccessors;
    
    static {
        // Build the file descriptor on top of its dependencies, then resolve the message types it declares.
        String[] outer = { "" };
        // Listing each dependency here runs its static initializer first; PluginProto lives in
        // this package, so it needs no import.
        final com.google.protobuf.Descriptors.FileDescriptor[] generatorPool = { ValueProto.getDescriptor(), RetryProto.getDescriptor(),
                MatcherProto.getDescriptor(), PluginProto.getDescriptor(), WrappersProto.getDescriptor(),
                ResourceProto.getDescriptor(), ListenerProto.getDescriptor(), CommonProto.getDescriptor() };
        
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(outer, generatorPool);
        // The three message types are taken from the file at positions 0, 1 and 2, so their
        // declaration order in the descriptor must stay fixed.
        routeConfigDescriptor = (com.google.protobuf.Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        // The protobuf library pairs these camel-case names by position with the message's fields,
        // followed by its oneofs, to build reflective getters and setters, so the array must
        // follow the descriptor's order.
        routeConfigAccessors = new GeneratedMessageV3.FieldAccessorTable(routeConfigDescriptor, new String[] { "Name", "VirtualHosts", "", "InternalOnlyHeaders", "ResponseHeadersToAdd", "ResponseHeadersToRemove", "RequestHeadersToAdd", "RequestHeadersToRemove", "MostSpecificHeaderMutationsWins", "ValidateClusters", "MaxDirectResponseBodySizeBytes", "ClusterSpecifierPlugins" });
        extensionDescriptor = (com.google.protobuf.Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        extensionAccessors = new GeneratedMessageV3.FieldAccessorTable(extensionDescriptor, new String[] { "Extension" });
        configSourceDescriptor = (com.google.protobuf.Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        configSourceAccessors = new GeneratedMessageV3.FieldAccessorTable(configSourceDescriptor, new String[] { "ConfigSource" });
        
        // Holds the custom option extensions from the resource, listener and common files so
        // option values on this descriptor can be parsed.
        final ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
        extensionRegistry.add(ResourceProto.resourceDescriptor);
        extensionRegistry.add(ListenerProto.listenerDescriptor);
        extensionRegistry.add(CommonProto.valueDescriptor);
        
        com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(RouteConfigurationProto.fileDescriptor, extensionRegistry);
        // These calls discard their results and only ensure every dependency class has been
        // initialized once this class has.
        ValueProto.getDescriptor();
        RetryProto.getDescriptor();
        MatcherProto.getDescriptor();
        PluginProto.getDescriptor();
        WrappersProto.getDescriptor();
        ResourceProto.getDescriptor();
        ListenerProto.getDescriptor();
        CommonProto.getDescriptor();
    }
}
