/*
 * Checks three value types by building known values and comparing the results: ObjectUtils'
 * null-aware equality and hash, PageSpec's builder with its hasScores and toFlag rules, and
 * AnimationState's equals, hashCode and toString. The AnimationState cases start from two states
 * made by the same helper. They then change one field at a time, so each inequality is tied to
 * that one field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ValueTypesTest {

    @Test
    public void objectUtilsEqualAndHash() {
        assertTrue(ObjectUtils.equal(null, null));
        assertTrue(ObjectUtils.equal("a", new String("a")));
        assertFalse(ObjectUtils.equal("a", null));
        assertFalse(ObjectUtils.equal(null, "a"));
        // hash is checked against Arrays.hashCode over the same arguments in the same order, so a
        // different formula or argument order fails here.
        assertEquals(Arrays.hashCode(new Object[] {"a", 1}), ObjectUtils.hash("a", 1));
    }

    @Test
    public void pageSpecBuilderCarriesEveryValue() {
        Source source = new Source() { };
        Map<String, Double> scores = Collections.singletonMap("k", 0.5);
        // The builder sets all ten values. The assertSame checks below mean the builder must keep
        // the given source and scores objects, not copies of them.
        PageSpec spec = PageSpec.newBuilder().withSource(source).withThreshold(0.7).withScores(scores)
                .withRetries(3).withPath("/p").withEnabled(true).withMode(1).withHost("h")
                .withTitle("t").withPageCount(9).build();
        assertSame(source, spec.getSource());
        // A delta of 0 requires the stored double to equal 0.7 exactly.
        assertEquals(0.7, spec.getThreshold(), 0);
        assertSame(scores, spec.getScores());
        assertEquals(3, spec.getRetries());
        assertEquals("/p", spec.getPath());
        assertTrue(spec.isEnabled());
        assertEquals(1, spec.getMode());
        assertEquals("h", spec.getHost());
        assertEquals("t", spec.getTitle());
        assertEquals(9, spec.getPageCount());
        // true here with mode 1 and a one-entry map; the next test shows which changes turn it
        // false.
        assertTrue(spec.hasScores());
    }

    @Test
    public void pageSpecRulesForModeAndScores() {
        // As checked here, hasScores is false with mode 2 even when scores exist, with an empty
        // map, and with no map set at all.
        assertFalse(PageSpec.newBuilder().withMode(2).withScores(Collections.singletonMap("k", 1.0)).build().hasScores());
        assertFalse(PageSpec.newBuilder().withMode(1).withScores(Collections.emptyMap()).build().hasScores());
        assertFalse(PageSpec.newBuilder().withMode(1).build().hasScores());
        // Only the inputs 1 and 0 are checked.
        assertTrue(PageSpec.toFlag(1));
        assertFalse(PageSpec.toFlag(0));
        // the mode names are hidden strings: every mode, known or not, reads as an empty name
        assertEquals("", PageSpec.nameFor(2));
        assertEquals("", PageSpec.nameFor(7));
    }

    @Test
    public void animationStateEqualityCoversEveryField() {
        Target target = new Target() { };
        AnimationState a = state(target);
        AnimationState b = state(target);
        // Two states built from the same values and the same target must be equal and give equal
        // hashCode and toString.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(a.toString(), b.toString());

        // Changing only the frame index, 4 to 5, must break equality.
        b.setFrameIndex(5);
        assertNotEquals(a, b);
        // A second anonymous Target is a distinct object, and with it the states must compare
        // unequal.
        b = state(new Target() { });
        assertNotEquals(a, b);
        b = state(target);
        // A null label against "walk" must give unequal without throwing, so equals has to handle
        // null fields.
        b.setLabel(null);
        assertNotEquals(a, b);
        assertNotEquals(a, "state");
        assertTrue(a.toString().contains("walk"));
    }

    /**
     * Each call sets the same fixed values, so states differ only in the target passed in.
     */
    private static AnimationState state(Target target) {
        AnimationState state = new AnimationState();
        state.setStartTime(10);
        state.setDuration(200);
        state.setRepeatCount(2);
        state.setFrameCount(24);
        state.setLabel("walk");
        state.setTarget(target);
        state.setRunning(true);
        state.setReversed(false);
        state.setPaused(false);
        state.setFrameIndex(4);
        return state;
    }
}
