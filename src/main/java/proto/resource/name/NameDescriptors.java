package proto.resource.name;

import app.core.generated.proto.common.model.shared.types.CommonProto;
import app.core.generated.proto.meta.annotations.resource.ResourceProto;
import g.b.i.k0;
import g.b.i.p_2;
import g.b.i.z;

public final class NameDescriptors {

    private static p_2.h_2
            descriptor2;
    ;
    static final p_2.b
            descriptor;
    ;
    static final k0.f_2
            internalFieldAccessorTable;
    ;


    public static p_2.h_2
    getDescriptor() {
        return descriptor2;
    }


    static {
        p_2.h_2[] descriptors = new p_2.h_2[]
                {
                        ResourceProto.getDescriptor(),
                        CommonProto.getDescriptor(),
                };
        descriptor2
                = p_2.h_2.v(
                new String[]{
                        ""
                },
                descriptors);
        descriptor = (p_2.b) getDescriptor()
                .p()
                .get(0);
        internalFieldAccessorTable =
                new k0.f_2(
                        descriptor,
                        new String[]{
                                "Name",
                        });
        z registry = z.i();
        registry.e(CommonProto.fieldExtension);
        registry.e(ResourceProto.resourceExtension);
        p_2.h_2
                .w(
                        descriptor2,
                        registry);
        ResourceProto.getDescriptor();
        CommonProto.getDescriptor();
        ;
    }
}
