package com.taldetec.model

/**
 * Flags are mutable and part of equals/hashCode, so toggling changes equality.
 */
data class KDPatternBrushModel(
    val brushImage:Int,
    var isSelected: Boolean = false,
    var isGlitter: Boolean = false,
    var isPro: Boolean = false,
    var type: String = "pattern_texture_1"
)
