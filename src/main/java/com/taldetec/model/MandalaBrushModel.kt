package com.taldetec.model

import com.taldetec.adapter.KidsDesk.BrushType

/**
 * One brush kind of the Mandala desk (pen, pattern, glitter), built positionally by
 * setupMDBrushList. isSelected marks the kind shown as chosen.
 */
data class MandalaBrushModel(
    val title: String,
    val imageThumb: Int,
    var isSelected: Boolean,
    val type: BrushType
)
