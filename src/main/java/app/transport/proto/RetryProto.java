/*
 * Builds one proto file's descriptor when the class loads, takes its first message type and a
 * one-name field accessor table for it, and returns the file from getDescriptor.
 */
package app.transport.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class RetryProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\037app/transport/proto/retry.proto\022\023app.t" +
            "ransport.proto\"6\n\nIntMessage\022(\n\005value\030\001 " +
            "\001(\0162\031.app.transport.proto.Mode*\020\n\004Mode\022\010" +
            "\n\004AUTO\020\000b\006proto3"}, new Descriptors.FileDescriptor[]{});
    static final Descriptors.Descriptor descriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * The single name pairs with the message's only field; a field added to the descriptor needs a
     * name added here in the same position.
     */
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Value"});

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
