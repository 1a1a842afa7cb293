package unnamed

/** Which ads the app shows, from the ad mode kept in the app's preferences. */
object AdGate {
    private const val KEY_AD_MODE = "ad_mode"
    private const val MODE_SINGLE = 1
    private const val MODE_DUAL = 2
    private const val MODE_INTERSTITIAL = 3
    private const val MODE_FULL_SCREEN = 4

    /** Told once the ad mode is known. */
    interface AdGateCallback {
        fun onChecked()
    }

    /** The mode is kept on the device, so it is known at once. */
    fun checkStatus(callback: AdGateCallback) {
        // The callback runs before checkStatus returns, on the caller's thread.
        callback.onChecked()
    }

    /**
     * An unset mode reads as 0, which matches none of the four modes, so every check below is then
     * false.
     */
    private fun mode() = PreferenceUtils.getInt(KEY_AD_MODE, 0)

    fun isSingleAdMode() = mode() == MODE_SINGLE

    fun isDualAdMode() = mode() == MODE_DUAL

    fun isInterstitialMode() = mode() == MODE_INTERSTITIAL

    fun isFullScreenMode() = mode() == MODE_FULL_SCREEN
}
