/*
 * Checks ServiceRouter's lookups through ARouter. An empty path and the account and push services
 * are answered null without any toast. A real path looked up twice produces a single debug toast
 * that names it. Debug mode is what makes ARouter show a toast for a missing route, which the test
 * counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceRouterTest {
    @Test
    public void asksARouterOncePerPathAndNotForAnEmptyOne() {
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        ServiceRouter router = new ServiceRouter();
        // Idling first runs any toast left from init, so the baseline count is stable.
        ShadowLooper.idleMainLooper();
        int toasts = ShadowToast.shownToastCount();

        // The empty path and both service getters answer null and add no toast.
        assertNull(router.getProvider(""));
        assertNull(router.getAccountService());
        assertNull(router.getPushService());
        ShadowLooper.idleMainLooper();
        assertEquals(toasts, ShadowToast.shownToastCount());

        // no route tables under Robolectric: ARouter answers null, says so in a debug toast, and is asked once
        assertNull(router.getProvider("/user/service"));
        assertNull(router.getProvider("/user/service"));
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/user/service"));
    }
}
