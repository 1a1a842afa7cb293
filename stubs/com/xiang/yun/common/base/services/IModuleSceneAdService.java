// Stands in for the com.xiang.yun SDK's scene-ad service interface, which can't be had: the app
// implements it (ModuleSceneAdService) and registers it with ServiceLocator.
package com.xiang.yun.common.base.services;

import android.content.Context;

public interface IModuleSceneAdService {
    Context getApplicationContext();

    boolean isDisableAndroidId();
}
