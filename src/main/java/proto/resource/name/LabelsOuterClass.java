/*
 * Builds the file descriptor once at class load, then keeps the first message type, an accessor
 * table for it, and that type's first nested type, all for use within the same package.
 */
package proto.resource.name;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class LabelsOuterClass {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n proto/resource/name/labels.proto\022\023prot" +
            "o.resource.name\"p\n\006Labels\0227\n\006labels\030\001 \003(" +
            "\0132\'.proto.resource.name.Labels.LabelsEnt" +
            "ry\032-\n\013LabelsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030" +
            "\002 \001(\t:\0028\001b\006proto3"}, new Descriptors.FileDescriptor[]{});
    static final Descriptors.Descriptor descriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * The single name is matched by position to the descriptor's first field.
     */
    static final GeneratedMessageV3.FieldAccessorTable internalFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Labels"});
    /**
     * Needs at least one nested type in that message, or get(0) throws while the class loads.
     */
    static final Descriptors.Descriptor labelsEntryDescriptor = descriptor.getNestedTypes().get(0);
}
