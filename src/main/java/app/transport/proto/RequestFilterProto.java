package app.transport.proto;

import g.b.i.TimestampProto;
import g.b.i.k0;
import g.b.i.p_2;
import g.b.i.t;

public final class RequestFilterProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n(app/transport/proto/request_filter.pro" +
            "to\022\023app.transport.proto\032\036google/protobuf" +
            "/duration.proto\032\037google/protobuf/timesta" +
            "mp.proto\"\343\002\n\021RequestFilterRule\022&\n\003key\030\001 " +
            "\001(\0132\031.google.protobuf.Duration\022+\n\007matche" +
            "r\030\002 \001(\0132\032.google.protobuf.Timestamp\022(\n\005v" +
            "alue\030\003 \001(\0132\031.google.protobuf.Duration\022*\n" +
            "\007pattern\030\004 \001(\0132\031.google.protobuf.Duratio" +
            "n\022=\n\006action\030\005 \001(\0162-.app.transport.proto." +
            "RequestFilterRule.Action\022*\n\006target\030\006 \001(\013" +
            "2\032.google.protobuf.Timestamp\"8\n\006Action\022\t" +
            "\n\005ALLOW\020\000\022\022\n\016REJECT_REQUEST\020\001\022\017\n\013DROP_HE" +
            "ADER\020\002b\006proto3"}, new p_2.h_2[]{t.a(), TimestampProto.getDescriptor()});
    static final p_2.b messageDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 fieldAccessorTable = new k0.f_2(messageDescriptor, new String[]{"Key", "Matcher", "Value", "Pattern", "Action", "Target"});
}
