package com.taldetec.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A colouring-desk page saved by the user; isSavedInCache marks a cache copy that a real save
 * replaces. The constructor order is the property order of MyObjectBox.
 */
@Entity
data class CDPastDrawingModel(
    @Id var id: Long = 0,
    var uriOrPath: String = "",
    var firebaseImgUrl: String? = null,
    var isSavedInCache: Boolean = false
)
