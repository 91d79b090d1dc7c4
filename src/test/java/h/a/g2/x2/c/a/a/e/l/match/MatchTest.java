/*
 * Checks oneof handling in two generated messages: setting a oneof member again replaces its
 * earlier value, setting another member switches the reported case, and each built message parses
 * back equal from its own bytes.
 */
package h.a.g2.x2.c.a.a.e.l.match;

import static org.junit.Assert.assertEquals;

import h.a.g2.x2.c.a.a.e.range.Range;
import org.junit.Test;

public class MatchTest {

    @Test
    public void conditionSetReplacesAndRoundTrips() throws Exception {
        // Parsed from different bytes than the first OneOf, so that comparing with it shows which
        // value the builder kept.
        OneOf second = OneOf.parser().parseFrom(new byte[]{0x10, 2});
        Condition condition = Condition.newBuilder()
                .setOneOf(OneOf.parser().parseFrom(new byte[]{0x08, 1})).setOneOf(second).build();
        assertEquals(Condition.ConditionCase.ONE_OF, condition.getConditionCase());
        assertEquals(second, condition.getOneOf());
        assertEquals(condition, Condition.parser().parseFrom(condition.toByteArray()));
    }

    @Test
    public void matchPatternOneofSwitchesAndRoundTrips() throws Exception {
        Range range = Range.parser().parseFrom(new byte[]{0x08, 1});
        MatchPattern.MatchPatternBuilder builder = MatchPattern.newBuilder().setExact(1.5);
        assertEquals(MatchPattern.MatchCase.EXACT, builder.build().getMatchCase());
        // Both setters belong to the match oneof, so setting the range on the same builder drops
        // the exact value.
        MatchPattern pattern = builder.setRange(range).build();
        assertEquals(MatchPattern.MatchCase.RANGE, pattern.getMatchCase());
        assertEquals(range, pattern.getRange());
        assertEquals(pattern, MatchPattern.parser().parseFrom(pattern.toByteArray()));
    }
}
