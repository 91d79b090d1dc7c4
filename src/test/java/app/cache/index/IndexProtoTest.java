package app.cache.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndexProtoTest {
    // field 1 = 1 and field 2 = "x", unknown to these messages
    static final byte[] BYTES = {0x08, 1, 0x12, 1, 'x'};

    static void roundTrip(g.b.i.j1<? extends g.b.i.b1> parser) throws Exception {
        g.b.i.b1 message = parser.parseFrom(BYTES);
        assertArrayEquals(BYTES, message.toByteArray());
        assertEquals(message, message.c().a());
    }

    @Test
    public void fieldMessagesKeepWhatTheyParse() throws Exception {
        roundTrip(Page.getDefaultInstance().f());
        roundTrip(Entry.getDefaultInstance().f());
        roundTrip(Header.parser());
    }
}
