package app.transport.proto;

import g.b.i.k0;
import g.b.i.p_2;

public final class RetryProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n\037app/transport/proto/retry.proto\022\023app.t" +
            "ransport.proto\"6\n\nIntMessage\022(\n\005value\030\001 " +
            "\001(\0162\031.app.transport.proto.Mode*\020\n\004Mode\022\010" +
            "\n\004AUTO\020\000b\006proto3"}, new p_2.h_2[]{});
    static final p_2.b descriptor = fileDescriptor.p().get(0);
    static final k0.f_2 fieldAccessorTable = new k0.f_2(descriptor, new String[]{"Value"});

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }
}
