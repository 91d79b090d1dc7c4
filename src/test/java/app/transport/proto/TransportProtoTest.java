/*
 * Round-trips the transport messages. The default number writes nothing, a second setKey replaces
 * the first, and a builder copied from a rule rebuilds it. Truncated input is rejected, and
 * Settings2 maps come back byte for byte.
 */
package app.transport.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static proto.WireTesting.ANY;
import static proto.WireTesting.STRUCT;
import static proto.WireTesting.bytes;
import static proto.WireTesting.entry;

import com.google.protobuf.Duration;
import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;

public class TransportProtoTest {

    @Test
    public void intMessageRoundTrip() throws Exception {
        IntMessage message = IntMessage.newBuilder().setValue(2).build();
        assertEquals(message, IntMessage.parser().parseFrom(message.toByteArray()));
        // A value equal to AUTO's number writes zero bytes, so that number is the field's default.
        assertEquals(0, IntMessage.newBuilder().setValue(Mode.AUTO.getNumber()).build().toByteArray().length);
    }

    @Test
    public void requestFilterRuleSettersReplaceAndRoundTrip() throws Exception {
        RequestFilterRule rule = RequestFilterRule.newBuilder()
                .setKey(Duration.newBuilder().setSeconds(5).build())
                .setKey(Duration.newBuilder().setNanos(7).build())
                .setAction(RequestFilterRule.Action.DROP_HEADER.getNumber())
                .build();
        // Only the second key's 7 nanos remain and the first key's 5 seconds are gone, so setKey
        // does not merge.
        assertEquals(Duration.newBuilder().setNanos(7).build(), rule.getKey());
        assertEquals(rule, RequestFilterRule.parser().parseFrom(rule.toByteArray()));
        assertEquals(rule, RequestFilterRule.newBuilderFrom(rule).build());
    }

    @Test
    public void truncatedInputFails() {
        // Field 1 claims 2 bytes but only one follows, so parsing hits the end of input and
        // throws.
        assertThrows(InvalidProtocolBufferException.class, () -> RequestFilterRule.parser().parseFrom(new byte[]{0x0a, 2, 0x08}));
    }

    @Test
    public void settings2MapsRoundTrip() throws Exception {
        // Map entries at fields 1 and 2, one with a Struct value and one with an Any value.
        byte[] wire = bytes(entry(1, "s", STRUCT), entry(2, "a", ANY));
        Settings2 settings = Settings2.parser().parseFrom(wire);
        assertArrayEquals(wire, settings.toByteArray());
        assertEquals(settings, Settings2.parser().parseFrom(settings.toByteArray()));
    }
}
