/*
 * Flat record of one image: its string and id, favourite and pro flags, likes and three thumbline
 * strings.
 */
package com.taldetec.model

data class FavImage(
	val image: String,
	val imageId: Int,
	val isFav: Boolean,
	val is_multiple: Boolean,
	val is_pro: Boolean,
	val level: String,
	val likes: Int,
	val step: String,
	val thumbline: String,
	val thumbline_landscap: String,
	val thumbline_protrait: String,
)
