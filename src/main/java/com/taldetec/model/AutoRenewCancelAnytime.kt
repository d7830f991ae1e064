/*
 * Describes a text label's content, colour string and separate phone and tablet sizes.
 */
package com.taldetec.model

data class AutoRenewCancelAnytime(
    val text: String,
    val textColor: String,
    val textSize: Double,
    val textSizeTablet: Double
)
