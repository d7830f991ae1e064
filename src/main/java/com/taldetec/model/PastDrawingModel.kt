package com.taldetec.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A sketch-desk drawing or draft (drawingType tells which). The constructor order is the
 * property order of MyObjectBox, which the store uses to build rows it reads.
 */
@Entity
data class PastDrawingModel(
    @Id var id: Long = 0,
    var uriOrPath: String = "",
    var canvasSizeRatio: String? = null,
    var pastSelectedColor: Int = 0,
    var drawingType: String? = null
)
