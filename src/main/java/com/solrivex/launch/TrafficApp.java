/*
 * Runs once per process before any activity is created. It initializes the utilcode Utils with the
 * application, then registers the ad-scene and user services with ServiceLocator under their
 * interfaces. Finally it attaches an ActivityTracker built from the AppConfigHolder config to
 * every activity's lifecycle.
 */
package com.solrivex.launch;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.IUserService;

import unnamed.ActivityTracker;
import unnamed.AppConfigHolder;
import unnamed.AppUserService;
import unnamed.ModuleSceneAdService;
import unnamed.ServiceLocator;

/** Sets up what the app's code looks up, and tracks its activities. */
public class TrafficApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ServiceLocator.register(IModuleSceneAdService.class, new ModuleSceneAdService(this, false));
        ServiceLocator.register(IUserService.class, new AppUserService());
        registerActivityLifecycleCallbacks(new ActivityTracker(AppConfigHolder.getInstance().getConfig()));
    }
}
