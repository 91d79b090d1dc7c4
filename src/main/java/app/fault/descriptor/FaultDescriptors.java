/*
 * Builds a protobuf file descriptor when the class loads, from serialized data and five dependency
 * descriptors. It then takes message descriptors by index and builds reflection accessor tables
 * for them. Java runs the static blocks and field initializers top to bottom, so the descriptor
 * exists before any field reads it. The last block resolves custom options only after every table
 * is built.
 */
package app.fault.descriptor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

import app.lib.net.proto.annotations.options.ListenerProto;
import app.lib.net.proto.annotations.options.ResourceProto;
import app.lib.net.proto.config.api.model.common.types.DependencyProto;
import app.lib.net.proto.config.api.validation.rules.schema.CommonProto;

public final class FaultDescriptors {

    /**
     * Assigned only by the first static block and read by every field initializer below it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    // Builds the file descriptor on top of its dependencies.
    static {
        String[] descriptorData = {
                ""
        };
        // The passed descriptors supply the imported types that the serialized data refers to.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                DependencyProto.getDescriptor(),
                DurationProto.getDescriptor(),
                ResourceProto.getDescriptor(),
                ListenerProto.getDescriptor(),
                CommonProto.getDescriptor()
        });
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Index 0 is the first top-level message in declaration order. The accessor names are matched
     * to its fields and oneof in the order given.
     */
    static final Descriptors.Descriptor faultDescriptor = getDescriptor().getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable faultDelayAccessors = 
            new GeneratedMessageV3.FieldAccessorTable(faultDescriptor, new String[] { 
                    "FixedDelay", 
                    "HeaderDelay", 
                    "Percentage", 
                    "FaultDelaySecifier", 
            });

    /**
     * First nested type of the message at index 0.
     */
    static final Descriptors.Descriptor delayDescriptor = faultDescriptor.getNestedTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable delayFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(delayDescriptor, new String[] {});


    /**
     * Second top-level message. Its names follow the same field-then-oneof pattern.
     */
    static final Descriptors.Descriptor abortDescriptor = getDescriptor().getMessageTypes().get(1);
    static final GeneratedMessageV3.FieldAccessorTable abortFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(abortDescriptor,
            new String[] { "FixedLimit", "HeaderLimit", "Percentage", "LimitType", });

    /**
     * Nested types of the second message, taken by index: 0 here and 1 below.
     */
    static final Descriptors.Descriptor percentDescriptor = abortDescriptor.getNestedTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable percentFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(percentDescriptor, new String[] { "" });

    static final Descriptors.Descriptor limitDescriptor = abortDescriptor.getNestedTypes().get(1);
    static final GeneratedMessageV3.FieldAccessorTable limitFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(limitDescriptor, new String[] {});

    // Registers the extensions used by this file and resolves them in the descriptor.
    static {
        // The registry lets internalUpdateFileDescriptor reparse options so these extensions
        // become typed values rather than unknown fields.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(ResourceProto.extension);
        registry.add(ListenerProto.extension);
        registry.add(CommonProto.primaryExtension);
        registry.add(CommonProto.secondaryExtension);

        Descriptors.FileDescriptor.internalUpdateFileDescriptor(fileDescriptor, registry);

        // Calls each dependency's getDescriptor and discards the results.
        DependencyProto.getDescriptor();
        DurationProto.getDescriptor();
        ResourceProto.getDescriptor();
        ListenerProto.getDescriptor();
        CommonProto.getDescriptor();
    }
}
