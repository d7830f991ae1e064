/*
 * Gives each scaling choice a fixed integer code, with ALL as zero.
 */
package com.taldetec.model

enum class ARScalingType(val value: Int) {
    ALL(0),
    CAMERA(1),
    PICTURE(2),
}
