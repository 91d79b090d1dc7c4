/*
 * Builds the descriptor data for one proto file once, when the class loads, then derives from that
 * shared fileDescriptor its first message type, a field accessor table for that message, and the
 * message's first nested type, each depending on the one before.
 */
package app.pages.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class PagesProto {
    /**
     * No dependency files are passed, so every type the data names is looked up within this file
     * alone.
     */
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\033app/pages/proto/pages.proto\022\017app.pages" +
            ".proto\"\244\002\n\010PageList\022\014\n\004tags\030\001 \003(\t\0223\n\005pag" +
            "es\030\002 \003(\0132$.app.pages.proto.PageList.Page" +
            "sEntry\022\014\n\004data\030\003 \001(\014\022$\n\005first\030\004 \001(\0132\025.ap" +
            "p.pages.proto.Part\022%\n\006second\030\005 \001(\0132\025.app" +
            ".pages.proto.Part\022\'\n\005third\030\006 \001(\0132\030.app.p" +
            "ages.proto.Options\022\014\n\004mode\030\007 \001(\r\032C\n\nPage" +
            "sEntry\022\013\n\003key\030\001 \001(\005\022$\n\005value\030\002 \001(\0132\025.app" +
            ".pages.proto.Page:\0028\001\"\006\n\004Page\"\006\n\004Part\"\t\n" +
            "\007Optionsb\006proto3"}, new Descriptors.FileDescriptor[]{});
    static final Descriptors.Descriptor pageListDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * Names pair with the message's fields by position, so a field added or reordered in the
     * descriptor needs the same change in this array.
     */
    static final GeneratedMessageV3.FieldAccessorTable pageListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pageListDescriptor, new String[]{"Tags", "Pages", "Data", "First", "Second", "Third", "Mode"});
    static final Descriptors.Descriptor pageListPagesEntryDescriptor = pageListDescriptor.getNestedTypes().get(0);
}
