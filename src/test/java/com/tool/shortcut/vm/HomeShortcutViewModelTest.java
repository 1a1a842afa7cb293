/*
 * Tests HomeShortcutViewModel.checkAndLoad on a bare ComponentActivity with two detached
 * FrameLayouts. ad_mode and ad_enabled are stored before each call, and the main looper is idled
 * right after. States pushed through getState are collected by a forever observer. The ad
 * listeners are reached by reading the model's private handler fields and asking each handler for
 * its current ad. Mode 2 loads banner and interstitial, mode 1 the banner alone, and modes 3 and 4
 * a clickable view in the content root.
 */
package com.tool.shortcut.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.IAdListener;
import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeShortcutViewModelTest {
    /**
     * Field initializers run for each test instance, so every test gets a fresh activity and a
     * ViewModel scoped to it.
     */
    private final ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
    private final ComponentActivity activity = controller.get();
    private final HomeShortcutViewModel model = new ViewModelProvider(activity).get(HomeShortcutViewModel.class);
    private final List<Integer> states = new ArrayList<>();
    private final FrameLayout banner = new FrameLayout(activity);
    private final FrameLayout interstitial = new FrameLayout(activity);

    private void checkAndLoad(int mode, boolean enabled) {
        PreferenceUtils.putInt("ad_mode", mode);
        PreferenceUtils.putBoolean("ad_enabled", enabled);
        model.checkAndLoad(activity, banner, interstitial);
        // A zero-length idle runs only the tasks already due and leaves delayed ones queued.
        idle(Duration.ZERO);
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    // what the SDK tells the handler's listener when the user closes the ad or it fails
    private IAdListener listenerOf(String handler) throws Exception {
        // The name must match the model's private field, or getDeclaredField throws
        // NoSuchFieldException.
        Field field = HomeShortcutViewModel.class.getDeclaredField(handler);
        field.setAccessible(true);
        return ((XYAdHandler) field.get(model)).getRequestState().getCurrentAd();
    }

    @Test
    public void dualModeShowsBannerAndInterstitialThenHidingResetsAfterTheDelayOrOnceNoLoadIsPending() throws Exception {
        model.getState().observeForever(states::add);
        checkAndLoad(2, true);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, interstitial.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals(1, interstitial.getChildCount());
        // State 2 is posted once the load starts. A second call while still loading adds neither a
        // state nor a child.
        assertEquals(List.of(2), states);
        checkAndLoad(2, true); // still loading: nothing more
        assertEquals(1, banner.getChildCount());

        listenerOf("bannerAdHandler").onAdClosed();
        assertEquals(View.GONE, banner.getVisibility());
        // The reset is delayed by 10000 ms: nothing happens at 9999 ms, and state 3 arrives at
        // 10000 ms.
        idle(Duration.ofMillis(9999));
        assertEquals(List.of(2), states);
        idle(Duration.ofMillis(1));
        assertEquals(List.of(2, 3), states);

        listenerOf("interstitialAdHandler").onAdShowed(); // idle already: no state
        // A failure hides the interstitial and posts state 3 after only a zero-length idle, with
        // no delay.
        listenerOf("interstitialAdHandler").onAdFailed("no fill");
        idle(Duration.ZERO);
        assertEquals(View.GONE, interstitial.getVisibility());
        assertEquals(List.of(2, 3, 3), states);

        // Destroying the activity empties both containers.
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
        assertEquals(0, interstitial.getChildCount());
    }

    @Test
    public void singleModeLoadsTheBannerAloneAndInterstitialOrFullScreenModeShowsTheRewardAdWhoseCloseResets() {
        model.getState().observeForever(states::add);
        checkAndLoad(1, true);
        assertEquals(1, banner.getChildCount());
        assertEquals(0, interstitial.getChildCount());

        // Modes 3 and 4 put a view into the activity's content root rather than into the
        // containers. Clicking that view removes it.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int mode : new int[] {3, 4}) {
            checkAndLoad(mode, true);
            assertEquals(1, content.getChildCount());
            content.getChildAt(0).performClick();
            idle(Duration.ZERO);
            assertEquals(0, content.getChildCount());
        }
        // One 2 from the first load, then a 3 for each click.
        assertEquals(List.of(2, 3, 3), states);

        // With ads disabled, mode 2 adds no interstitial, and the banner keeps its single child.
        checkAndLoad(2, false);
        assertEquals(1, banner.getChildCount());
        assertEquals(0, interstitial.getChildCount());
    }
}
