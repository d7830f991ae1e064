/*
 * Pairs an ArImages value with a User, a favourite flag and timestamps.
 */
package com.taldetec.model

data class FavData(
	val arImages: ArImages,
	val createdAt: String,
	val id: Int,
	val is_favourite: Boolean,
	val updatedAt: String,
	val user: User
)
