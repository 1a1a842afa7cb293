/*
 * Tests CsjNativeAd as an adapter over a native ad object whose fields the test writes directly.
 * Each getter reads one of those fields, and some fall back when the field is missing or
 * malformed. registerView wires the clicks of the given view, and the display of its container, to
 * the listener. RecordingListener's heard list collects the callback names in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CsjNativeAdTest {
    /**
     * Robolectric builds and sets up a real Activity. It serves as the context for the ad and the
     * views, and for resolving the ad-tag drawable.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListener listener = new RecordingListener();
    private final TTNativeAd ad = new TTNativeAd(activity);
    private final CsjNativeAd nativeAd = new CsjNativeAd(ad, listener, null);

    @Test
    public void itsContentComesFromTheNativeAd() throws Exception {
        ad.title = "title";
        ad.description = "description";
        ad.source = "source";
        ad.icon = new TTImage("icon.png");
        ad.imageList.add(new TTImage("a.png"));
        ad.imageList.add(new TTImage("b.png"));
        ad.buttonText = "Open";
        // interactionType 4 counts as interactive. The value 3 used in the next test does not.
        ad.interactionType = 4;
        // the extra info's hidden keys read as ""
        ad.mediaExtraInfo.put("", new JSONObject().put("", "extra"));

        assertEquals("title", nativeAd.getTitle());
        assertEquals("description", nativeAd.getDescription());
        assertEquals("source", nativeAd.getSource());
        assertEquals("icon.png", nativeAd.getIconUrl());
        assertEquals(List.of("a.png", "b.png"), nativeAd.getImageUrls());
        assertEquals("Open", nativeAd.getCallToAction());
        // getExtraInfo reads the string inside the nested JSON object. When the stored value is
        // not JSON, as in the next test, it returns an empty string instead of failing.
        assertEquals("extra", nativeAd.getExtraInfo());
        assertTrue(nativeAd.isInteractive());
        assertEquals(ad.adView, nativeAd.getAdView());
        // getAdTagIcon returns a drawable resource id. Resolving it through the activity proves
        // the id exists.
        assertNotNull(activity.getDrawable(nativeAd.getAdTagIcon()));
    }

    @Test
    public void missingContentFallsBack() {
        // An empty button text is passed through unchanged rather than replaced by a default
        // label.
        ad.buttonText = "";
        ad.interactionType = 3;
        ad.mediaExtraInfo.put("", "not json");
        // With no icon set, getIconUrl gives null. An untouched image list gives an empty list.
        assertNull(nativeAd.getIconUrl());
        assertEquals("", nativeAd.getCallToAction());
        assertEquals("", nativeAd.getExtraInfo());
        assertFalse(nativeAd.isInteractive());
        assertTrue(nativeAd.getImageUrls().isEmpty());
    }

    @Test
    public void registerViewRegistersTheClickViewWhoseClicksAndShowAreTracked() {
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        container.addView(button);
        // registerView receives the container and the view to click. One performClick on that view
        // reaches the listener as one click.
        nativeAd.registerView(container, button);
        button.performClick();
        assertEquals(List.of("clicked"), listener.heard);

        // Attaching the container with setContentView is what produces the show callback. So the
        // show is tracked when the view is displayed, not when it is registered.
        activity.setContentView(container);
        assertEquals(List.of("clicked", "showed"), listener.heard);
    }
}
