/*
 * Tests the AdInstance that AdController creates around an XYAdHandler, with a RecordingListener
 * logging what the app's listener hears. Loading through the instance installs an AdRequest as the
 * handler's current ad. handler.load and show then set the instance's status and reach the
 * listener. A failure sets code 2 and a message, and destroy detaches the instance so late
 * callbacks are dropped. onLoaderReady keeps the loader with the highest platform price, or, when
 * the handler has a chain node, passes the loader down every node of the chain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdInstanceTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListener listener = new RecordingListener();
    private final AdContainer container = new AdContainer();
    private final XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("pos"), container, listener);
    private final AdController controller = new AdController();
    private final AdInstance instance = controller.createInstance(handler, 2);

    private AdLoader loader(double price) {
        // The loaders differ only in their CNY platform price, so the ready test compares them on
        // price alone.
        AdLoader loader = new TypeOneAdLoader(activity, new AdSourceConfig("", true), null, listener, container, "slot");
        loader.setPlatformPrice(null, new EcpmPricing.AdPrice(price, "CNY"));
        return loader;
    }

    @Test
    public void aLoadThroughTheHandlerReachesTheOwnerAndTheAppsListener() {
        container.setContainer(new FrameLayout(activity));
        instance.load(null);
        assertTrue(handler.getRequestState().getCurrentAd() instanceof AdRequest);
        assertSame(listener, instance.currentAd);
        // Loading again leaves the current ad as the same listener.
        instance.load(null);
        assertSame(listener, instance.currentAd);

        handler.load();
        // After the handler loads, the status has code 1 and carries the handler's ad view as its
        // data.
        assertEquals(1, instance.getStatus().code);
        assertSame(handler.adView, instance.getStatus().adData);
        assertTrue(instance.isLoaded());
        handler.show(activity);
        assertEquals(List.of("loaded", "showed"), listener.heard);
        assertSame(handler.adView, container.getContainerView().getChildAt(0));
    }

    @Test
    public void aFailureSetsTheStatusAndTellsTheOwnerUnlessDestroyed() {
        instance.load(null);
        IAdListener request = handler.getRequestState().getCurrentAd();
        request.onAdFailed("no fill");
        // Code 2 on failure, with the failure text kept as the message.
        assertEquals(2, instance.getStatus().code);
        assertEquals("no fill", instance.getStatus().getMessage());
        assertEquals(List.of("failed:no fill"), listener.heard);

        // After destroy, the instance is gone from the controller, its code is -1 and its handler
        // is cleared. Callbacks on the old request no longer reach the listener, and another load
        // must not throw.
        instance.destroy();
        assertFalse(controller.instances.contains(instance));
        assertEquals(-1, instance.getStatus().code);
        assertNull(instance.adHandler);
        request.onAdLoaded();
        request.onAdFailed("late");
        assertEquals(List.of("failed:no fill"), listener.heard);
        instance.load(null);
    }

    @Test
    public void onLoaderReadyKeepsTheBetterLoaderOrPassesItAlongTheChain() {
        AdLoader cheap = loader(1);
        AdLoader dear = loader(3);
        instance.onLoaderReady(cheap);
        instance.onLoaderReady(dear);
        // Price 3 beats 1 and is then kept against the later 2.
        instance.onLoaderReady(loader(2));
        assertSame(dear, instance.cachedLoader);

        AdChainNode last = new AdChainNode();
        AdChainNode first = new AdChainNode();
        first.next = new AdChainProxy(last);
        // Once the handler has a chain, the loader is set on first, then through the proxy on
        // last, and the cached loader stays unchanged.
        handler.chainNode = first;
        instance.onLoaderReady(cheap);
        assertSame(cheap, first.loader);
        assertSame(cheap, first.next.loader);
        assertSame(cheap, last.loader);
        assertSame(dear, instance.cachedLoader);
    }
}
