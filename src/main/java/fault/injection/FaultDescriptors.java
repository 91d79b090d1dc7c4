/*
 * Builds the protobuf file descriptor for the fault-injection messages from embedded serialized
 * data linked to its dependency files, then exposes a descriptor and a reflection accessor table
 * for each message type. Java runs static initializers in textual order, so descriptor is built
 * first, the message descriptors and tables are then derived from it, and the static block runs
 * last to resolve custom options through an extension registry.
 */
package fault.injection;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import proto.api.vendor.defs.annotations.core.CoreAnnotationsProto;
import proto.api.vendor.defs.extensions.filters.config.types.TypesProto;
import proto.api.vendor.defs.extensions.filters.shared.common.CommonProto;
import proto.api.vendor.defs.resources.core.ResourceAnnotationsProto;
import proto.api.vendor.defs.resources.core.ResourceProto;

public final class FaultDescriptors {

    /**
     * Links the serialized descriptor against the dependency descriptors; any type it references
     * must resolve in these dependencies, or class initialization fails.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{""}, new Descriptors.FileDescriptor[]{
                    TypesProto.getDescriptor(), DurationProto.getDescriptor(), CoreAnnotationsProto.getDescriptor(), ResourceAnnotationsProto.getDescriptor(),
                    ResourceProto.getDescriptor(), CommonProto.getDescriptor(),});

    /**
     * Message types are picked by declaration index, so reordering messages in the schema would
     * silently shift which descriptor each field holds.
     */
    static final Descriptors.Descriptor faultMessageType = getDescriptor().getMessageTypes().get(0);
    /**
     * Accessor tables list camel-case field and oneof names in declaration order; generated
     * message classes use them to bind their getters and setters by reflection.
     */
    static final GeneratedMessageV3.FieldAccessorTable faultMessageAccessor = new GeneratedMessageV3.FieldAccessorTable(faultMessageType, new String[]{"Type", "FixedDelay", "HeaderDelay", "Percentage", "FaultDelaySecifier",});
    static final Descriptors.Descriptor delayMessageType = faultMessageType.getNestedTypes().get(0);
    /**
     * An empty name array means this nested type declares no fields or oneofs.
     */
    static final GeneratedMessageV3.FieldAccessorTable delayMessageAccessor = new GeneratedMessageV3.FieldAccessorTable(delayMessageType, new String[]{});
    static final Descriptors.Descriptor abortMessageType = getDescriptor().getMessageTypes().get(1);
    static final GeneratedMessageV3.FieldAccessorTable abortMessageAccessor = new GeneratedMessageV3.FieldAccessorTable(abortMessageType, new String[]{"FixedLimit", "HeaderLimit", "Percentage", "LimitType",});
    static final Descriptors.Descriptor percentageMessageType = abortMessageType.getNestedTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable percentageMessageAccessor = new GeneratedMessageV3.FieldAccessorTable(percentageMessageType, new String[]{"",});
    static final Descriptors.Descriptor limitMessageType = abortMessageType.getNestedTypes().get(1);
    static final GeneratedMessageV3.FieldAccessorTable limitMessageAccessor = new GeneratedMessageV3.FieldAccessorTable(limitMessageType, new String[]{});

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Register the dependencies' extensions so the descriptor's options can be resolved
        ExtensionRegistry instance = ExtensionRegistry.newInstance();
        instance.add(CoreAnnotationsProto.extension);
        instance.add(ResourceAnnotationsProto.extension);
        instance.add(ResourceProto.extension);
        instance.add(CommonProto.primaryExtension);
        instance.add(CommonProto.secondaryExtension);
        // Reparses the descriptor's custom options with the registry, so the registered extensions
        // appear as typed values rather than unknown fields.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, instance);
        // Referencing each dependency descriptor ensures those generated classes are loaded and
        // initialized.
        TypesProto.getDescriptor();
        DurationProto.getDescriptor();
        CoreAnnotationsProto.getDescriptor();
        ResourceAnnotationsProto.getDescriptor();
        ResourceProto.getDescriptor();
        CommonProto.getDescriptor();
    }

}
