package com.belrevan.base.utils

import com.telravik.tool.base.viewmodel.AbstractViewModel
import unnamed.PreferenceUtils
import unnamed.StringCipher.decrypt

class PermissionViewModel : AbstractViewModel() {

    fun saveLong(value: Long, permissionType: Int) {
        PreferenceUtils.putLong(KEY_PREFIX + permissionType, value)
    }

    fun isFlagSet(permissionType: Int): Boolean {
        return PreferenceUtils.getLong(KEY_PREFIX + permissionType) != 0L
    }

    companion object {
        val KEY_PREFIX: String = decrypt("6WfB6xHOagNRlHGGk0+BfLkya906+YTnfRFYtGda2yU=")
    }
}
