package com.taldetec.model

import com.taldetec.adapter.KidsDesk.BrushType

/**
 * One brush of the Kids desk brush list. [brushImage] is the list icon and [brushPreviewImage]
 * the picture shown on the brush button once chosen. [brushType] is null for the freehand pens;
 * the others switch the canvas to fill, stamp, glitter or pattern mode. [stampImage] is the
 * drawable stamped along the stroke (0 = plain path), [touchTolerance] the spacing of those
 * stamps and [isRotate] whether each stamp is turned at random.
 */
data class KDBrushModel(
    val brushImage: Int,
    val brushPreviewImage: Int,
    var isSelected: Boolean,
    val brushType: BrushType?,
    val stampImage: Int,
    val touchTolerance: Float,
    val isRotate: Boolean
)
