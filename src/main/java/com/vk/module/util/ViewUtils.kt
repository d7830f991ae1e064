package com.vk.module.util

import android.app.Dialog
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Marks a tab-like view as the chosen one: selected state and full opacity. */
fun View.selected() {
    isSelected = true
    alpha = 1f
}

/** Clears the chosen state set by [selected]. */
fun View.unSelected() {
    isSelected = false
    alpha = 0.5f
}

/**
 * Runs [action] on a click unless the previous accepted click of this view was less than
 * [debounceTime] ms ago, so a double tap opens one screen.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < debounceTime) return
            lastClickTime = now
            action()
        }
    })
}

fun showKeyboard(view: View) {
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Gives the dialog's window the animation style [animationStyle] and returns the dialog. */
fun setWindowAnimations(dialog: Dialog, animationStyle: Int): Dialog {
    dialog.window?.setWindowAnimations(animationStyle)
    return dialog
}

/** Height of the system navigation bar in pixels, 0 when the platform has none. */
fun getNavigationBarHeight(context: Context): Int {
    val resources = context.resources
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
