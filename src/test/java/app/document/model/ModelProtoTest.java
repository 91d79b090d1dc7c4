package app.document.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import g.b.i.z1;
import org.junit.Test;

public class ModelProtoTest {
    // field 1 = 1 and field 2 = "x", unknown to these messages
    static final byte[] BYTES = {0x08, 1, 0x12, 1, 'x'};

    static void roundTrip(g.b.i.j1<? extends g.b.i.b1> parser) throws Exception {
        g.b.i.b1 message = parser.parseFrom(BYTES);
        assertArrayEquals(BYTES, message.toByteArray());
        assertEquals(message, message.c().a());
    }

    @Test
    public void fieldMessagesKeepWhatTheyParse() throws Exception {
        for (g.b.i.j1<? extends g.b.i.b1> parser : java.util.Arrays.asList(Rule.parser(), Entry.parser(),
                Block.parser(), Header.parser(), Filter.parser(), Policy.parser())) {
            roundTrip(parser);
        }
    }

    @Test
    public void documentWithoutItemsRoundTrip() throws Exception {
        Document document = Document.newBuilder().mergeMeta(z1.newBuilder().setSeconds(1).a()).a();
        assertEquals(1, document.getMeta().getSeconds());
        assertEquals(document, Document.parser().parseFrom(document.toByteArray()));
    }
}
