/*
 * Single-text button styling with color strings and separate phone and tablet text sizes.
 */
package com.taldetec.model

data class ButtonLifeTimeAccess(
    val text: String,
    val textColor: String,
    val textSize: Double,
    val textSizeTablet: Double,
    val backgroundColor: String
)
