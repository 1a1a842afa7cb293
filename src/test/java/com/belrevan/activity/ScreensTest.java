/*
 * Robolectric tests of several screens. They cover the config activity's switches, which persist
 * in ConfigSettings and are recorded as tracked clicks, and its password field, which reveals a
 * hidden panel. They also check the location dialog's result callback, the permission contract's
 * answer for each permission type, the permission view model's flag for each type, and the blank
 * fragment's view cache. ConfigSettings and the click tracker are shared state that the tests read
 * back after acting.
 */
package com.belrevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.belrevan.activity.dialog.AskLocationDialog;
import com.belrevan.activity.resultcontract.PermissionResultContract;
import com.belrevan.base.R;
import com.belrevan.base.utils.PermissionViewModel;
import com.eldenia.business.fuli.BlankFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import unnamed.ConfigSettings;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void configActivityKeepsSwitchesAndShowsPanelForThePassword() {
        // This is set before the activity starts, so the test can check that the screen loads the
        // stored value into the second switch.
        ConfigSettings.INSTANCE.setSecondSwitch(true);
        Activity activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        CompoundButton first = activity.findViewById(R.id.firstSwitchBox);
        assertFalse(first.isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.secondSwitchBox)).isChecked());

        // Toggling the switch must both store the value and record a tracked click named after the
        // switch's view.
        first.setChecked(true);
        assertTrue(ConfigSettings.INSTANCE.getFirstSwitch());
        List<String> clicks = SensorsDataAutoTrackHelper.getTrackedClicks();
        assertEquals("firstSwitchBox", clicks.get(clicks.size() - 1));
        // A second, freshly built activity shows the first switch checked, which proves the value
        // outlived the first activity.
        assertTrue(((CompoundButton) Robolectric.buildActivity(ConfigActivity.class).setup().get()
                .findViewById(R.id.firstSwitchBox)).isChecked());

        EditText pwd = activity.findViewById(R.id.pwdEdit);
        View panel = activity.findViewById(R.id.hiddenPanel);
        // The panel stays hidden for a wrong password and appears once the expected string is set,
        // with no button press, so the check must run on text change.
        pwd.setText("wrong");
        assertEquals(View.GONE, panel.getVisibility());
        pwd.setText("dVEMY2FwFbIuhjjQCCVi4A==");
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void askLocationDialogReportsTheChoiceAndIgnoresBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        AskLocationDialog dialog = new AskLocationDialog(activity).setOnResult(ok -> {
            results.add(ok);
            return Unit.INSTANCE;
        });
        dialog.setContent("Allow location?");
        dialog.show();
        assertEquals("Allow location?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Back is ignored, so the dialog is still showing afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Confirm reports true and cancel reports false, in click order, and each one closes the
        // dialog.
        assertEquals(List.of(true, false), results);
    }

    @Test
    public void permissionContractAnswersFromThePermissionState() {
        Application app = RuntimeEnvironment.getApplication();
        // Type 1 is fine location. Its result ignores the result code and reflects the permission
        // state at parse time, so it turns true once the permission is granted.
        PermissionResultContract location = new PermissionResultContract(1);
        assertNotNull(location.createIntent(app, null).getAction());
        assertFalse(location.parseResult(Activity.RESULT_OK, null));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(location.parseResult(Activity.RESULT_OK, null));

        // Type 2 follows whether notifications are enabled, and type 3 whether the app can draw
        // overlays; type 4 answers false in this setup.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertFalse(new PermissionResultContract(2).parseResult(Activity.RESULT_OK, null));
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(new PermissionResultContract(3).parseResult(Activity.RESULT_OK, null));
        assertFalse(new PermissionResultContract(4).parseResult(Activity.RESULT_OK, null));
    }

    @Test
    public void permissionViewModelKeepsAFlagPerType() {
        PermissionViewModel model = new PermissionViewModel();
        // saveLong records a time for type 5; afterwards only that type reports its flag as set.
        model.saveLong(System.currentTimeMillis(), 5);
        assertTrue(model.isFlagSet(5));
        assertFalse(model.isFlagSet(6));
    }

    @Test
    public void blankFragmentShowsItsLayoutAndClearsCachedViews() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BlankFragment fragment = new BlankFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's root view must sit directly inside the activity's content container.
        assertSame(host.findViewById(android.R.id.content), fragment.requireView().getParent());

        // cachedViews is private, so reflection reads it; after the fragment is removed, the map
        // must be empty.
        Field field = BlankFragment.class.getDeclaredField("cachedViews");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<Integer, View> cached = (Map<Integer, View>) field.get(fragment);
        cached.put(1, fragment.requireView());
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertTrue(cached.isEmpty());
    }
}
