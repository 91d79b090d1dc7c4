/*
 * Checks that the pages messages keep unknown fields, and that PageList and Settings2, with their
 * maps, repeated strings and bytes, survive a write and a parse.
 */
package app.pages.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

public class PagesProtoTest {
    // field 1 = 1 and field 2 = "x", unknown to these messages
    static final byte[] BYTES = {0x08, 1, 0x12, 1, 'x'};

    static void roundTrip(com.google.protobuf.Parser<? extends com.google.protobuf.Message> parser) throws Exception {
        com.google.protobuf.Message message = parser.parseFrom(BYTES);
        assertArrayEquals(BYTES, message.toByteArray());
        assertEquals(message, message.toBuilder().build());
    }

    @Test
    public void fieldMessagesKeepWhatTheyParse() throws Exception {
        roundTrip(Part.parser());
        roundTrip(Page.getDefaultInstance().getParserForType());
        // Options exists both in this package and in its list subpackage, and both must keep the
        // unknown fields.
        roundTrip(app.pages.proto.list.Options.parser());
        Options options = Options.parser().parseFrom(BYTES);
        assertArrayEquals(BYTES, options.toByteArray());
        assertEquals(options, options.toBuilder().build());
    }

    @Test
    public void mapFieldsRoundTripAndEqualMessagesHashAlike() throws Exception {
        // The page under key 1 carries the unknown fields of BYTES, so equality and hashing must
        // cover them too.
        PageList list = PageList.newBuilder().setMode(42).addTags("noun").setData(com.google.protobuf.ByteString.copyFrom(new byte[]{1, 2, 3}))
                .putPages(1, Page.parser().parseFrom(BYTES)).build();
        PageList parsed = PageList.parser().parseFrom(list.toByteArray());
        assertEquals(list, parsed);
        // Equal messages must hash alike, or maps and sets keyed by them would miss.
        assertEquals(list.hashCode(), parsed.hashCode());
        assertEquals("noun", parsed.getTagsList().get(0));
        assertEquals(42, parsed.getMode());

        // Tags here is a string map, filled by putAllTags from a one-entry map.
        Settings2 settings = Settings2.newBuilder().setLabel("x").putAllTags(Collections.singletonMap("k", "v")).build();
        assertEquals(settings, Settings2.getDefaultInstance().getParserForType().parseFrom(settings.toByteArray()));
    }
}
