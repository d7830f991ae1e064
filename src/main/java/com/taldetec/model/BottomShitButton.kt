/*
 * Button styling with two selection texts, color strings and separate phone and tablet text sizes.
 */
package com.taldetec.model

data class BottomShitButton(
    val annualSelectedText: String,
    val foreverAccessSelectedText: String,
    val textColor: String,
    val textSize: Double,
    val textSizeTablet: Double,
    val backgroundColor: String
)
