package app.transport.proto;

import g.b.i.StructProto;
import g.b.i.g_2;
import g.b.i.k0;
import g.b.i.p_2;

public final class ValueProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n\037app/transport/proto/value.proto\022\023app.t" +
            "ransport.proto\032\034google/protobuf/struct.p" +
            "roto\032\031google/protobuf/any.proto\"\215\002\n\tSett" +
            "ings2\0228\n\005first\030\001 \003(\0132).app.transport.pro" +
            "to.Settings2.FirstEntry\022:\n\006second\030\002 \003(\0132" +
            "*.app.transport.proto.Settings2.SecondEn" +
            "try\032E\n\nFirstEntry\022\013\n\003key\030\001 \001(\t\022&\n\005value\030" +
            "\002 \001(\0132\027.google.protobuf.Struct:\0028\001\032C\n\013Se" +
            "condEntry\022\013\n\003key\030\001 \001(\t\022#\n\005value\030\002 \001(\0132\024." +
            "google.protobuf.Any:\0028\001b\006proto3"}, new p_2.h_2[]{StructProto.getDescriptor(), g_2.a()});
    static final p_2.b settings2Descriptor = fileDescriptor.p().get(0);
    static final k0.f_2 settings2FieldAccessorTable = new k0.f_2(settings2Descriptor, new String[]{"First", "Second"});
    static final p_2.b settings2FirstMapEntryDescriptor = settings2Descriptor.q().get(0);
    static final p_2.b settings2SecondMapEntryDescriptor = settings2Descriptor.q().get(1);

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }
}
