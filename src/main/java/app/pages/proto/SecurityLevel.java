/*
 * Gives each protobuf enum value a Java constant carrying its wire number, which getNumber returns
 * when a field of this type is written.
 */
package app.pages.proto;

import com.google.protobuf.Internal;

/**
 * SECURITY_NONE is 0, the default that is left off the wire.
 */
public enum SecurityLevel implements Internal.EnumLite {
    SECURITY_NONE(0),
    INTEGRITY_AND_PRIVACY(2);

    private final int value;

    SecurityLevel(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
