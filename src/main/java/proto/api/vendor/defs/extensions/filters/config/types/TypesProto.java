/*
 * Builds a file descriptor once at class load, with no dependency files, and hands out that single
 * instance through getDescriptor.
 */
package proto.api.vendor.defs.extensions.filters.config.types;

import com.google.protobuf.Descriptors;

public final class TypesProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
