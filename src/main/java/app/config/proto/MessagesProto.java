package app.config.proto;

import g.b.i.StructProto;
import g.b.i.g_2;
import g.b.i.k0;
import g.b.i.p_2;

public final class MessagesProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n\037app/config/proto/messages.proto\022\020app.c" +
            "onfig.proto\032\034google/protobuf/struct.prot" +
            "o\032\031google/protobuf/any.proto\"\033\n\013TextMess" +
            "age\022\014\n\004text\030\001 \001(\t\"*\n\013CountedName\022\r\n\005coun" +
            "t\030\002 \001(\r\022\014\n\004name\030\003 \001(\t\"(\n\nNamedValue\022\013\n\003k" +
            "ey\030\001 \001(\t\022\r\n\005value\030\002 \001(\t\"\205\001\n\tSettings2\022\014\n" +
            "\004name\030\001 \001(\t\022-\n\006config\030\002 \001(\0132\027.google.pro" +
            "tobuf.StructB\002\030\001H\000\022,\n\014typed_config\030\003 \001(\013" +
            "2\024.google.protobuf.AnyH\000B\r\n\013config_typeb" +
            "\006proto3"}, new p_2.h_2[]{StructProto.getDescriptor(), g_2.a()});
    static final p_2.b textMessageDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 textMessageFieldAccessorTable = new k0.f_2(textMessageDescriptor, new String[]{"Text"});
    static final p_2.b countedNameDescriptor = fileDescriptor.p().get(1);
    static final k0.f_2 countedNameFieldAccessorTable = new k0.f_2(countedNameDescriptor, new String[]{"Count", "Name"});
    static final p_2.b namedValueDescriptor = fileDescriptor.p().get(2);
    static final k0.f_2 namedValueFieldAccessorTable = new k0.f_2(namedValueDescriptor, new String[]{"Key", "Value"});
    static final p_2.b settings2Descriptor = fileDescriptor.p().get(3);
    static final k0.f_2 settings2FieldAccessorTable = new k0.f_2(settings2Descriptor, new String[]{"Name", "Config", "TypedConfig", "ConfigType"});
}
