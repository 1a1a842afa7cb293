package unnamed

/** The config screen's switches, kept in the app's preferences across restarts. */
object ConfigSettings {
    private const val KEY_FIRST_SWITCH = "config_first_switch"
    private const val KEY_SECOND_SWITCH = "config_second_switch"

    /**
     * Nothing is held in memory: each get reads the preferences and each set writes them.
     */
    var firstSwitch: Boolean
        get() = PreferenceUtils.getBoolean(KEY_FIRST_SWITCH)
        set(value) = PreferenceUtils.putBoolean(KEY_FIRST_SWITCH, value)

    var secondSwitch: Boolean
        get() = PreferenceUtils.getBoolean(KEY_SECOND_SWITCH)
        set(value) = PreferenceUtils.putBoolean(KEY_SECOND_SWITCH, value)
}
