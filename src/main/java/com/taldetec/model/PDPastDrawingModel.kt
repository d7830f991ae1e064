package com.taldetec.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/** A saved photo-desk edit. The constructor order is the property order of MyObjectBox. */
@Entity
data class PDPastDrawingModel(
    @Id var id: Long = 0,
    var uriOrPath: String = ""
)
