package proto.resource.name;

import g.b.i.k0;
import g.b.i.p_2;

public final class LabelsOuterClass {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b descriptor = fileDescriptor.p().get(0);
    static final k0.f_2 internalFieldAccessorTable = new k0.f_2(descriptor, new String[]{"Labels"});
    static final p_2.b labelsEntryDescriptor = descriptor.q().get(0);
}
