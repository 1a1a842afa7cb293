/*
 * Shows the app name in a plain TextView and starts the splash flow through a Presenter, a
 * SplashPresenter subclass that reads the inherited activity field. The presenter allows a splash
 * only while that activity is not finishing, loads the ad by preloading it and logs each agreement
 * change. When the ad fails to load it moves straight on through SplashLauncher.
 */
package com.solrivex.launch;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LogUtils;
import unnamed.SplashAdError;
import unnamed.SplashLauncher;
import unnamed.SplashPresenter;

/** The launcher: runs the splash flow, which goes on to the home screen. */
public class SplashActivity extends AppCompatActivity {
    public final Presenter presenter = new Presenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        presenter.start(this);
    }

    public static class Presenter extends SplashPresenter {
        @Override
        public void onAgreementChanged(boolean isAgreed) {
            LogUtils.log("Splash", "agreed: " + isAgreed);
        }

        @Override
        public boolean canShowSplash() {
            return !activity.isFinishing();
        }

        @Override
        public void loadAd() {
            preloadAd();
        }

        @Override
        public void onAdLoadError(SplashAdError error) {
            SplashLauncher.launch(activity);
        }
    }
}
