// The view of layout activity_config that the Kotlin Android Extensions plugin would expose (the ones used).
package kotlinx.android.synthetic.main.activity_config

import android.app.Activity
import android.widget.EditText
import com.belrevan.base.R

/**
 * Looks the view up on every read and throws NullPointerException if the activity's layout has no
 * pwdEdit.
 */
val Activity.pwdEdit: EditText
    get() = findViewById<EditText>(R.id.pwdEdit)!!
