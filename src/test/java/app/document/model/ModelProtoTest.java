/*
 * Round-trips the document model messages. Six of them must keep unknown fields, and a Document
 * must carry its Timestamp meta. Document and ScopeConfig must write repeated items and map
 * entries back byte for byte, in the order they were read.
 */
package app.document.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static proto.WireTesting.ANY;
import static proto.WireTesting.STRUCT;
import static proto.WireTesting.bytes;
import static proto.WireTesting.entry;
import static proto.WireTesting.field;

import com.google.protobuf.Timestamp;
import org.junit.Test;

public class ModelProtoTest {
    // field 1 = 1 and field 2 = "x", unknown to these messages
    static final byte[] BYTES = {0x08, 1, 0x12, 1, 'x'};

    static void roundTrip(com.google.protobuf.Parser<? extends com.google.protobuf.Message> parser) throws Exception {
        com.google.protobuf.Message message = parser.parseFrom(BYTES);
        assertArrayEquals(BYTES, message.toByteArray());
        assertEquals(message, message.toBuilder().build());
    }

    @Test
    public void fieldMessagesKeepWhatTheyParse() throws Exception {
        for (com.google.protobuf.Parser<? extends com.google.protobuf.Message> parser : java.util.Arrays.asList(Rule.parser(), Entry.parser(),
                Block.parser(), Header.parser(), Filter.parser(), Policy.parser())) {
            roundTrip(parser);
        }
    }

    @Test
    public void documentWithoutItemsRoundTrip() throws Exception {
        // Only meta is set, so the items list stays empty through the round trip.
        Document document = Document.newBuilder().mergeMeta(Timestamp.newBuilder().setSeconds(1).build()).build();
        assertEquals(1, document.getMeta().getSeconds());
        assertEquals(document, Document.parser().parseFrom(document.toByteArray()));
    }

    @Test
    public void mapFieldsRoundTrip() throws Exception {
        byte[] first = bytes(field(1, "k1"), entry(8, "s", STRUCT), entry(10, "a", ANY));
        // Two items in field 1, the first with a key and map entries at fields 8 and 10, the
        // second with key k2 only, then doc in field 2.
        byte[] wire = bytes(field(1, first), field(1, field(1, "k2")), field(2, "doc"));
        Document document = Document.parser().parseFrom(wire);
        assertEquals(2, document.getItemsCount());
        // Items keep their wire order, so index 1 is the second item written.
        assertEquals("k2", document.getItemsList().get(1).getKey());
        assertArrayEquals(wire, document.toByteArray());
        assertEquals(document, Document.parser().parseFrom(document.toByteArray()));

        // ScopeConfig's map entries sit at fields 12 and 15 and must also come back byte for byte.
        byte[] scope = bytes(field(1, "scope"), entry(12, "s", STRUCT), entry(15, "a", ANY));
        ScopeConfig config = ScopeConfig.parser().parseFrom(scope);
        assertArrayEquals(scope, config.toByteArray());
        assertEquals(config, ScopeConfig.parser().parseFrom(config.toByteArray()));
    }
}
