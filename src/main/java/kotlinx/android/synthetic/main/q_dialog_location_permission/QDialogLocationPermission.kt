// The views of layout q_dialog_location_permission that the Kotlin Android Extensions plugin would expose (the ones used).
package kotlinx.android.synthetic.main.q_dialog_location_permission

import android.app.Dialog
import android.widget.TextView
import com.belrevan.base.R

/**
 * Each getter looks the view up on every read and throws NullPointerException if the dialog's
 * content lacks it, for example before setContentView.
 */
val Dialog.tv_content: TextView
    get() = findViewById<TextView>(R.id.tv_content)!!

val Dialog.tv_cancel: TextView
    get() = findViewById<TextView>(R.id.tv_cancel)!!

val Dialog.tv_confirm: TextView
    get() = findViewById<TextView>(R.id.tv_confirm)!!
