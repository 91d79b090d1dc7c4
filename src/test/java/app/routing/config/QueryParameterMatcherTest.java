/*
 * Checks the match specifier oneof of QueryParameterMatcher. Setting the string match after the
 * present match switches the case, and a second setStringMatch leaves the second matcher as the
 * value.
 */
package app.routing.config;

import static org.junit.Assert.assertEquals;

import h.a.g2.x2.c.a.a.e.l.match.StringMatcher;
import org.junit.Test;

public class QueryParameterMatcherTest {

    @Test
    public void oneofSwitchesAndSetReplaces() throws Exception {
        // 0x08 and 0x10 are fields 1 and 2 as varints, so the two matchers differ.
        StringMatcher first = StringMatcher.parser().parseFrom(new byte[]{0x08, 1});
        StringMatcher second = StringMatcher.parser().parseFrom(new byte[]{0x10, 2});
        QueryParameterMatcher.Builder builder = QueryParameterMatcher.newBuilder().setPresentMatch(true);
        assertEquals(QueryParameterMatcher.MatchSpecifierCase.PRESENT_MATCH, builder.build().getMatchSpecifierCase());
        QueryParameterMatcher matcher = builder.setStringMatch(first).setStringMatch(second).build();
        assertEquals(QueryParameterMatcher.MatchSpecifierCase.STRING_MATCH, matcher.getMatchSpecifierCase());
        assertEquals(second, matcher.getStringMatch());
        assertEquals(matcher, QueryParameterMatcher.parser().parseFrom(matcher.toByteArray()));
    }
}
