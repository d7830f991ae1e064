/*
 * Background entry with a title, two image ints and a mutable selected flag defaulting to false.
 */
package com.taldetec.model

data class BackgroundImageList(
    val title: String,
    val imageThumb: Int,
    val image: Int,
    var selected: Boolean = false
)
