/*
 * Tests DelayedCheck.checkAvailability. It answers its callback with false at once while
 * AdSettings has ads disabled. Otherwise it answers on the main looper after five seconds: true,
 * or false when the app is debuggable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedCheckTest {
    private final List<Boolean> answers = new ArrayList<>();

    @After
    public void tearDown() {
        AdSettings.setEnabled(false);
        Utils.getApp().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
    }

    @Test
    public void disabledAdsAnswerFalseAtOnceElseTheAnswerComesAfterFiveSecondsUnlessBlocked() {
        DelayedCheck.checkAvailability(answers::add);
        assertEquals("[false]", answers.toString());

        AdSettings.setEnabled(true);
        DelayedCheck.checkAvailability(answers::add);
        // At 4999 ms nothing has been answered yet. The next millisecond brings the answer, so it
        // lands at 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(1, answers.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("[false, true]", answers.toString());

        Utils.getApp().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE; // a debuggable app is blocked
        DelayedCheck.checkAvailability(answers::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("[false, true, false]", answers.toString());
    }
}
