/*
 * Builds, once in its static initializer, the protobuf file descriptor for an on-demand message
 * with two levels of nested messages, and shares those descriptors and their reflective accessor
 * tables with classes in this package. Dependency descriptors load first, then message types are
 * resolved by index, and option extensions are registered before the descriptor is finalized.
 */
package app.routing.config;

import app.net.control.schema.api.model.common.shared.CommonProto;
import app.net.control.schema.service.base.ListenerProto;
import app.net.control.schema.service.base.ResourceProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

public final class OnDemandProto {
    /**
     * Returns the descriptor assigned in the static block, which calls this method right after
     * that assignment, so those two steps must stay in that order.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return OnDemandProto.fileDescriptor;
    }
    
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    
    static final com.google.protobuf.Descriptors.Descriptor onDemandDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable onDemandAccessors;
    static final com.google.protobuf.Descriptors.Descriptor fragmentsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable fragmentsAccessors;
    static final com.google.protobuf.Descriptors.Descriptor stringKeyDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable stringKeyAccessors;
    
    static {
        // Build the file descriptor on top of its dependencies, then resolve the top-level and nested message types.
        String[] outer = { "" };
        // Each getDescriptor call forces that class's static initialization, so dependencies are
        // fully built before this file links against them.
        final com.google.protobuf.Descriptors.FileDescriptor[] generatorPool = { ResourceProto.getDescriptor(), ListenerProto.getDescriptor(), CommonProto.getDescriptor() };
        
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(outer, generatorPool);
        onDemandDescriptor = (com.google.protobuf.Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        onDemandAccessors = new GeneratedMessageV3.FieldAccessorTable(onDemandDescriptor, new String[] { "OnDemand", "Name", "RouteConfigurationName", "Key" });
        // Fragments is found as the first nested type of the on-demand message, and the string key
        // as the first nested type of fragments, so reordering nested declarations would break
        // these lookups.
        fragmentsDescriptor = (com.google.protobuf.Descriptors.Descriptor)onDemandDescriptor.getNestedTypes().get(0);
        fragmentsAccessors = new GeneratedMessageV3.FieldAccessorTable(fragmentsDescriptor, new String[] { "Fragments" });
        stringKeyDescriptor = (com.google.protobuf.Descriptors.Descriptor)fragmentsDescriptor.getNestedTypes().get(0);
        stringKeyAccessors = new GeneratedMessageV3.FieldAccessorTable(stringKeyDescriptor, new String[] { "StringKey", "Type" });
        
        final ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
        extensionRegistry.add(ResourceProto.resourceDescriptor);
        extensionRegistry.add(ListenerProto.listenerDescriptor);
        extensionRegistry.add(CommonProto.headerDescriptor);
        extensionRegistry.add(CommonProto.valueDescriptor);
        
        // Re-resolves the descriptor's options against the registry so the custom option
        // extensions added above are recognized rather than kept as unknown fields.
        com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(OnDemandProto.fileDescriptor, extensionRegistry);
        ResourceProto.getDescriptor();
        ListenerProto.getDescriptor();
        CommonProto.getDescriptor();
    }
}
