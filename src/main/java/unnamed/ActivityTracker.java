package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiang.yun.common.base.services.IUserService;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * 此类主要用于跟踪当前active的Activity，防止内存泄露
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    //是否第一次启动
    public boolean isFirstLaunch = true;
    //已启动Activity的引用数量
    public int startedCount;
    //当前正在展示的Activity
    public static WeakReference<Activity> currentActivity;

    public final ActivityObserver activityObserver;

    public ActivityTracker(AppConfig appConfig) {
        final String observerKey = appConfig == null ? null : appConfig.getObserverKey();
        if (TextUtils.isEmpty(observerKey)) {
            this.activityObserver = null;
        } else {
            this.activityObserver = new ActivityObserver(observerKey);
        }
    }

    public static Activity getCurrentActivity() {
        long startTime  = System.currentTimeMillis();
        Activity activity = currentActivity == null ? null : currentActivity.get();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
        return activity;
    }


    /**
     * 创建Activity时回调
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime  = System.currentTimeMillis();

        StringCipher.decrypt("");
        String activityName = StringCipher.decrypt("") + activity.getLocalClassName();
        updateCurrentActivity(activity);

        if (activityObserver != null) {
            activityObserver.onCreated(activity);
        }

        if (isFirstLaunch) {
            isFirstLaunch = false;
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime  = System.currentTimeMillis();
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime  = System.currentTimeMillis();

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    /**
     * 当Activity整个可见时回调 最先onCreate->onStart->onResumed
     */
    @Override
    public void onActivityResumed(Activity activity) {
        long startTime  = System.currentTimeMillis();
        StringCipher.decrypt("");
        String activityName = StringCipher.decrypt("") + activity.getLocalClassName();
        updateCurrentActivity(activity);

        ActivityMonitor.track(activity);

        OperationCounter.getInstance().report();

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime  = System.currentTimeMillis();

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    /**
     * 当Activity由用户可见但无法操作时回调，
     */
    @Override
    public void onActivityStarted(Activity activity) {
        long startTime  = System.currentTimeMillis();
        StringCipher.decrypt("");
        String activityName = StringCipher.decrypt("") + activity.getLocalClassName();
        updateCurrentActivity(activity);

        if (++startedCount == 1) {
            AppRuntime.getInstance().onForeground();
            //APP启动
            EventBus.getDefault().post(new LifecycleEvent(1));
            //检查延迟登录
            ServiceLocator.get(IUserService.class).checkDelayLogin();
        }

        if (activityObserver != null) {
            activityObserver.onStarted(activity, startedCount);
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    /**
     * 当Activity不可见时回调
     */
    @Override
    public void onActivityStopped(Activity activity) {
        long startTime  = System.currentTimeMillis();

        if (--startedCount == 0) {
            //APP后台
            EventBus.getDefault().post(new LifecycleEvent(2));
        }

        if (activityObserver != null) {
            activityObserver.onStopped(activity, startedCount);
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }

    /**
     * 更新当前的Activity
     */
    public final void updateCurrentActivity(Activity activity) {
        long startTime  = System.currentTimeMillis();
        if (currentActivity != null && currentActivity.get() != activity) {
            currentActivity.clear();
        }
        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(activity);
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1733736628521L) {
            System.out.println(l + StringCipher.decrypt(""));
        }
    }
}
