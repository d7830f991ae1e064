package com.taldetec.model

/**
 * One canvas size offered for a new drawing: its title, its size text, its icon and the ratio
 * handed to the canvas.
 */
data class SelectedSizeList(
    val title: String,
    val size: String,
    val icon: Int,
    val ratio: String
)
