package com.taldetec.utilities

/**
 * Holds whether the circular-reveal animation is on. Nothing in the app constructs one; the
 * runnable that toggles it only needs the static setter.
 */
class CircularReveal {
    var isRevealEnabled: Boolean = true

    companion object {
        @JvmStatic
        fun setRevealEnabled(circularReveal: CircularReveal, enabled: Boolean) {
            circularReveal.isRevealEnabled = enabled
        }
    }
}
