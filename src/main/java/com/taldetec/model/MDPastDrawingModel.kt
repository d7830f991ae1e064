package com.taldetec.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A saved mandala; darkMode is the background it was drawn on, isSavedInCache marks a cache copy
 * that a real save replaces. The constructor order is the property order of MyObjectBox.
 */
@Entity
data class MDPastDrawingModel(
    @Id var id: Long = 0,
    var uriOrPath: String = "",
    var darkMode: Boolean = false,
    var isSavedInCache: Boolean = false
)
