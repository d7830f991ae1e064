package com.taldetec.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A saved kids-desk drawing with the template it was drawn on, so it can be reopened. The
 * constructor order is the property order of MyObjectBox.
 */
@Entity
data class KDPastDrawingModel(
    @Id var id: Long = 0,
    var uriOrPath: String = "",
    var initialBitmapPath: String? = null
)
