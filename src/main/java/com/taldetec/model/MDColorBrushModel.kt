/*
 * Brush option for a colour string, with changeable selection, pro and type fields.
 */
package com.taldetec.model

data class MDColorBrushModel(
    val brushColor:String,
    var isSelected: Boolean = false,
    var isPro: Boolean = false,
    var type: String = "pattern_texture_1"
)
