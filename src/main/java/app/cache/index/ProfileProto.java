/*
 * Builds the Profile2 message descriptor from serialized descriptor data when the class loads,
 * with IndexProto's descriptor as its only dependency. It then exposes the top-level message, its
 * two nested entry types and a field accessor table to classes in this package. All fields are
 * static and initialize top to bottom, so each one can read those declared above it.
 */
package app.cache.index;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class ProfileProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\035app/cache/index/profile.proto\022\017app.cac" +
            "he.index\032\033app/cache/index/index.proto\"\333\002" +
            "\n\010Profile2\0227\n\007entries\030\002 \003(\0132&.app.cache." +
            "index.Profile2.EntriesEntry\0223\n\005pages\030\003 \003" +
            "(\0132$.app.cache.index.Profile2.PagesEntry" +
            "\022\'\n\006header\030\004 \001(\0132\027.app.cache.index.Heade" +
            "r\022+\n\007options\030\005 \001(\0132\032.app.cache.index.Pag" +
            "eIndex\032F\n\014EntriesEntry\022\013\n\003key\030\001 \001(\003\022%\n\005v" +
            "alue\030\002 \001(\0132\026.app.cache.index.Entry:\0028\001\032C" +
            "\n\nPagesEntry\022\013\n\003key\030\001 \001(\003\022$\n\005value\030\002 \001(\013" +
            "2\025.app.cache.index.Page:\0028\001\"\007\n\005Entry\"\006\n\004" +
            "Pageb\006proto3"}, new Descriptors.FileDescriptor[]{IndexProto.getDescriptor()});
    static final Descriptors.Descriptor DESCRIPTOR = fileDescriptor.getMessageTypes().get(0);
    /**
     * The names pair by position with the message's four fields. The table holds only names until
     * ensureFieldAccessorsInitialized binds it to message and builder classes.
     */
    static final GeneratedMessageV3.FieldAccessorTable FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(DESCRIPTOR, new String[]{"Entries", "Pages", "Header", "Options"});
    /**
     * Nested types are taken by position, so their declaration order in the descriptor data
     * decides which type each constant receives.
     */
    static final Descriptors.Descriptor ENTRIES_DESCRIPTOR = DESCRIPTOR.getNestedTypes().get(0);
    static final Descriptors.Descriptor PAGES_DESCRIPTOR = DESCRIPTOR.getNestedTypes().get(1);
}
