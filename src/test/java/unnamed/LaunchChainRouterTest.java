/*
 * Tests LaunchChainRouter. It loads its launch handlers with ServiceLoader into a chain headed by
 * the static firstHandler, then hands each url down the chain until one handler accepts it. Pages
 * and Videos each claim urls of a single scheme and record what they opened in a shared static
 * list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telravik.tool.web.BaseModuleProtocolHandle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchChainRouterTest {
    /**
     * The list is static so the handler instances created by ServiceLoader, which the test never
     * holds, can record what they opened.
     */
    static final List<String> opened = new ArrayList<>();

    /** Opens the urls of one scheme; listed in META-INF/services. */
    abstract static class SchemeHandle extends BaseModuleProtocolHandle {
        abstract String scheme();

        @Override
        public boolean handleLaunch(Context context, String url) {
            // A url belongs to this handler only if it begins with its scheme and a colon. So
            // page:home goes to Pages, and mail:x matches neither handler.
            if (!url.startsWith(scheme() + ":")) {
                return false;
            }
            // Records the concrete class name with the url so the test can tell which handler took
            // it.
            opened.add(getClass().getSimpleName() + " " + url);
            return true;
        }
    }

    public static class Pages extends SchemeHandle {
        @Override
        String scheme() {
            return "page";
        }
    }

    public static class Videos extends SchemeHandle {
        @Override
        String scheme() {
            return "video";
        }
    }

    @Test
    public void asksTheChainOfEveryHandlerServiceLoaderFinds() {
        Context context = RuntimeEnvironment.getApplication();
        LaunchChainRouter router = new LaunchChainRouter();
        // The static head is cleared first; with no chain, the router declines the url.
        LaunchChainRouter.firstHandler = null;
        assertFalse(router.handleLaunch(context, "page:home"));

        LaunchChainRouter.loadHandlers(context);
        // Pages comes first and heads the chain, yet a video url still reaches Videos further
        // down.
        assertTrue(LaunchChainRouter.firstHandler instanceof Pages);
        assertTrue(router.handleLaunch(context, "video:1"));
        assertTrue(router.handleLaunch(context, "page:home"));
        assertFalse(router.handleLaunch(context, "mail:x"));
        // Only the two handled urls are recorded, each by its own handler, in the order they were
        // asked.
        assertEquals(List.of("Videos video:1", "Pages page:home"), opened);
    }
}
