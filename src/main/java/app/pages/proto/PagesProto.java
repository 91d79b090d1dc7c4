package app.pages.proto;

import g.b.i.k0;
import g.b.i.p_2;

public final class PagesProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b pageListDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 pageListFieldAccessorTable = new k0.f_2(pageListDescriptor, new String[]{"Tags", "Pages", "Data", "First", "Second", "Third", "Mode"});
    static final p_2.b pageListPagesEntryDescriptor = pageListDescriptor.q().get(0);
}
