/*
 * One brush entry, with fixed display data and mutable selection, two glow flags, threshold,
 * alpha, tag, premium and type settings.
 */
package com.taldetec.model

import com.taldetec.BrushType

/**
 * Defaults are zero threshold, full alpha, no new tag, premium, and BrushType.none.
 */
data class BrushModel(
    val viewType: Int,
    val title: String,
    val imageThumb: Int,
    val image: Int,
    var isSelected: Boolean,
    var isGlowBrushSelected: Boolean,
    var isSecondGlowBrushSelected: Boolean,
    var touchThreshold: Float = 0.0f,
    var alpha: Float = 1.0f,
    var isShowNewTag: Boolean = false,
    var isPremium: Boolean = true,
    var brushType: BrushType = BrushType.none
)
