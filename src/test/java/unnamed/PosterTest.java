/*
 * Checks Poster.LooperPoster. isOnThread is true only on the thread of the looper it wraps. The
 * poster it creates for an EventBus stores the answer on the request and delivers the request to
 * subscribers later, on that looper's thread. The test class subscribes itself to record what
 * arrives and on which thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PosterTest {
    private ResultRequest delivered;
    private Thread deliveredOn;

    @Subscribe
    public void onRequest(ResultRequest request) {
        delivered = request;
        deliveredOn = Thread.currentThread();
    }

    @Test
    public void isOnThreadOnlyOnItsLooper() {
        HandlerThread thread = new HandlerThread("other");
        thread.start();
        assertTrue(new Poster.LooperPoster(Looper.getMainLooper()).isOnThread());
        assertFalse(new Poster.LooperPoster(thread.getLooper()).isOnThread());
        thread.quit();
    }

    @Test
    public void itsPosterDeliversOnThatLooper() {
        EventBus bus = EventBus.builder().build();
        bus.register(this);
        ResultRequest request = new ResultRequest();
        new Poster.LooperPoster(Looper.getMainLooper()).createPoster(bus).onResult(request, "answer");
        // Nothing has arrived yet, because delivery is queued on the main looper rather than run
        // inline.
        assertNull(delivered);

        // Running the queued work delivers the request, with the answer set on it, on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(request, delivered);
        assertEquals("answer", request.result);
        assertSame(Looper.getMainLooper().getThread(), deliveredOn);
    }
}
