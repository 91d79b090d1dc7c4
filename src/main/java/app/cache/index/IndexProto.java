package app.cache.index;

import g.b.i.k0;
import g.b.i.p_2;

public final class IndexProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b pageIndexDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 pageIndexFieldAccessorTable = new k0.f_2(pageIndexDescriptor, new String[]{"Title", "Owner", "Pages", "Counts", "Entries"});
    static final p_2.b countsEntryDescriptor = pageIndexDescriptor.q().get(0);
    static final p_2.b entriesEntryDescriptor = pageIndexDescriptor.q().get(1);
}
