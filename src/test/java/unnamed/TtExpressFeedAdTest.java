/*
 * Tests TtExpressFeedAd, an express feed ad built on the TTAdNative interface. It checks how the
 * ad sizes its AdSlot, how a loaded ad is placed in the app's container and reported to the
 * listener, and how load failures reach the listener. feedAd builds an ad with an empty source
 * name and code "code-1". A test can pass its own TTAdNative lambda, while null keeps the ad's own
 * getAdNative.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TtExpressFeedAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListener listener = new RecordingListener();
    private final FrameLayout frame = new FrameLayout(activity);
    private final AdContainer container = new AdContainer();

    private TtExpressFeedAd feedAd(TTAdNative adNative) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // The anonymous subclass exists only so a test can swap in getAdNative.
        return new TtExpressFeedAd(activity, new AdSourceConfig("", true), item, listener, container, "code-1") {
            @Override
            public TTAdNative getAdNative() {
                return adNative != null ? adNative : super.getAdNative();
            }
        };
    }

    @Test
    public void theSlotTakesTheContainersSizeElseTheScreens() {
        TtExpressFeedAd feedAd = feedAd(null);
        // With no container set, the slot takes the app screen's width and height.
        AdSlot slot = feedAd.buildAdSlot();
        assertEquals("code-1", slot.getCodeId());
        assertEquals(ScreenUtils.getAppScreenWidth(), slot.getImgAcceptedWidth());
        assertEquals(ScreenUtils.getAppScreenHeight(), slot.getImgAcceptedHeight());

        container.setContainer(frame);
        // Laid out at 600×300 px, the frame gives a 600×300 image size, an express width of
        // px2dp(600), and one requested ad.
        frame.layout(0, 0, 600, 300);
        slot = feedAd.buildAdSlot();
        assertEquals(600, slot.getImgAcceptedWidth());
        assertEquals(300, slot.getImgAcceptedHeight());
        assertEquals(SizeUtils.px2dp(600), slot.getExpressViewAcceptedWidth(), 0);
        assertEquals(1, slot.getAdCount());
    }

    @Test
    public void aLoadedAdRendersAndReportsLoadShowAndClickThenDestroyReleasesIt() {
        activity.setContentView(frame);
        container.setContainer(frame);
        TtExpressFeedAd feedAd = feedAd(null);
        // Here the load answers before loadAd returns, so "loaded" is already heard.
        feedAd.loadAd();
        assertEquals(List.of("loaded"), listener.heard);

        View adView = feedAd.expressAd.getExpressAdView();
        // Resuming adds the ad view to the frame; showing and then clicking are reported in that
        // order.
        feedAd.onResume(activity);
        assertSame(frame, adView.getParent());
        adView.performClick();
        assertEquals(List.of("loaded", "showed", "clicked"), listener.heard);

        // destroy clears the ad field and detaches its view from the frame.
        feedAd.destroy();
        assertNull(feedAd.expressAd);
        assertNull(adView.getParent());
    }

    @Test
    public void anErrorOrAnEmptyAnswerNotifiesTheError() {
        // An error is passed on as code and message joined with no separator, so 40001 and "no
        // fill" give "40001no fill"; an empty or null list gives "null".
        feedAd((slot, l) -> l.onError(40001, "no fill")).loadAd();
        feedAd((slot, l) -> l.onNativeExpressAdLoad(new ArrayList<>())).loadAd();
        feedAd((slot, l) -> l.onNativeExpressAdLoad(null)).loadAd();
        assertEquals(List.of("failed:40001no fill", "failed:null", "failed:null"), listener.heard);
    }
}
