/*
 * Gives the scene-ad module a context and an android-id switch, both fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

/** The app's scene-ad service: hands out the application context and the android-id switch. */
public class ModuleSceneAdService implements IModuleSceneAdService {
    private final Context context;
    private final boolean disableAndroidId;

    public ModuleSceneAdService(Context context, boolean disableAndroidId) {
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held for the service's life.
        this.context = context.getApplicationContext();
        this.disableAndroidId = disableAndroidId;
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public boolean isDisableAndroidId() {
        return disableAndroidId;
    }
}
