/*
 * Checks that Node and Spec keep fields they do not define: each parses the shared bytes, must
 * write them back unchanged, and must equal a copy rebuilt through its builder.
 */
package app.document.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonProtoTest {
    // field 1 = 1 and field 2 = "x", unknown to these messages
    static final byte[] BYTES = {0x08, 1, 0x12, 1, 'x'};

    @Test
    public void fieldMessagesKeepWhatTheyParse() throws Exception {
        for (com.google.protobuf.Parser<? extends com.google.protobuf.Message> parser : java.util.Arrays.asList(Node.parser(), Spec.parser())) {
            com.google.protobuf.Message message = parser.parseFrom(BYTES);
            assertArrayEquals(BYTES, message.toByteArray());
            assertEquals(message, message.toBuilder().build());
        }
    }
}
