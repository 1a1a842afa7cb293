/*
 * Robolectric tests of CountdownTimer's schedule on the main looper. The timer() helper builds
 * timers whose onTick and onFinish append the elapsed milliseconds to two lists. Each test drives
 * the paused main looper and the shadow clock, then compares the lists. JUnit creates a new
 * instance for each test method, so every test starts with empty lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {
    /**
     * Elapsed values passed to onTick, in call order. Every timer made by timer() in the current
     * test shares this list.
     */
    private final List<Long> ticks = new ArrayList<>();
    private final List<Long> finishes = new ArrayList<>();

    private CountdownTimer timer(long countdown, long interval) {
        return new CountdownTimer(countdown, interval) {
            @Override
            public void onTick(long elapsed) {
                ticks.add(elapsed);
            }

            @Override
            public void onFinish(long elapsed) {
                finishes.add(elapsed);
            }
        };
    }

    @Test
    public void ticksEveryIntervalThenFinishesOnce() {
        timer(3000, 1000).start();
        shadowOf(Looper.getMainLooper()).idle();
        // After start and one pass of the looper, only the tick at 0 elapsed has arrived.
        assertEquals(List.of(0L), ticks);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of(0L, 1000L), ticks);

        // Idling 5000 ms more runs well past the 3000 ms countdown. Ticks stop at 2000, so no tick
        // falls at 3000, and onFinish fires exactly once, with 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(List.of(0L, 1000L, 2000L), ticks);
        assertEquals(List.of(3000L), finishes);
    }

    @Test
    public void startWithTheCountdownSpentFinishesAtOnceAndResetStartsOver() {
        CountdownTimer timer = timer(1000, 500);
        // Presetting elapsedMillis to the whole 1000 ms countdown makes start finish at once,
        // before any looper idle. It reports 1000 to onFinish.
        timer.elapsedMillis = 1000;
        timer.start();
        assertEquals(List.of(1000L), finishes);

        // reset puts elapsed back to 0, so the next start begins a fresh countdown with a tick at
        // 0.
        timer.reset();
        assertEquals(0, timer.elapsedMillis);
        timer.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0L), ticks);
    }

    @Test
    public void resumeAddsTheTimeSinceTheLastTickAndStopsPendingTicks() {
        CountdownTimer timer = timer(10_000, 1000);
        timer.start();
        shadowOf(Looper.getMainLooper()).idle();
        // The clock moves 400 ms without running the looper, so no scheduled tick fires in
        // between.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));

        // resume reports the 400 ms since the last tick as an immediate tick. No further tick
        // arrives in the next 5000 ms, so the ticks scheduled by the first start no longer fire.
        timer.resume();
        assertEquals(List.of(0L, 400L), ticks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(List.of(0L, 400L), ticks);
    }
}
