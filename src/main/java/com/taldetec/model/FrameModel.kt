package com.taldetec.model

/**
 * One Photo Pad frame: its label, the thumbnail drawable and the frame drawable (0 = no frame).
 */
data class FrameModel(
    val frameName: String,
    val framePreview: Int,
    val frame: Int
)
