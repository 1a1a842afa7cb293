package com.belrevan.activity.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.telravik.tool.base.ext.onClick
import com.belrevan.base.R
import kotlinx.android.synthetic.main.q_dialog_location_permission.*

class AskLocationDialog(context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog) {

    init {
        setContentView(R.layout.q_dialog_location_permission)
        tv_cancel.onClick {
            onResult?.invoke(false)
            dismiss()
        }
        tv_confirm.onClick {
            onResult?.invoke(true)
            dismiss()
        }
        setCancelable(false)
    }

    private var onResult: ((ok: Boolean) -> Unit)? = null
    private var content = ""

    fun setContent(content: String) {
        this@AskLocationDialog.content = content
        tv_content.text = content
    }

    fun setOnResult(onResult: (ok: Boolean) -> Unit): AskLocationDialog {
        this.onResult = onResult
        return this
    }
}
