package app.transport.proto;

import g.b.i.p_2;

public final class MatcherProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }
}
