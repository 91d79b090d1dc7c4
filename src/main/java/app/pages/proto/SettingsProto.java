/*
 * Builds the descriptor for one proto file when the class loads, then derives from it the first
 * message type, a field accessor table for that message, and its first nested type, each taken
 * from the one before.
 */
package app.pages.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class SettingsProto {
    /**
     * No dependency files are given, so the types it names are resolved within this data alone.
     */
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\036app/pages/proto/settings.proto\022\017app.pa" +
            "ges.proto\"\216\002\n\tSettings2\022\r\n\005label\030\001 \001(\t\022\017" +
            "\n\007summary\030\002 \001(\t\0226\n\016security_level\030\003 \001(\0162" +
            "\036.app.pages.proto.SecurityLevel\022\016\n\006detai" +
            "l\030\004 \001(\t\022\r\n\005token\030\005 \001(\t\022)\n\007options\030\006 \001(\0132" +
            "\030.app.pages.proto.Options\0222\n\004tags\030\007 \003(\0132" +
            "$.app.pages.proto.Settings2.TagsEntry\032+\n" +
            "\tTagsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\002" +
            "8\001\"\t\n\007Options*=\n\rSecurityLevel\022\021\n\rSECURI" +
            "TY_NONE\020\000\022\031\n\025INTEGRITY_AND_PRIVACY\020\002b\006pr" +
            "oto3"}, new Descriptors.FileDescriptor[]{});
    static final Descriptors.Descriptor settingsDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * The seven names match the message's fields by position; adding or reordering a field means
     * changing this array in step.
     */
    static final GeneratedMessageV3.FieldAccessorTable settingsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(settingsDescriptor, new String[]{"Label", "Summary", "SecurityLevel", "Detail", "Token", "Options", "Tags"});
    static final Descriptors.Descriptor tagsEntryDescriptor = settingsDescriptor.getNestedTypes().get(0);
}
