package com.taldetec.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A colouring-desk music track kept on the device. The constructor order is the property order of
 * MyObjectBox.
 */
@Entity
data class ColouringDeskMusicModel(
    @Id var id: Long = 0,
    var fileName: String? = null,
    var url: String? = null,
    var isPro: Boolean = false,
    var hasLocalUrl: Boolean = false
)
