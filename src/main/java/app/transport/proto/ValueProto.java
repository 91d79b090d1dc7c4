package app.transport.proto;

import g.b.i.k0;
import g.b.i.p_2;

public final class ValueProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b settings2Descriptor = fileDescriptor.p().get(0);
    static final k0.f_2 settings2FieldAccessorTable = new k0.f_2(settings2Descriptor, new String[]{"First", "Second"});
    static final p_2.b settings2FirstMapEntryDescriptor = settings2Descriptor.q().get(0);
    static final p_2.b settings2SecondMapEntryDescriptor = settings2Descriptor.q().get(1);

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }
}
