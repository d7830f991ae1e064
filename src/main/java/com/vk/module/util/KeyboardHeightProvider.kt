/*
 * The popup is attached to the activity's decor view in adjust-resize mode. computeKeyboardHeight
 * measures its visible frame and notifies every registered KeyboardListener only when the height
 * changes. onResume posts a MultiActionRunnable to the decor view instead of showing the popup at
 * once, and showIfPossible shows it only once a window token exists. onPause dismisses it.
 */
package com.vk.module.util

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.vk.module.sticker.R
import up.asdf.qwer.LayoutChangeListener
import up.asdf.qwer.MultiActionRunnable

/**
 * Measures the soft keyboard: an invisible, zero-width popup that resizes with the window; the
 * part of the screen it no longer covers is the keyboard's height.
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }

    private val listeners = ArrayList<KeyboardListener>()
    private val resizableView: View =
        activity.layoutInflater.inflate(R.layout.keyboard_popup, null, false)
    private val parentView: View = activity.window.decorView
    /**
     * Starts at -1 so that the first measured height of 0 or more is always reported.
     */
    private var lastKeyboardHeight = -1

    companion object {
        @JvmStatic
        fun onGlobalLayout(provider: KeyboardHeightProvider) {
            provider.computeKeyboardHeight()
        }

        @JvmStatic
        fun runDeferred(provider: KeyboardHeightProvider) {
            provider.showIfPossible()
        }
    }

    init {
        contentView = resizableView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width leaves nothing visible, while the full height lets the popup resize together
        // with the window.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        resizableView.findViewById<View>(R.id.keyResizeContainer)?.viewTreeObserver
            ?.addOnGlobalLayoutListener(LayoutChangeListener(this, 0))
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    fun removeKeyboardListener(listener: KeyboardListener) {
        listeners.remove(listener)
    }

    fun onResume() {
        parentView.post(MultiActionRunnable(this, 26))
    }

    fun onPause() {
        dismiss()
    }

    private fun showIfPossible() {
        // showAtLocation needs the decor view attached to a window, and the isShowing check
        // prevents a second show.
        if (!isShowing && parentView.windowToken != null && !activity.isFinishing) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    private fun computeKeyboardHeight() {
        val rect = Rect()
        resizableView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // Example: with heightPixels 2000 and a visible frame whose bottom is 1200, the keyboard
        // is 800 px. With the keyboard closed and bottom 2000, the height is 0.
        val keyboardHeight = screenHeight - rect.bottom
        if (keyboardHeight != lastKeyboardHeight) {
            lastKeyboardHeight = keyboardHeight
            listeners.forEach { it.onHeightChanged(keyboardHeight) }
        }
    }
}
