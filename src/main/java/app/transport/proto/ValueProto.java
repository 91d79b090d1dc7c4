/*
 * Builds the descriptor for one proto file that refers to the Struct and Any files, then takes its
 * first message type, a field accessor table for its two fields, and that message's first two
 * nested types, all from the one shared fileDescriptor.
 */
package app.transport.proto;

import com.google.protobuf.AnyProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;

public final class ValueProto {
    /**
     * StructProto and AnyProto descriptors are fetched first, so those files exist before this one
     * is linked against them.
     */
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\037app/transport/proto/value.proto\022\023app.t" +
            "ransport.proto\032\034google/protobuf/struct.p" +
            "roto\032\031google/protobuf/any.proto\"\215\002\n\tSett" +
            "ings2\0228\n\005first\030\001 \003(\0132).app.transport.pro" +
            "to.Settings2.FirstEntry\022:\n\006second\030\002 \003(\0132" +
            "*.app.transport.proto.Settings2.SecondEn" +
            "try\032E\n\nFirstEntry\022\013\n\003key\030\001 \001(\t\022&\n\005value\030" +
            "\002 \001(\0132\027.google.protobuf.Struct:\0028\001\032C\n\013Se" +
            "condEntry\022\013\n\003key\030\001 \001(\t\022#\n\005value\030\002 \001(\0132\024." +
            "google.protobuf.Any:\0028\001b\006proto3"}, new Descriptors.FileDescriptor[]{StructProto.getDescriptor(), AnyProto.getDescriptor()});
    static final Descriptors.Descriptor settings2Descriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * The two names match the message's fields by position.
     */
    static final GeneratedMessageV3.FieldAccessorTable settings2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(settings2Descriptor, new String[]{"First", "Second"});
    /**
     * Nested types are indexed in declaration order, so this one and the next swap meaning if the
     * two entries are reordered in the descriptor.
     */
    static final Descriptors.Descriptor settings2FirstMapEntryDescriptor = settings2Descriptor.getNestedTypes().get(0);
    static final Descriptors.Descriptor settings2SecondMapEntryDescriptor = settings2Descriptor.getNestedTypes().get(1);

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
