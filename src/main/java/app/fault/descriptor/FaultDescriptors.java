package app.fault.descriptor;

import g.b.i.k0;
import g.b.i.p_2;
import g.b.i.t;
import g.b.i.z;

import app.lib.net.proto.annotations.options.ListenerProto;
import app.lib.net.proto.annotations.options.ResourceProto;
import app.lib.net.proto.config.api.model.common.types.DependencyProto;
import app.lib.net.proto.config.api.validation.rules.schema.CommonProto;

public final class FaultDescriptors {

    private static p_2.h_2 fileDescriptor;

    // Builds the file descriptor on top of its dependencies.
    static {
        String[] descriptorData = {
                ""
        };
        fileDescriptor = p_2.h_2.v(descriptorData, new p_2.h_2[]{
                DependencyProto.getDescriptor(),
                t.a(),
                ResourceProto.getDescriptor(),
                ListenerProto.getDescriptor(),
                CommonProto.getDescriptor()
        });
    }

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }

    static final p_2.b faultDescriptor = getDescriptor().p().get(0);
    static final k0.f_2 faultDelayAccessors = 
            new k0.f_2(faultDescriptor, new String[] { 
                    "FixedDelay", 
                    "HeaderDelay", 
                    "Percentage", 
                    "FaultDelaySecifier", 
            });

    static final p_2.b delayDescriptor = faultDescriptor.q().get(0);
    static final k0.f_2 delayFieldAccessors = new k0.f_2(delayDescriptor, new String[] {});


    static final p_2.b abortDescriptor = getDescriptor().p().get(1);
    static final k0.f_2 abortFieldAccessors = new k0.f_2(abortDescriptor,
            new String[] { "FixedLimit", "HeaderLimit", "Percentage", "LimitType", });

    static final p_2.b percentDescriptor = abortDescriptor.q().get(0);
    static final k0.f_2 percentFieldAccessors = new k0.f_2(percentDescriptor, new String[] { "" });

    static final p_2.b limitDescriptor = abortDescriptor.q().get(1);
    static final k0.f_2 limitFieldAccessors = new k0.f_2(limitDescriptor, new String[] {});

    // Registers the extensions used by this file and resolves them in the descriptor.
    static {
        z registry = z.i();
        registry.e(ResourceProto.extension);
        registry.e(ListenerProto.extension);
        registry.e(CommonProto.primaryExtension);
        registry.e(CommonProto.secondaryExtension);

        p_2.h_2.w(fileDescriptor, registry);

        DependencyProto.getDescriptor();
        t.a();
        ResourceProto.getDescriptor();
        ListenerProto.getDescriptor();
        CommonProto.getDescriptor();
    }
}
