/*
 * Builds its file descriptor once from serialized data with no dependencies, then keeps the first
 * message type and an accessor table over it for code in the same package.
 */
package h.a.g2.x2.c.a.a.e.l.match;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class MatchPatternProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n-h/a/g2/x2/c/a/a/e/l/match/match_patter" +
            "n.proto\022\031h.a.g2.x2.c.a.a.e.l.match\"[\n\014Ma" +
            "tchPattern\0221\n\005range\030\001 \001(\0132 .h.a.g2.x2.c." +
            "a.a.e.l.match.RangeH\000\022\017\n\005exact\030\002 \001(\001H\000B\007" +
            "\n\005match\"\007\n\005Rangeb\006proto3"}, new Descriptors.FileDescriptor[]{});
    /**
     * Throws while the class initializes if the file declares no message types.
     */
    static final Descriptors.Descriptor matchPatternDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * Names are matched by position to the descriptor's fields first and then to its oneofs.
     */
    static final GeneratedMessageV3.FieldAccessorTable matchPatternFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(matchPatternDescriptor, new String[]{"Range", "Exact", "Match"});
}
