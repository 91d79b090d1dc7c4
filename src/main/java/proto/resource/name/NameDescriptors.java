/*
 * Builds, once at class load, the file descriptor for the Name message from encoded schema data
 * and two dependency descriptors, then derives the message descriptor and the field accessor table
 * that Name reads. Two option extensions are registered afterwards and applied to the file
 * descriptor.
 */
package proto.resource.name;

import app.core.generated.proto.common.model.shared.types.CommonProto;
import app.core.generated.proto.meta.annotations.resource.ResourceProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

public final class NameDescriptors {

    /**
     * Holds the file descriptor, while descriptor below holds the message type taken from it.
     */
    private static Descriptors.FileDescriptor
            descriptor2;
    ;
    static final Descriptors.Descriptor
            descriptor;
    ;
    static final GeneratedMessageV3.FieldAccessorTable
            internalFieldAccessorTable;
    ;


    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor2;
    }


    static {
        Descriptors.FileDescriptor[] descriptors = new Descriptors.FileDescriptor[]
                {
                        ResourceProto.getDescriptor(),
                        CommonProto.getDescriptor(),
                };
        // Must be assigned before the next statement, which reads it back through getDescriptor.
        descriptor2
                = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{
                        ""
                },
                descriptors);
        descriptor = (Descriptors.Descriptor) getDescriptor()
                .getMessageTypes()
                .get(0);
        // The single entry names the message's field in camel case;
        // ensureFieldAccessorsInitialized, called from Name, uses it to find the accessor methods.
        internalFieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        descriptor,
                        new String[]{
                                "Name",
                        });
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(CommonProto.fieldExtension);
        registry.add(ResourceProto.resourceExtension);
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(
                        descriptor2,
                        registry);
        ResourceProto.getDescriptor();
        CommonProto.getDescriptor();
        ;
    }
}
