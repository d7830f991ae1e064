/*
 * Callback that reports, as a boolean, whether a touch counts as multi-touch.
 */
package com.taldetec.listener

interface MultiTouchDetectorListener {
    fun isTouch(isMultiTouch: Boolean)
}
