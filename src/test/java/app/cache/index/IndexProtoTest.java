/*
 * Checks that the index messages keep bytes they do not define and that map, packed and nested
 * fields survive a parse and a write. roundTrip parses the shared bytes, writes them back and
 * rebuilds the message through a builder. The map test then nests the parsed PageIndex inside a
 * Profile2 and compares the two.
 */
package app.cache.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static proto.WireTesting.bytes;
import static proto.WireTesting.field;

import org.junit.Test;

public class IndexProtoTest {
    // field 1 = 1 and field 2 = "x", unknown to these messages
    static final byte[] BYTES = {0x08, 1, 0x12, 1, 'x'};

    /**
     * Passes only if the parsed message writes BYTES back unchanged, so unknown fields are kept
     * and written, and if a builder copy equals the original with those fields included.
     */
    static void roundTrip(com.google.protobuf.Parser<? extends com.google.protobuf.Message> parser) throws Exception {
        com.google.protobuf.Message message = parser.parseFrom(BYTES);
        assertArrayEquals(BYTES, message.toByteArray());
        assertEquals(message, message.toBuilder().build());
    }

    @Test
    public void fieldMessagesKeepWhatTheyParse() throws Exception {
        roundTrip(Page.getDefaultInstance().getParserForType());
        roundTrip(Entry.getDefaultInstance().getParserForType());
        roundTrip(Header.parser());
    }

    @Test
    public void mapFieldsRoundTrip() throws Exception {
        byte[] header = {0x08, 1};
        // title "t", pages 1 and 2 (packed), counts {5: 3}, entries {5: header}
        byte[] index = bytes(field(1, "t"), field(3, new byte[]{1, 2}), field(4, new byte[]{0x08, 5, 0x10, 3}),
                field(5, new byte[]{0x08, 5}, field(2, header)));
        PageIndex pageIndex = PageIndex.parser().parseFrom(index);
        assertArrayEquals(index, pageIndex.toByteArray());
        // The packed bytes 1 and 2 decode to two page numbers.
        assertEquals(2, pageIndex.getPagesCount());

        // entries {1: header}, pages {2: header}, options: the index above
        byte[] profile = bytes(field(2, new byte[]{0x08, 1}, field(2, header)), field(3, new byte[]{0x08, 2}, field(2, header)),
                field(5, index));
        Profile2 parsed = Profile2.parser().parseFrom(profile);
        assertArrayEquals(profile, parsed.toByteArray());
        assertEquals(parsed, Profile2.parser().parseFrom(parsed.toByteArray()));
        // The options parsed inside Profile2 must equal the PageIndex parsed on its own from the
        // same bytes.
        assertEquals(pageIndex, parsed.getOptions());
    }
}
