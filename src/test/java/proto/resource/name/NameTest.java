/*
 * Checks that Name and Labels serialize back to exactly the bytes they were parsed from, so
 * unknown fields survive, and that parsing again or merging into a builder gives an equal message.
 */
package proto.resource.name;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static proto.WireTesting.entry;

import org.junit.Test;

public class NameTest {
    // name "abc", then an unknown varint field 2 = 7
    private static final byte[] BYTES = {0x0a, 3, 'a', 'b', 'c', 0x10, 7};

    @Test
    public void parseKeepsUnknownFieldsAndWritesThemBack() throws Exception {
        Name name = Name.parser().parseFrom(BYTES);
        assertEquals("abc", name.getName());
        // Equal arrays show the unknown field is written back after the name, as it was read.
        assertArrayEquals(BYTES, name.toByteArray());
        assertEquals(name, Name.newBuilder().mergeFrom(BYTES).build());
    }

    @Test
    public void labelsRoundTrip() throws Exception {
        byte[] wire = entry(1, "k", "v".getBytes());
        Labels labels = Labels.getDefaultInstance().getParserForType().parseFrom(wire);
        assertArrayEquals(wire, labels.toByteArray());
        assertEquals(labels, Labels.getDefaultInstance().getParserForType().parseFrom(labels.toByteArray()));
    }
}
