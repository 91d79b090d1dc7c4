package tls.secret.proto;

import g.b.i.p_2;

public final class TlsProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }
}
