/*
 * Title text styling with a show flag, color string and separate phone and tablet sizes.
 */
package com.taldetec.model

data class BottomShitTitleText(
    val isShowText: Boolean,
    val text: String,
    val textColor: String,
    val textSize: Double,
    val textSizeTablet: Double
)
