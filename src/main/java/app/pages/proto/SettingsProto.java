package app.pages.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class SettingsProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});
    static final Descriptors.Descriptor settingsDescriptor = fileDescriptor.getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable settingsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(settingsDescriptor, new String[]{"Label", "Summary", "SecurityLevel", "Detail", "Token", "Options", "Tags"});
    static final Descriptors.Descriptor tagsEntryDescriptor = settingsDescriptor.getNestedTypes().get(0);
}
