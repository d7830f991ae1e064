/*
 * Response holder with an integer code, a message and a single FavData payload.
 */
package com.taldetec.model

data class ARFavoriteModel(
    val code: Int,
    val `data`: FavData,
    val message: String
)
