/*
 * Holds the descriptor of the file's first message type and that type's field accessor table, both
 * built once when the class loads.
 */
package h.a.g2.x2.c.a.a.e.l.match;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class ConditionProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n)h/a/g2/x2/c/a/a/e/l/match/condition.pr" +
            "oto\022\031h.a.g2.x2.c.a.a.e.l.match\"L\n\tCondit" +
            "ion\0222\n\006one_of\030\001 \001(\0132 .h.a.g2.x2.c.a.a.e." +
            "l.match.OneOfH\000B\013\n\tcondition\"\007\n\005OneOfb\006p" +
            "roto3"}, new Descriptors.FileDescriptor[]{});
    /**
     * Requires at least one message type; otherwise get(0) throws during class initialization.
     */
    static final Descriptors.Descriptor conditionDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * The listed names are matched by position to the descriptor's fields and then to its oneofs.
     */
    static final GeneratedMessageV3.FieldAccessorTable conditionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(conditionDescriptor, new String[]{"OneOf", "Condition"});
}
