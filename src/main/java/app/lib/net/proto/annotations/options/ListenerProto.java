package app.lib.net.proto.annotations.options;

import g.b.i.GeneratedMessage;
import g.b.i.p_2;

public final class ListenerProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    // Left uninitialized: the empty descriptor data declares no extensions to bind them to.
    public static final GeneratedMessage.GeneratedExtension<?, ?> extension =
            GeneratedMessage.newFileScopedGeneratedExtension(Object.class, null);

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }
}
