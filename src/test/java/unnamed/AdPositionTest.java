/*
 * Exercises an ad position's loading path. A config bean of ad items becomes a position through an
 * AdHost, and an AdPositionLoader prices each item on its platform and drops those it rejects. The
 * loader then reports the count and hands a candidate to an AdLoader that the host makes for the
 * item's ad type. All tests build their positions on the same host and listener, but JUnit makes a
 * fresh instance per test, so the listener's recorded events start empty each time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPositionTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Collects what the loaders report; tests look for "loaded" in it after a load.
     */
    private final RecordingListener listener = new RecordingListener();
    // the CSJ source's hidden type reads as ""
    private final AdHost host = host(new AdSourceConfig("", true));

    /**
     * Each host gets its own container around a fresh FrameLayout on the Robolectric activity, so
     * hosts built with different source configs share no view.
     */
    private AdHost host(AdSourceConfig sdkConfig) {
        AdContainer container = new AdContainer();
        container.setContainer(new FrameLayout(activity));
        return new AdHost(activity, sdkConfig, container, listener);
    }

    private static PositionConfigBean.PositionConfigItem item(String adId, String platform, int adType, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = adId;
        item.adPlatform = platform;
        item.adType = adType;
        item.ecpmPrice = ecpm;
        return item;
    }

    private static PositionConfigBean bean(PositionConfigBean.PositionConfigItem... items) {
        PositionConfigBean bean = new PositionConfigBean();
        // Every bean uses position id "p1", the key under which reportAds records its count.
        bean.positionId = "p1";
        bean.adConfig.addAll(Arrays.asList(items));
        return bean;
    }

    @Test
    public void buildAdListPricesEachAdOnItsPlatformAndSkipsThoseUnderTheFloor() {
        // Items a, c and d are on "csj"; b's platform "other" has no entry of its own, so it is
        // priced on the fallback entry put below.
        PositionConfigBean bean = bean(item("a", "csj", 1, 5), item("b", "other", 1, 2),
                item("c", "csj", 1, 0.5), item("d", "csj", 1, 0));
        AdPositionBase position = host.createPosition(bean);
        PlatformRegistry.PlatformInfo csj = new PlatformRegistry.PlatformInfo("csj", "CNY", 1);
        PlatformRegistry.PlatformInfo fallback = new PlatformRegistry.PlatformInfo("default", "USD", 0);
        position.platforms.put("csj", csj);
        position.platforms.put("", fallback);
        AdPositionLoader loader = new AdPositionLoader(position, bean, host, false);

        List<AdCandidate> options = loader.buildAdList();
        // Only a (ecpm 5) and b (ecpm 2) remain, with a first; on "csj" the ads priced 0.5 and 0
        // are dropped.
        assertEquals(2, options.size());
        assertEquals("a", options.get(0).item.getAdId());
        assertSame(csj, options.get(0).platform);
        // The price carries the item's ecpm and the currency of the platform it was priced on.
        assertEquals(5, options.get(0).price.getPrice(), 0);
        assertEquals("CNY", options.get(0).price.getCurrency());
        assertEquals("b", options.get(1).item.getAdId());
        assertSame(fallback, options.get(1).platform);

        loader.reportAds(options);
        // reportAds stores the number of candidates, 2, under the bean's position id.
        assertEquals(Integer.valueOf(2), host.adCounts.get("p1"));

        AdLoader adLoader = host.createLoader(options.get(0).item);
        // loadAd hands the candidate's platform and price to the loader before it loads, and the
        // listener then hears "loaded".
        loader.loadAd(options.get(0), adLoader);
        assertSame(csj, adLoader.platform);
        assertSame(options.get(0).price, adLoader.price);
        assertEquals(List.of("loaded"), listener.heard);
    }

    @Test
    public void withNoDefaultPlatformAnUnknownPlatformsAdIsLeftOut() {
        PositionConfigBean bean = bean(item("b", "other", 1, 2));
        AdPositionLoader loader = new AdPositionLoader(host.createPosition(bean), bean, host, false);
        // Unlike the first test, no platform entries are put, so "other" has nowhere to be priced
        // and the list is empty.
        assertTrue(loader.buildAdList().isEmpty());
    }

    @Test
    public void createAdLoaderGivesTheLoaderOfTheAdTypeForItsSourceOnly() {
        PositionConfigBean.PositionConfigItem express = item("a", "csj", 9, 1);
        // On this host, ad type 9 gives the express feed loader, 1 and 13 each give their own
        // loader, and 6 gives none; a host with the "other" source gets none for the same item,
        // and the factory gives none for null arguments.
        assertTrue(host.createLoader(express) instanceof TtExpressFeedAd);
        assertTrue(host.createLoader(item("a", "csj", 1, 1)) instanceof TypeOneAdLoader);
        assertTrue(host.createLoader(item("a", "csj", 13, 1)) instanceof TypeThirteenAdLoader);
        assertNull(host.createLoader(item("a", "csj", 6, 1)));
        assertNull(host(new AdSourceConfig("other", true)).createLoader(express));
        assertNull(AdLoaderFactory.createAdLoader(activity, null, null, listener, null, "a"));
    }

    @Test
    public void executeLoadsTheConfiguredAdsOfTheConstructorsConfig() {
        AdPositionBase position = host.createPosition(bean(item("a", "csj", 9, 1)));
        // A bean with at least one item counts as non-empty, and execute loads it straight away.
        assertFalse(position.isBeanEmpty());

        position.execute();
        assertEquals(List.of("loaded"), listener.heard);
    }

    @Test
    public void anEmptyPositionLoadsNothingUntilItIsGivenAConfig() {
        // A bean with no items and a null bean both count as empty, and execute on such a position
        // loads nothing.
        AdPositionBase position = host.createPosition(bean());
        assertTrue(position.isBeanEmpty());
        assertTrue(host.createPosition(null).isBeanEmpty());
        position.execute();
        assertTrue(listener.heard.isEmpty());

        PositionConfigBean config = bean(item("a", "csj", 1, 1));
        // setPositionConfig replaces the bean the position's loader holds, so the next execute
        // loads the new items.
        position.setPositionConfig(config);
        assertSame(config, position.loader.bean);
        // The 3000 passed here becomes the timer's delay unchanged.
        position.setTimeout(3000);
        assertEquals(3000, position.timer.delay);
        position.execute();
        assertEquals(List.of("loaded"), listener.heard);
    }
}
