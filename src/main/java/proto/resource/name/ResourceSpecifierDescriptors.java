/*
 * Builds a protobuf file descriptor once, at class load and with no dependencies, and returns that
 * one instance to every caller.
 */
package proto.resource.name;

import com.google.protobuf.Descriptors;

public final class ResourceSpecifierDescriptors {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
