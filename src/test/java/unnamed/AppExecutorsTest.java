/*
 * Checks the two shared executors: the main-thread one posts work to the main looper, and the
 * direct one runs it on the calling thread before execute returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppExecutorsTest {

    @Test
    public void mainExecutorRunsOnTheMainLooperAndDirectOneInline() throws Exception {
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        Thread worker = new Thread(() -> AppExecutors.getMainThreadExecutor().execute(() -> ranOn.set(Looper.myLooper())));
        worker.start();
        // Joining first ensures the task has been posted; it has not run yet because Robolectric's
        // main looper runs posted work only when idled.
        worker.join();
        assertEquals(null, ranOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper(), ranOn.get());

        boolean[] ran = {false};
        AppExecutors.getDirectExecutor().execute(() -> ran[0] = true);
        assertTrue(ran[0]);
    }

}
