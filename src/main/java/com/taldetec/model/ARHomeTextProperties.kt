/*
 * Colours, stored as strings, and Double sizes for the note and sub-note text, with separate sizes
 * for tablets.
 */
package com.taldetec.model

data class ARHomeTextProperties(
    val note_text_color: String,
    val note_text_size: Double,
    val note_text_size_tablet: Double,
    val sub_note_text_color: String,
    val sub_note_text_size: Double,
    val sub_note_text_size_tablet: Double
)
