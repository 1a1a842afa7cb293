package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.utils.permission.PermissionGuideActivity;
import com.rn.io.utils.EcpmManage;
import com.solrivex.launch.R;

import java.util.List;

import kotlin.Unit;

public abstract class SplashPresenter implements ConsentHandler {

    public AppCompatActivity activity;

    public abstract void onAgreementChanged(boolean isAgreed);

    public final void initSdk() {
        if (!AdSettings.isInitialized()) {
            SdkManager.initialize();
            AdSettings.setInitialized(true);
        }
    }

    public void checkAgreementStatus() {
        SdkManager.getApiClient().fetchAgreementStatus(new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    requestPermissions();
                } else {
                    requestAdInfo();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                requestAdInfo();
            }
        });
    }

    public void start(final AppCompatActivity activity) {
        this.activity = activity;
        initSdk();
        LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));

        if (TextUtils.isEmpty(AdSettings.getAppKey())) {
            LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
            AppAdLoader.loadSplashAd(activity, new AdCallback() {
                @Override
                public boolean canShowAd() {
                    return canShowSplash();
                }

                @Override
                public void onAdSuccess() {
                    AppAdLoader.initLoader(activity.getApplication(), false);
                    AdSettings.setSdkReady(true);
                    SdkManager.bindActivity(activity);

                    LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));

                    checkAgreementStatus();
                    SplashLauncher.launch(activity);
                    if (!AdSettings.isAdEnabled()) {
                        loadAd();
                    }
                }

                @Override
                public void onAdError(final SplashAdError error) {
                    LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    onAdLoadError(error);
                }

                @Override
                public void onAdEvent(int eventCode) {
                    if (eventCode == 2) {
                        AdSettings.setAppKey("");
                        AdSettings.setSdkReady(false);
                        SensorsAnalyticsHelper.registerSuperProperty("");
                    }
                }
            });
        } else {
            SdkManager.bindActivity(activity);
            AdSettings.setSdkReady(true);
            LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
            checkAgreementStatus();
            SplashLauncher.launch(activity);
            if (!AdSettings.isAdEnabled()) {
                loadAd();
            }
        }
    }

    public void fetchConfig() {
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.reportEventType(EventType.CONFIG_FETCH);

        SdkManager.getApiClient().fetchSdkConfig(new IResponse<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null && jsonObject.containsKey(StringCipher.decrypt("")))
                            AdSettings.setSplashAgreed(jsonObject.getBoolean(StringCipher.decrypt("")));
                        LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt("") + AdSettings.getStatus());
                        fetchAgreement();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        fetchAgreement();
                    }
                }
        );
    }

    public void requestAdInfo() {
        LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
        AppAdLoader.loadAdConfig(1, config -> handleAdConfig(config));
    }

    private void handleAdConfig(ServerAdConfig config) {
        if (config == null || TextUtils.isEmpty(config.appKey)) {
            fetchConfig();
            return;
        }

        final String appKey = config.appKey;
        LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt("") + appKey
                + StringCipher.decrypt("") + AppInfo.getInfo(activity) + StringCipher.decrypt("") + config.configVersion);

        AdSettings.setAppKey(appKey);
        SensorsAnalyticsHelper.registerSuperProperty(appKey);
        AdSettings.setConfigVersion(config.configVersion);
        AdSettings.setEnabled(config.enabled);

        LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));

        AppAdLoader.loadAdWithListener(activity, new AdStatusListener() {
            @Override
            public void onStatusReady() {
                callRequestAd(SplashPresenter.this);
            }

            @Override
            public void onStatusChanged(boolean isEnable) {
                LocalStore.log(StringCipher.decrypt("") + isEnable, StringCipher.decrypt("") + isEnable);
                if (!isEnable) {
                    callRequestAd(SplashPresenter.this);
                }
            }
        });

    }

    public void requestPermissions() {
        if (CacheExpiry.isExpired(StringCipher.decrypt("")) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            LocalStore.putBoolean(StringCipher.decrypt(""), false);

            PermissionGuideActivity.request(activity, activity.getResources().getString(R.string.imei_permission_tips), new PermissionGuideActivity.Callback() {
                @Override
                public void onResult(boolean success, List<String> granted, List<String> denied) {
                    LocalStore.putBoolean(StringCipher.decrypt(""), success);
                    CacheExpiry.touch(StringCipher.decrypt(""));
                    requestAdInfo();
                }
            }, StringCipher.decrypt(""));
        } else {
            LocalStore.putBoolean(StringCipher.decrypt(""), false);
            requestAdInfo();

        }
    }

    public void initEcpm() {
        AdInitializer.init(activity);
        EcpmManage.INSTANCE.fetchConfig(new EcpmListener(SplashPresenter.this));
    }

    public void fetchAgreement() {
        SdkManager.getApiClient().release();
        LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
        if (SdkManager.getApiClient() != null) {
            SdkManager.getApiClient().fetchPrivacyState(activity.getApplicationContext(), new IResponse<Boolean>() {
                @Override
                public void onSuccess(Boolean agreed) {
                    LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt("") + agreed);
                    AdSettings.setAgreed(agreed);
                    initEcpm();
                    HeartBeatScheduler.start();
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    initEcpm();
                }
            });
        }
    }

    public final void preloadAd() {
        if (SdkManager.getApiClient() != null) {
            SdkManager.getApiClient().reportActivation(activity.getApplicationContext(), false, AdSettings.getAppKey(), AdSettings.isAdEnabled(), new IResponse<Object>() {
                @Override
                public void onSuccess(Object o) {
                    fetchConfig();
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    fetchConfig();
                    ApiClient.getInstance().reportDailyActive();
                }
            });
            SdkManager.getApiClient().preloadSdk(activity.getApplicationContext());
        }
    }

    public static AppCompatActivity getActivity(SplashPresenter presenter) {
        return presenter.activity;
    }


    public static void callRequestAd(SplashPresenter presenter) {
        presenter.requestAd();
    }

    public final void requestAd() {
        if (!AdSettings.isAdEnabled()) {
            HandlerUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LocalStore.log(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    SdkManager.getApiClient().registerLifecycle(getActivity(SplashPresenter.this).getApplication());
                }
            }, 1000L);
        }
        preloadAd();
    }

    // Callback target that does nothing.
    public static Unit noOp() {
        return null;
    }

    @Override
    public Unit onAgreementResult() {
        checkAgreement();
        return null;
    }

    private Unit checkAgreement() {
        if (AdSettings.isAgreed()) {
            AppAdLoader.setPrivacyMode(true);
            onAgreementChanged(AdSettings.isAgreed());
        } else {
            onAgreementChanged(AdSettings.isAgreed());
            AppConfigHolder.getInstance().getEditor().putString(AdConstants.getPrefKey(), AdConstants.getConstants().getDefaultValue());
            AppConfigHolder.getInstance().getEditor().apply();
        }
        return null;
    }
}
