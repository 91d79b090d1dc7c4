package proto.resource.name;

import g.b.i.g_2;
import g.b.i.k0;
import g.b.i.p_2;
import g.b.i.z;
import app.core.generated.proto.common.model.shared.types.CommonProto;
import app.core.generated.proto.meta.annotations.resource.ResourceProto;

public final class LocatorDescriptors {


    private static p_2.h_2
            descriptor;
    ;


    static final p_2.b
            locatorDescriptor;
    ;
    static final p_2.b
            inlineEntryDescriptor;
    ;

    public static p_2.h_2
    getDescriptor() {
        return descriptor;
    }

    ;


    static {
        String[] descriptorData =
                {
                        "",
                };
        descriptor = p_2.h_2.v(
                descriptorData, new p_2.h_2[]
                        {
                                g_2.a(),
                                ResourceProto.getDescriptor(),
                                ResourceSpecifierDescriptors.getDescriptor(),
                                CommonProto.getDescriptor()
                        });
        locatorDescriptor = (p_2.b) getDescriptor().p().get(0);
        // the accessor tables are built but not kept
        new k0.f_2(
                locatorDescriptor, new String[]
                {
                        "Locator",
                        "InlineEntry",
                        "ResourceSpecifier",
                });

        inlineEntryDescriptor = (p_2.b) locatorDescriptor.q().get(0);
        new k0.f_2(
                inlineEntryDescriptor, new String[]
                {
                        "Name",
                        "Version",
                        "Resource",
                });
        z registry = z.i();
        registry.e(CommonProto.messageExtension);
        registry.e(CommonProto.fieldExtension);
        registry.e(ResourceProto.resourceExtension);
        p_2.h_2.w(
                descriptor, registry);
        g_2.a();
        ResourceProto.getDescriptor();
        ResourceSpecifierDescriptors.getDescriptor();
        CommonProto.getDescriptor();
        ;
    }
}
