/*
 * Builds a file descriptor once, at class initialization, from inline data with no dependencies,
 * and hands it out through getDescriptor.
 */
package app.net.control.schema.service.base;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ListenerProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});
    // Left uninitialized: the empty descriptor data declares no extensions to bind them to.
    public static final GeneratedMessage.GeneratedExtension<?, ?> listenerDescriptor =
            GeneratedMessage.newFileScopedGeneratedExtension(Object.class, null);

    /**
     * Every caller shares the same instance. If building it fails, the first use of the class
     * throws ExceptionInInitializerError.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
