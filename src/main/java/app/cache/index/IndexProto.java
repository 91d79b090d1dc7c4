/*
 * Builds a protobuf file descriptor from its serialized form when the class loads and exposes
 * descriptors for its first message type and that type's first two nested types. It also builds a
 * field accessor table for that first type under the names Title, Owner, Pages, Counts and
 * Entries.
 */
package app.cache.index;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class IndexProto {
    /**
     * No dependency descriptors are passed, so the serialized file must not import other files.
     */
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\033app/cache/index/index.proto\022\017app.cache" +
            ".index\"\242\002\n\tPageIndex\022\r\n\005title\030\001 \001(\t\022\r\n\005o" +
            "wner\030\002 \001(\t\022\r\n\005pages\030\003 \003(\005\0226\n\006counts\030\004 \003(" +
            "\0132&.app.cache.index.PageIndex.CountsEntr" +
            "y\0228\n\007entries\030\005 \003(\0132\'.app.cache.index.Pag" +
            "eIndex.EntriesEntry\032-\n\013CountsEntry\022\013\n\003ke" +
            "y\030\001 \001(\003\022\r\n\005value\030\002 \001(\005:\0028\001\032G\n\014EntriesEnt" +
            "ry\022\013\n\003key\030\001 \001(\003\022&\n\005value\030\002 \001(\0132\027.app.cac" +
            "he.index.Header:\0028\001\"\010\n\006Headerb\006proto3"}, new Descriptors.FileDescriptor[]{});
    static final Descriptors.Descriptor pageIndexDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * The table pairs names with fields by position, so this order must match the descriptor's
     * field order.
     */
    static final GeneratedMessageV3.FieldAccessorTable pageIndexFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pageIndexDescriptor, new String[]{"Title", "Owner", "Pages", "Counts", "Entries"});
    /**
     * Indexes 0 and 1 follow nested-type declaration order in the serialized descriptor.
     */
    static final Descriptors.Descriptor countsEntryDescriptor = pageIndexDescriptor.getNestedTypes().get(0);
    static final Descriptors.Descriptor entriesEntryDescriptor = pageIndexDescriptor.getNestedTypes().get(1);

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
