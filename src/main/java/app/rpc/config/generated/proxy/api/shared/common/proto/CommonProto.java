/*
 * Gives other code one file descriptor, built once when the class loads and returned by
 * getDescriptor, plus a public extension constant made by the library's file-scoped factory with
 * Object as its type and no default instance.
 */
package app.rpc.config.generated.proxy.api.shared.common.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class CommonProto {
    private static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});
    // Left uninitialized: the empty descriptor data declares no extensions to bind them to.
    public static final GeneratedMessage.GeneratedExtension<?, ?> extension =
            GeneratedMessage.newFileScopedGeneratedExtension(Object.class, null);

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
