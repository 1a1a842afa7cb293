package unnamed;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

/** The app log session's settings. */
public class SettingsConfig {
    /** Whether the device id may go out: unless the app's service disables the Android id. */
    public boolean isDeviceIdAllowed() {
        // Requires IModuleSceneAdService registered in ServiceLocator; otherwise get returns null
        // and this throws.
        return !ServiceLocator.get(IModuleSceneAdService.class).isDisableAndroidId();
    }
}
