/*
 * Builds, once at class load, the file descriptor for a schema with four dependency descriptors,
 * and keeps its first message type and that type's first nested type for lookup. After the
 * accessor tables are made, three option extensions are registered and the file descriptor is
 * updated with them so those options can be read from it.
 */
package proto.resource.name;

import com.google.protobuf.AnyProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import app.core.generated.proto.common.model.shared.types.CommonProto;
import app.core.generated.proto.meta.annotations.resource.ResourceProto;

public final class LocatorDescriptors {


    private static Descriptors.FileDescriptor
            descriptor;
    ;


    static final Descriptors.Descriptor
            locatorDescriptor;
    ;
    static final Descriptors.Descriptor
            inlineEntryDescriptor;
    ;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    ;


    static {
        String[] descriptorData =
                {
                        "",
                };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]
                        {
                                AnyProto.getDescriptor(),
                                ResourceProto.getDescriptor(),
                                ResourceSpecifierDescriptors.getDescriptor(),
                                CommonProto.getDescriptor()
                        });
        // Index 0 follows declaration order in the schema and relies on descriptor having been
        // assigned just above, since getDescriptor only returns that field.
        locatorDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // the accessor tables are built but not kept
        new GeneratedMessageV3.FieldAccessorTable(
                locatorDescriptor, new String[]
                {
                        "Locator",
                        "InlineEntry",
                        "ResourceSpecifier",
                });

        inlineEntryDescriptor = (Descriptors.Descriptor) locatorDescriptor.getNestedTypes().get(0);
        new GeneratedMessageV3.FieldAccessorTable(
                inlineEntryDescriptor, new String[]
                {
                        "Name",
                        "Version",
                        "Resource",
                });
        // The registry lets internalUpdateFileDescriptor re-read the schema's options so values of
        // these three extensions show up as typed fields rather than unknown ones.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(CommonProto.messageExtension);
        registry.add(CommonProto.fieldExtension);
        registry.add(ResourceProto.resourceExtension);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(
                descriptor, registry);
        AnyProto.getDescriptor();
        ResourceProto.getDescriptor();
        ResourceSpecifierDescriptors.getDescriptor();
        CommonProto.getDescriptor();
        ;
    }
}
