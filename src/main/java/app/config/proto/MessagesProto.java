/*
 * Loads one descriptor holding four config messages when the class loads, resolving it against the
 * Struct and Any well-known descriptors. It pairs each top-level message type, taken by position,
 * with a field accessor table for use inside this package. The static fields initialize in order,
 * so each descriptor exists before the table built on it.
 */
package app.config.proto;

import com.google.protobuf.AnyProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;

public final class MessagesProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\037app/config/proto/messages.proto\022\020app.c" +
            "onfig.proto\032\034google/protobuf/struct.prot" +
            "o\032\031google/protobuf/any.proto\"\033\n\013TextMess" +
            "age\022\014\n\004text\030\001 \001(\t\"*\n\013CountedName\022\r\n\005coun" +
            "t\030\002 \001(\r\022\014\n\004name\030\003 \001(\t\"(\n\nNamedValue\022\013\n\003k" +
            "ey\030\001 \001(\t\022\r\n\005value\030\002 \001(\t\"\205\001\n\tSettings2\022\014\n" +
            "\004name\030\001 \001(\t\022-\n\006config\030\002 \001(\0132\027.google.pro" +
            "tobuf.StructB\002\030\001H\000\022,\n\014typed_config\030\003 \001(\013" +
            "2\024.google.protobuf.AnyH\000B\r\n\013config_typeb" +
            "\006proto3"}, new Descriptors.FileDescriptor[]{StructProto.getDescriptor(), AnyProto.getDescriptor()});
    /**
     * Index 0 here, and indexes 1 to 3 below, follow the order in which the messages are declared
     * in the descriptor data.
     */
    static final Descriptors.Descriptor textMessageDescriptor = fileDescriptor.getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable textMessageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(textMessageDescriptor, new String[]{"Text"});
    static final Descriptors.Descriptor countedNameDescriptor = fileDescriptor.getMessageTypes().get(1);
    static final GeneratedMessageV3.FieldAccessorTable countedNameFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(countedNameDescriptor, new String[]{"Count", "Name"});
    static final Descriptors.Descriptor namedValueDescriptor = fileDescriptor.getMessageTypes().get(2);
    static final GeneratedMessageV3.FieldAccessorTable namedValueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(namedValueDescriptor, new String[]{"Key", "Value"});
    static final Descriptors.Descriptor settings2Descriptor = fileDescriptor.getMessageTypes().get(3);
    /**
     * The fourth name belongs to the oneof, not to a field. The table reads its names as every
     * field in order followed by the oneofs, so the three field names come first and ConfigType
     * follows.
     */
    static final GeneratedMessageV3.FieldAccessorTable settings2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(settings2Descriptor, new String[]{"Name", "Config", "TypedConfig", "ConfigType"});
}
