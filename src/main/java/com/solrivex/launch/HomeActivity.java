/*
 * Builds the home screen: on first creation it puts a BlankFragment in the content area, then
 * hands the banner and interstitial containers to HomeShortcutViewModel.checkAndLoad. Unless
 * PermissionViewModel reports the LOCATION flag set, it shows a dialog explaining location use.
 * Agreeing launches the permission request and declining records at once, so either answer ends in
 * recordLocationAsked.
 */
package com.solrivex.launch;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrevan.activity.dialog.AskLocationDialog;
import com.belrevan.activity.resultcontract.PermissionResultContract;
import com.belrevan.base.utils.PermissionViewModel;
import com.eldenia.business.fuli.BlankFragment;
import com.tool.shortcut.vm.HomeShortcutViewModel;

import kotlin.Unit;

/** The home screen: its content, its two ad slots, and the one-time question for the location. */
public class HomeActivity extends AppCompatActivity {
    public static final int LOCATION = 1;
    private PermissionViewModel permissions;
    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, which is why
     * the launcher is a field initializer. The granted value is ignored; only the fact of asking
     * is recorded.
     */
    private final ActivityResultLauncher<String> locationRequest =
            registerForActivityResult(new PermissionResultContract(LOCATION), granted -> recordLocationAsked());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // After a recreation the fragment manager restores the fragment it already holds, so
        // adding one again would stack a second BlankFragment over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new BlankFragment()).commitNow();
        }
        ViewModelProvider provider = new ViewModelProvider(this);
        permissions = provider.get(PermissionViewModel.class);
        provider.get(HomeShortcutViewModel.class).checkAndLoad(this, findViewById(R.id.banner_container),
                findViewById(R.id.interstitial_container));
        if (!permissions.isFlagSet(LOCATION)) {
            AskLocationDialog dialog = new AskLocationDialog(this).setOnResult(ok -> {
                if (ok) {
                    locationRequest.launch("");
                } else {
                    recordLocationAsked();
                }
                // The listener is a Kotlin function type returning Unit, so Java code has to
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            dialog.setContent(getString(R.string.location_tips));
            dialog.show();
        }
    }

    /**
     * Stores the current time in milliseconds through saveLong under the LOCATION key.
     */
    private void recordLocationAsked() {
        permissions.saveLong(System.currentTimeMillis(), LOCATION);
    }
}
