package com.taldetec.model

/**
 * Flags are mutable and part of equals/hashCode, so toggling changes equality.
 */
data class KDPatternBrushModel(
    val brushImage:Int,
    var selected: Boolean = false,
    var isGlitter: Boolean = false,
    var pro: Boolean = false,
    var type: String = "pattern_texture_1",
    var selectedByActivity: Boolean = false
) {
    // The adapters read the flags as isSelected/isPro; JVM names keep clear of setSelected/setPro.
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected") set(value) { selected = value }
    var isPro: Boolean
        get() = pro
        @JvmName("setIsPro") set(value) { pro = value }
}
