package com.taldetec.adapter.KidsDesk

/**
 * Special brushes of the Kids desk (and of the Mandala brush list): fill a region, or paint with
 * stamps, glitter or pattern textures.
 */
enum class BrushType {
    FLOOD_FILL,
    STAMP,
    GLITTER,
    PATTERN
}
