package com.belrevan.activity.resultcontract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.Utils
import unnamed.PermissionChecker
import unnamed.StringCipher.decrypt

class PermissionResultContract(private val permissionType: Int) : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String?): Intent {
        return Intent(decrypt("kekQxllvJYBWcHkayE35fQb3n15Vncey0bolwi+by06u4GLg+l/YZzCpsLpFK27C"))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return when (permissionType) {
            1 -> PermissionChecker.isFirstGranted(Utils.getApp())
            2 -> PermissionChecker.isSecondGranted()
            3 -> PermissionChecker.isThirdGranted()
            else -> false
        }
    }
}
