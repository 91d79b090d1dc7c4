/*
 * Builds a file descriptor once, at class initialization, from inline data with no dependencies,
 * and returns it from getDescriptor.
 */
package app.lib.net.proto.config.api.model.common.types;

import com.google.protobuf.Descriptors;

public final class DependencyProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
