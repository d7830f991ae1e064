/*
 * Holds one list entry as immutable values with no defaults, so every field must be supplied when
 * it is built.
 */
package com.taldetec.model

/**
 * The generated equals and hashCode compare all sixteen fields.
 */
data class SingleListData(
    val Likes: Double,
    val categories: Categories,
    val createdAt: String,
    val deletedAt: String,
    val id: Double,
    val images: List<String>,
    val is_active: Boolean,
    val is_multiple: Boolean,
    val is_pro: Boolean,
    val level: String,
    val multiple_thumb_img: List<Any>,
    val setpsImages: List<String>,
    val steps: String,
    val thumb_img_landscap: List<String>,
    val thumb_img_portrait: List<String>,
    val updatedAt: String
)
