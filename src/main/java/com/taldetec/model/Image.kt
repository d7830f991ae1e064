/*
 * Holds one image's record; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.taldetec.model

/**
 * Only isFav, isLike and categoryName are var and can change after construction, and likes alone
 * may be null.
 */
data class Image(
    val id: Double = 0.0,
    val imageId: Int = 0,
    val image: String = "",
    var isFav: Boolean = false,
    var isLike: Boolean = false,
    val is_multiple: Boolean = false,
    val is_pro: Boolean = false,
    val level: String = "",
    val likes: Double? = 0.0,
    val step: String = "",
    val thumbline: String = "",
    val thumbline_landscap: String = "",
    val thumbline_protrait: String = "",
    var categoryName: String = ""
)
