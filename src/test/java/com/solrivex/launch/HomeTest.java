/*
 * Checks HomeActivity under Robolectric. The first test shows that it places a BlankFragment,
 * gives the banner and interstitial containers one child each in ad mode 2, and shows a location
 * prompt once per run. Confirming that prompt starts a request, and an OK result sets the LOCATION
 * flag. The second test registers itself on the default EventBus to record LifecycleEvent types
 * while two activities go through their lifecycles. It checks ActivityTracker's current activity,
 * the user service's delayed-login count, and the log lines written by a tracker built with an
 * observer key.
 */
package com.solrivex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrevan.base.R;
import com.belrevan.base.utils.PermissionViewModel;
import com.eldenia.business.fuli.BlankFragment;
import com.xiang.yun.common.base.services.IUserService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.ActivityTracker;
import unnamed.AdSettings;
import unnamed.AppConfig;
import unnamed.AppUserService;
import unnamed.LifecycleEvent;
import unnamed.PreferenceUtils;
import unnamed.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Types of the LifecycleEvents delivered while this test instance is registered.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>();

    /**
     * EventBus calls this only between the register and unregister in the tracker test.
     */
    @Subscribe
    public void onLifecycle(LifecycleEvent event) {
        events.add(event.type);
    }

    @Test
    public void homeShowsTheFragmentLoadsItsAdsAndAsksForLocationOnce() {
        // Ad mode 2 with ads enabled is the setting under which both containers are expected to
        // get one child.
        PreferenceUtils.putInt("ad_mode", 2);
        AdSettings.setEnabled(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the queued main-looper work so posted fragment and ad work has finished before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(com.solrivex.launch.R.id.content) instanceof BlankFragment);
        for (int container : new int[] {com.solrivex.launch.R.id.banner_container, com.solrivex.launch.R.id.interstitial_container}) {
            assertEquals(1, ((ViewGroup) home.findViewById(container)).getChildCount());
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(com.solrivex.launch.R.string.location_tips),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Confirming starts an activity for result, and the flag stays clear until that result
        // arrives.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertNotNull(request);
        assertFalse(new PermissionViewModel().isFlagSet(HomeActivity.LOCATION));
        // Returning RESULT_OK for that same request is what sets the LOCATION flag.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(new PermissionViewModel().isFlagSet(HomeActivity.LOCATION));

        // A second HomeActivity must not open another prompt: the latest dialog is still the first
        // one.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void trackerFollowsTheCurrentActivityAndTheAppComingAndGoing() {
        EventBus.getDefault().register(this);
        try {
            AppUserService users = (AppUserService) ServiceLocator.get(IUserService.class);
            // Count taken before setup, so the check below measures only this activity's start.
            int checks = users.delayedLoginChecks;
            ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
            assertSame(first.get(), ActivityTracker.getCurrentActivity());
            assertEquals(List.of(1), events);
            assertEquals(checks + 1, users.delayedLoginChecks);

            ActivityController<HomeActivity> second = Robolectric.buildActivity(HomeActivity.class).setup();
            // Stopping the first activity while the second is still started posts nothing. Only
            // when the last started activity is stopped and destroyed is type 2 posted and the
            // current activity cleared.
            first.pause().stop();
            assertEquals(List.of(1), events);
            second.pause().stop().destroy();
            assertEquals(List.of(1, 2), events);
            assertNull(ActivityTracker.getCurrentActivity());

            // A tracker built with an observerKey logs under that tag, and three lifecycle
            // callbacks give three log lines.
            AppConfig config = new AppConfig();
            config.observerKey = "observer";
            ActivityTracker observed = new ActivityTracker(config);
            observed.onActivityCreated(first.get(), null);
            observed.onActivityStarted(first.get());
            observed.onActivityStopped(first.get());
            assertEquals(3, ShadowLog.getLogsForTag("observer").size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
