/*
 * Two View extensions: show() makes a view visible, and onClick sets a click listener from a
 * lambda.
 */
package com.telravik.tool.base.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
