/*
 * Keeps a single protobuf file descriptor, built when the class loads with no dependency
 * descriptors; getDescriptor returns that same instance every time.
 */
package tls.secret.proto;

import com.google.protobuf.Descriptors;

public final class TlsProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
