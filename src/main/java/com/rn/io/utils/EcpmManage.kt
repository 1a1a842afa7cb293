package com.rn.io.utils

import unnamed.PreferenceUtils

/** Keeps the ecpm limit config the server answered. */
object EcpmManage {
    const val KEY_CONFIG = "ecpm_limit_config"

    fun saveConfig(config: String) {
        PreferenceUtils.putString(KEY_CONFIG, config)
    }
}
