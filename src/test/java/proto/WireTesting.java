/*
 * Assembles protobuf wire bytes by hand for parser tests: bytes joins arrays, field puts a tag and
 * a length before them, and entry builds a map entry from two such fields; STRUCT and ANY are
 * ready serialized values for entries.
 */
package proto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Wire bytes for the message tests: length-delimited fields and map entries, each under 128 bytes. */
public final class WireTesting {
    /** A Struct holding "a": true, and an Any of type "t/x": values for the map fields. */
    public static final byte[] STRUCT = com.google.protobuf.Struct.newBuilder()
            .putFields("a", com.google.protobuf.Value.newBuilder().setBoolValue(true).build()).build().toByteArray();
    public static final byte[] ANY = com.google.protobuf.Any.newBuilder().setTypeUrl("t/x").build().toByteArray();

    public static byte[] bytes(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /** Field {@code number} (below 16), length-delimited, holding the parts one after another. */
    public static byte[] field(int number, byte[]... parts) {
        byte[] body = bytes(parts);
        // The tag is number << 3 | 2, wire type 2 being length-delimited: field 1 gives 0x0A and
        // field 15 gives 0x7A, the largest tag that fits one byte.
        return bytes(new byte[]{(byte) (number << 3 | 2), (byte) body.length}, body);
    }

    public static byte[] field(int number, String text) {
        return field(number, text.getBytes(StandardCharsets.UTF_8));
    }

    /** One entry of a map field keyed by strings. */
    public static byte[] entry(int number, String key, byte[] value) {
        // A map entry is a message with the key as field 1 and the value as field 2, so entry(1,
        // "k", v) gives 0x0A, the entry's length, then 0x0A 0x01 'k', then the value field.
        return field(number, field(1, key), field(2, value));
    }
}
