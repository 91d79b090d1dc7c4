package app.cache.index;

import g.b.i.k0;
import g.b.i.p_2;

public final class ProfileProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b DESCRIPTOR = fileDescriptor.p().get(0);
    static final k0.f_2 FIELD_ACCESSOR_TABLE = new k0.f_2(DESCRIPTOR, new String[]{"Entries", "Pages", "Header", "Options"});
    static final p_2.b ENTRIES_DESCRIPTOR = DESCRIPTOR.q().get(0);
    static final p_2.b PAGES_DESCRIPTOR = DESCRIPTOR.q().get(1);
}
