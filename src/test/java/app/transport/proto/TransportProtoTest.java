package app.transport.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static proto.WireTesting.ANY;
import static proto.WireTesting.STRUCT;
import static proto.WireTesting.bytes;
import static proto.WireTesting.entry;

import g.b.i.p0;
import g.b.i.s;
import org.junit.Test;

public class TransportProtoTest {

    @Test
    public void intMessageRoundTrip() throws Exception {
        IntMessage message = IntMessage.newBuilder().setValue(2).a();
        assertEquals(message, IntMessage.parser().parseFrom(message.toByteArray()));
        assertEquals(0, IntMessage.newBuilder().setValue(Mode.AUTO.getNumber()).a().toByteArray().length);
    }

    @Test
    public void requestFilterRuleSettersReplaceAndRoundTrip() throws Exception {
        RequestFilterRule rule = RequestFilterRule.newBuilder()
                .setKey(s.newBuilder().setSeconds(5).a())
                .setKey(s.newBuilder().setNanos(7).a())
                .setAction(RequestFilterRule.Action.DROP_HEADER.getNumber())
                .a();
        assertEquals(s.newBuilder().setNanos(7).a(), rule.getKey());
        assertEquals(rule, RequestFilterRule.parser().parseFrom(rule.toByteArray()));
        assertEquals(rule, RequestFilterRule.newBuilderFrom(rule).a());
    }

    @Test
    public void truncatedInputFails() {
        assertThrows(p0.class, () -> RequestFilterRule.parser().parseFrom(new byte[]{0x0a, 2, 0x08}));
    }

    @Test
    public void settings2MapsRoundTrip() throws Exception {
        byte[] wire = bytes(entry(1, "s", STRUCT), entry(2, "a", ANY));
        Settings2 settings = Settings2.parser().parseFrom(wire);
        assertArrayEquals(wire, settings.toByteArray());
        assertEquals(settings, Settings2.parser().parseFrom(settings.toByteArray()));
    }
}
