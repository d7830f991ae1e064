/*
 * Describes one sticker category's paths and count.
 */
package com.taldetec.model

/**
 * The generated equals compares the path array by reference, not by content.
 */
data class StickerModel(
    val categoryName: String,
    val stickerPathList: Array<String>? = emptyArray(),
    val sticker_count: Long = 5L,
)
