/*
 * Protobuf enum used by ModeMessage's mode field, with each constant reporting its wire number
 * through getNumber.
 */
package app.config.proto;

/**
 * AUTO is 0, the default that is left off the wire and skipped on merge.
 */
public enum Mode implements com.google.protobuf.Internal.EnumLite {
    AUTO(0);

    private final int value;

    Mode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
