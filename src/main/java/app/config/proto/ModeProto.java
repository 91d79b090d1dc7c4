package app.config.proto;

import g.b.i.k0;
import g.b.i.p_2;

public final class ModeProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n\033app/config/proto/mode.proto\022\020app.confi" +
            "g.proto\"3\n\013ModeMessage\022$\n\004mode\030\001 \001(\0162\026.a" +
            "pp.config.proto.Mode*\020\n\004Mode\022\010\n\004AUTO\020\000b\006" +
            "proto3"}, new p_2.h_2[]{});
    static final p_2.b modeMessageDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 modeMessageFieldAccessorTable = new k0.f_2(modeMessageDescriptor, new String[]{"Mode"});
}
