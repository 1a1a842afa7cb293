package com.rn.io.utils

import unnamed.ApiClient
import unnamed.PreferenceUtils

/** Keeps the ecpm limit config the server answered. */
object EcpmManage {
    /**
     * Preference key of the saved config; saveConfig overwrites whatever was stored under it
     * before.
     */
    const val KEY_CONFIG = "ecpm_limit_config"

    fun saveConfig(config: String) {
        PreferenceUtils.putString(KEY_CONFIG, config)
    }

    /** Fetches the ecpm limits (saved by ApiClient), then calls back whatever the answer. */
    fun fetchConfig(callback: () -> Unit) {
        ApiClient.getInstance().fetchEcpmLimit(callback)
    }
}
