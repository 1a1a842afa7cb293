package unnamed

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** The home screen's ad settings, kept in the app's preferences; its ad events go to the app's analytics. */
object HomeAdSettings {
    private const val KEY_BANNER_POSITION = "banner_position"

    /**
     * Delegates to AdSettings.
     */
    fun isAdEnabled() = AdSettings.isAdEnabled()

    fun getBannerPosition(): String = PreferenceUtils.getString(KEY_BANNER_POSITION)

    fun trackEvent(name: String, type: String, log: Boolean) {
        // The properties carry only the type.
        val properties = JSONObject().put("type", type)
        // log adds only a debug line; the event is tracked either way.
        if (log) {
            Log.d("HomeAdSettings", "$name $properties")
        }
        SensorsDataAPI.sharedInstance().track(name, properties)
    }
}
