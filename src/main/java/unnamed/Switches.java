/*
 * Reads two boolean switches from the preferences under fixed keys, one for the device id and one
 * for the session.
 */
package unnamed;

/** Switches kept in the preferences. */
public final class Switches {
    private Switches() {
    }

    public static final class SwitchFlags {
        public static final String KEY_DEVICE_ID_DISABLED = "switch_device_id_disabled";
        public static final String KEY_SESSION_DISABLED = "switch_session_disabled";

        private SwitchFlags() {
        }

        /**
         * The answer is whatever PreferenceUtils returns for this key; no default is chosen here.
         */
        public static boolean isDeviceIdDisabled() {
            return PreferenceUtils.getBoolean(KEY_DEVICE_ID_DISABLED);
        }

        public static boolean isSessionDisabled() {
            return PreferenceUtils.getBoolean(KEY_SESSION_DISABLED);
        }
    }
}
