package se.pelmevan.signatureview.core

/**
 * One touch sample handed to the signature pad: when it happened, the MotionEvent action
 * (ACTION_DOWN, ACTION_MOVE or ACTION_UP) and where, in view coordinates.
 */
data class Event(
    val timestamp: Long,
    val action: Int,
    val x: Float,
    val y: Float
)
