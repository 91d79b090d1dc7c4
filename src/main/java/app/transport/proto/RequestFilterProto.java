/*
 * Builds the descriptor for one proto file whose types refer to the Duration and Timestamp files,
 * then takes its first message type and a field accessor table with six names for that message.
 * Both are package-private and come from the one shared fileDescriptor.
 */
package app.transport.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;

public final class RequestFilterProto {
    /**
     * The Duration and Timestamp descriptors are fetched first, so those files are built before
     * this one and the types it names from them can be linked.
     */
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n(app/transport/proto/request_filter.pro" +
            "to\022\023app.transport.proto\032\036google/protobuf" +
            "/duration.proto\032\037google/protobuf/timesta" +
            "mp.proto\"\343\002\n\021RequestFilterRule\022&\n\003key\030\001 " +
            "\001(\0132\031.google.protobuf.Duration\022+\n\007matche" +
            "r\030\002 \001(\0132\032.google.protobuf.Timestamp\022(\n\005v" +
            "alue\030\003 \001(\0132\031.google.protobuf.Duration\022*\n" +
            "\007pattern\030\004 \001(\0132\031.google.protobuf.Duratio" +
            "n\022=\n\006action\030\005 \001(\0162-.app.transport.proto." +
            "RequestFilterRule.Action\022*\n\006target\030\006 \001(\013" +
            "2\032.google.protobuf.Timestamp\"8\n\006Action\022\t" +
            "\n\005ALLOW\020\000\022\022\n\016REJECT_REQUEST\020\001\022\017\n\013DROP_HE" +
            "ADER\020\002b\006proto3"}, new Descriptors.FileDescriptor[]{DurationProto.getDescriptor(), TimestampProto.getDescriptor()});
    static final Descriptors.Descriptor messageDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * Names pair with the message's fields by position, so reordering fields in the descriptor
     * means reordering this array.
     */
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Key", "Matcher", "Value", "Pattern", "Action", "Target"});
}
