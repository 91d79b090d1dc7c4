package app.config.proto;

import g.b.i.k0;
import g.b.i.p_2;

public final class ModeProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b modeMessageDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 modeMessageFieldAccessorTable = new k0.f_2(modeMessageDescriptor, new String[]{"Mode"});
}
