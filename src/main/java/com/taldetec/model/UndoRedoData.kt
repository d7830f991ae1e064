/*
 * Bundles the image, camera and main view gesture States into one immutable value.
 */
package com.taldetec.model

import com.alexvasilkov.gestures.State

data class UndoRedoData(
    val imageViewState: State,
    val cameraViewState: State,
    val mainViewState: State
)
