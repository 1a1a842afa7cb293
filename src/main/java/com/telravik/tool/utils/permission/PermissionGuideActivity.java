/*
 * Runs one permission request on its own screen. request stores the callback in a static field and
 * starts this activity with the tips text and permission names as extras. onCreate shows the tips
 * and asks the system right away. The result is split into granted and denied lists, and the
 * callback is taken, cleared and called before the activity finishes.
 */
package com.telravik.tool.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/** Shows why the app asks, asks for the given permissions and tells the callback the answer. */
public class PermissionGuideActivity extends AppCompatActivity {
    public static final String EXTRA_TIPS = "tips";
    public static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;
    /**
     * It is static because the started activity is a new instance and can reach the caller's
     * callback only this way. Only one is held, so a second request made before the first answers
     * replaces the first callback.
     */
    private static Callback pendingCallback;

    public interface Callback {
        void onResult(boolean success, List<String> granted, List<String> denied);
    }

    public static void request(Activity activity, String tips, Callback callback, String... permissions) {
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, PermissionGuideActivity.class)
                .putExtra(EXTRA_TIPS, tips)
                .putExtra(EXTRA_PERMISSIONS, permissions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = new TextView(this);
        tips.setText(getIntent().getStringExtra(EXTRA_TIPS));
        setContentView(tips);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Pairs names and results by index. For example, [CAMERA, LOCATION] with [GRANTED, DENIED]
        // gives granted [CAMERA] and denied [LOCATION], which reports success as false.
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        Callback callback = pendingCallback;
        // Clearing before the call means any later result finds null and calls nothing, so each
        // callback runs at most once.
        pendingCallback = null;
        if (callback != null) {
            // Success is true only when the denied list is empty.
            callback.onResult(denied.isEmpty(), granted, denied);
        }
        finish();
    }
}
