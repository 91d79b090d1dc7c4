package app.transport.proto;

import g.b.i.k0;
import g.b.i.p_2;

public final class RequestFilterProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b messageDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 fieldAccessorTable = new k0.f_2(messageDescriptor, new String[]{"Key", "Matcher", "Value", "Pattern", "Action", "Target"});
}
