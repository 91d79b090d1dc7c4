/*
 * Builds the descriptor holding ModeMessage and the Mode enum when the class loads, with no
 * dependencies. It exposes ModeMessage's descriptor and its accessor table to this package.
 */
package app.config.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class ModeProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\033app/config/proto/mode.proto\022\020app.confi" +
            "g.proto\"3\n\013ModeMessage\022$\n\004mode\030\001 \001(\0162\026.a" +
            "pp.config.proto.Mode*\020\n\004Mode\022\010\n\004AUTO\020\000b\006" +
            "proto3"}, new Descriptors.FileDescriptor[]{});
    static final Descriptors.Descriptor modeMessageDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * The single name matches the message's single field.
     */
    static final GeneratedMessageV3.FieldAccessorTable modeMessageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(modeMessageDescriptor, new String[]{"Mode"});
}
