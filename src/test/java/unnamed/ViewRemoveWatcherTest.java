/*
 * Runs under Robolectric to check ViewRemoveWatcher.attachRemoveListener. The listener must fire
 * only when the watched child leaves the parent. With no view given, an ObservableRemoveView is
 * added as the parent's first child and watched instead. JUnit builds new fields for each test, so
 * the removal counter starts at zero every time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.xiang.yun.component.views.ObservableRemoveView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewRemoveWatcherTest {
    /**
     * The Robolectric activity is the context for every view below.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);
    private final AtomicInteger removals = new AtomicInteger();

    @Test
    public void theListenerHearsWhenTheWatchedViewLeavesTheParent() {
        View watched = new View(activity);
        View other = new View(activity);
        parent.addView(watched);
        parent.addView(other);
        ViewRemoveWatcher.attachRemoveListener(parent, watched, removals::incrementAndGet);

        // Removing an unwatched sibling must not count.
        parent.removeView(other);
        assertEquals(0, removals.get());
        parent.removeView(watched);
        assertEquals(1, removals.get());
    }

    @Test
    public void withNoViewAnAddedEmptyViewIsWatched() {
        activity.setContentView(parent);
        ViewRemoveWatcher.attachRemoveListener(parent, null, removals::incrementAndGet);
        assertTrue(parent.getChildAt(0) instanceof ObservableRemoveView);

        // removeAllViews also removes the added ObservableRemoveView, which gives exactly one
        // removal.
        parent.removeAllViews();
        assertEquals(1, removals.get());
    }
}
