/*
 * Builds one proto file's descriptor when the class loads, takes its first message type and a
 * field accessor table for it, and exposes the file through getDescriptor for other files that
 * depend on it.
 */
package app.routing.config;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class PluginProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\037app/routing/config/plugin.proto\022\022app.r" +
            "outing.config\"\234\001\n\025QueryParameterMatcher\022" +
            "\014\n\004name\030\001 \001(\t\0229\n\014string_match\030\005 \001(\0132!.ap" +
            "p.routing.config.StringMatcherH\000\022\027\n\rpres" +
            "ent_match\030\006 \001(\010H\000B!\n\037query_parameter_mat" +
            "ch_specifier\"\017\n\rStringMatcherb\006proto3"}, new Descriptors.FileDescriptor[]{});
    static final Descriptors.Descriptor queryParameterMatcherDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * The first three names go to the message's fields by position and the last to its oneof,
     * since the table assigns fields first and oneofs after.
     */
    static final GeneratedMessageV3.FieldAccessorTable queryParameterMatcherFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(queryParameterMatcherDescriptor, new String[]{"Name", "StringMatch", "PresentMatch", "QueryParameterMatchSpecifier"});

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
