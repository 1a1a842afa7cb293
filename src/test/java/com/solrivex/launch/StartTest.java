/*
 * Runs SplashActivity's startup flow against a MockWebServer. Its dispatcher records each request
 * path and answers the agreement endpoint from a field, the privacy endpoint with true, and every
 * other path with a fixed JSON config. setUp points the stored server URL at the mock and clears
 * the static state of AdSettings and AppAdLoader, so each test starts with the SDK uninitialized.
 * Because the flow continues on other threads, the tests poll with await, which pumps the main
 * looper between checks. tearDown restores SDK_INT, which one test lowers.
 */
package com.solrivex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.telravik.tool.utils.permission.PermissionGuideActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdError;
import unnamed.AdSettings;
import unnamed.AppAdLoader;
import unnamed.CacheExpiry;
import unnamed.PreferenceUtils;
import unnamed.SdkManager;
import unnamed.SplashAdError;
import unnamed.UrlDecoder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Request paths without their query, in arrival order. The list is thread-safe because the
     * server's threads add to it while the test reads it.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Written by the test thread and read by the server's thread, hence volatile. Its text,
     * "false" or "true", becomes the body of /agreement/status.
     */
    private volatile String agreement = "false";
    /**
     * Captured at construction, so tearDown can put back the real level after a test overrides it.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Strips the query so paths compare by endpoint: "/activation?x=1" becomes
                // "/activation".
                String path = request.getPath().replaceAll("\\?.*", "");
                paths.add(path);
                if (path.equals("/agreement/status")) {
                    return new MockResponse().setBody(agreement);
                }
                if (path.equals("/privacy/state")) {
                    return new MockResponse().setBody("true");
                }
                // Answer for every other path: a config with appKey key-1 and enabled false, which
                // the first test expects to end up stored.
                return new MockResponse().setBody("{\"appKey\":\"key-1\",\"configVersion\":3,\"enabled\":false,\"timestamp\":600000}");
            }
        });
        server.start();
        // server.url("") ends with "/", which is removed before the URL is stored.
        PreferenceUtils.putString(UrlDecoder.KEY_SERVER_URL, server.url("").toString().replaceAll("/$", ""));
        // Static flags outlive a test within the same JVM, so each one is reset before the splash
        // runs.
        AdSettings.setInitialized(false);
        AdSettings.setSdkReady(false);
        AppAdLoader.loaderApplication = null;
        AppAdLoader.splashHandler = null;
        AppAdLoader.privacyMode = false;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Polls up to 1500 rounds of idling and a 10 ms sleep, about 15 seconds. Each round runs
     * main-looper work so that callbacks posted from other threads get delivered. The final assert
     * fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void withoutAKeyTheSplashAdLeadsHomeAndTheFlowFetchesConfigAgreementAndEcpm() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        // With no stored key, setup leaves a splash handler and binds this activity, yet it still
        // starts HomeActivity and finishes.
        assertTrue(AdSettings.isInitialized());
        assertNotNull(AppAdLoader.splashHandler);
        assertSame(splash.getApplication(), AppAdLoader.loaderApplication);
        assertTrue(AdSettings.isSdkReady());
        assertSame(splash, SdkManager.boundActivity.get());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // agreement false: the ad info; its config has a key, so it is stored and the ad requested,
        // which (ads off) reports the activation, fetches the config, then the agreement and the ecpm
        await(() -> AppAdLoader.privacyMode && "key-1".equals(AdSettings.getAppKey()));
        // enabled false in the served config ends up as ads disabled, while the agreement is
        // recorded as given.
        assertFalse(AdSettings.isAdEnabled());
        assertTrue(AdSettings.isAgreed());
        assertTrue(paths.contains("/activation"));
        assertTrue(paths.contains("/event/type"));
        // indexOf gives first occurrences, and -1 for a missing /privacy/state would fail this
        // check.
        assertTrue(paths.indexOf("/privacy/state") > paths.indexOf("/event/type"));
    }

    /**
     * Each getNextStartedActivity call consumes one started intent, so this drains all starts so
     * far, and a later call returns only newer ones.
     */
    private static List<String> startedBy(SplashActivity splash) {
        List<String> started = new CopyOnWriteArrayList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void withAKeyItGoesStraightOnAndAnAgreementLeadsToThePermissionGuideOnlyWhenDue() throws Exception {
        // Runs this test as API 28; tearDown restores the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        AdSettings.setAppKey("key-0");
        agreement = "true";
        // After touch, the first splash run is expected not to open the permission guide.
        CacheExpiry.touch("");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With a key already stored, the splash creates no handler but still moves straight on to
        // HomeActivity.
        assertNull(AppAdLoader.splashHandler);
        assertTrue(AdSettings.isSdkReady());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        await(() -> AppAdLoader.privacyMode);
        assertFalse(startedBy(splash).contains(PermissionGuideActivity.class.getName()));

        // Overwriting the value touch wrote makes the guide due. privacyMode is reset so the await
        // below waits on the second splash's run.
        PreferenceUtils.putLong("", 0);
        AppAdLoader.privacyMode = false;
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<String> started = new CopyOnWriteArrayList<>();
        // Starts are collected across polls, because startedBy consumes the starts it returns.
        await(() -> {
            started.addAll(startedBy(second));
            return started.contains(PermissionGuideActivity.class.getName());
        });
    }

    @Test
    public void aSplashThatCantShowReportsTheErrorAndEventTwoClearsTheKey() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The key is set after setup so that the error path has a key to clear.
        AdSettings.setAppKey("key-2");
        assertTrue(AdSettings.isSdkReady());
        // Fires the error on the splash handler's current listener, which clears the key and marks
        // the SDK not ready.
        AppAdLoader.splashHandler.getRequestState().getCurrentAd().onAdError(new AdError());
        assertEquals("", AdSettings.getAppKey());
        assertFalse(AdSettings.isSdkReady());

        List<SplashAdError> errors = new CopyOnWriteArrayList<>();
        // Cleared so the check below shows that start creates no handler when canShowSplash is
        // false.
        AppAdLoader.splashHandler = null;
        new SplashActivity.Presenter() {
            @Override
            public boolean canShowSplash() {
                return false;
            }

            @Override
            public void onAdLoadError(SplashAdError error) {
                errors.add(error);
            }
        }.start(splash);
        // The refusal is reported exactly once, through onAdLoadError.
        assertEquals(1, errors.size());
        assertNull(AppAdLoader.splashHandler);

        // With the agreement off, onAgreementResult clears the key and leaves privacy mode off.
        AdSettings.setAgreed(false);
        AdSettings.setAppKey("key-3");
        splash.presenter.onAgreementResult();
        assertEquals("", AdSettings.getAppKey());
        assertFalse(AppAdLoader.privacyMode);
    }
}
