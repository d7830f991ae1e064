/*
 * Carries one image entry: landscape and portrait thumbnail lists, step images, level and pro and
 * active flags. multiple_thumb_img is List<Any>, so its elements have no fixed type.
 */
package com.taldetec.model

data class ArImages(
    val Likes: Int,
    val createdAt: String,
    val deletedAt: String,
    val id: Int,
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
