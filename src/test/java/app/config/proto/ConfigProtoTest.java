/*
 * Round-trips the config messages through the protobuf wire format. It checks the exact bytes
 * written, an enum field set by raw number, strings read from hand-written bytes, and a oneof
 * whose case follows the last merge.
 */
package app.config.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.Any;
import com.google.protobuf.Struct;
import org.junit.Test;

public class ConfigProtoTest {

    @Test
    public void modeMessageRoundTrip() throws Exception {
        ModeMessage mode = ModeMessage.newBuilder().setModeValue(7).build();
        // Tag 0x08 is field 1 as a varint, so mode value 7 writes exactly two bytes.
        assertArrayEquals(new byte[]{0x08, 7}, mode.toByteArray());
        assertEquals(mode, ModeMessage.parser().parseFrom(mode.toByteArray()));
        // A mode equal to AUTO's number writes no bytes, so AUTO's number is the field's default.
        assertEquals(0, ModeMessage.newBuilder().setModeValue(Mode.AUTO.getNumber()).build().toByteArray().length);
    }

    @Test
    public void countedNameRoundTrip() throws Exception {
        // Tag 0x1a is field 3 as a length-delimited value, here the two-byte name hi.
        CountedName counted = CountedName.parser().parseFrom(new byte[]{0x1a, 2, 'h', 'i'});
        // 300 needs a two-byte varint, and it must survive another write and parse next to the
        // parsed name.
        CountedName withCount = counted.toBuilder().setCount(300).build();
        assertEquals("hi", withCount.getName());
        assertEquals(withCount, CountedName.parser().parseFrom(withCount.toByteArray()));
        assertEquals(300, CountedName.parser().parseFrom(withCount.toByteArray()).getCount());
    }

    @Test
    public void textAndNamedValueParseAndWriteBack() throws Exception {
        byte[] text = {0x0a, 1, 't'};
        assertEquals("t", TextMessage.parser().parseFrom(text).getText());
        assertArrayEquals(text, TextMessage.parser().parseFrom(text).toByteArray());
        byte[] pair = {0x0a, 1, 'k', 0x12, 1, 'v'};
        NamedValue value = NamedValue.parser().parseFrom(pair);
        assertEquals("k" + "v", value.getKey() + value.getValue());
        assertArrayEquals(pair, value.toByteArray());
    }

    @Test
    public void settingsOneofSwitchesAndRoundTrips() throws Exception {
        // Merging even an empty Struct sets the oneof case to CONFIG.
        Settings2.SettingsBuilder builder = Settings2.newBuilder().mergeConfig(Struct.getDefaultInstance());
        assertEquals(Settings2.ConfigCase.CONFIG, builder.build().getConfigTypeCase());
        // Merging the typed config switches the case to TYPED_CONFIG, so only the Any is left in
        // the oneof.
        Settings2 settings = builder.mergeTypedConfig(Any.newBuilder().setTypeUrl("t/x").build()).build();
        assertEquals(Settings2.ConfigCase.TYPED_CONFIG, settings.getConfigTypeCase());
        assertEquals("t/x", settings.getTypedConfig().getTypeUrl());
        assertEquals(settings, Settings2.parser().parseFrom(settings.toByteArray()));
    }
}
