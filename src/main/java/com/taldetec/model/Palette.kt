package com.taldetec.model

/**
 * A colouring desk palette: its title, its colours as hex without the leading '#', and whether it
 * is premium.
 */
data class Palette(
    val title: String,
    val colors: List<String>,
    val premium: Boolean
)
