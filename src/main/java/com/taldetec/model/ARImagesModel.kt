/*
 * Response holder like ARFavListModel, but its code is a Double instead of an Int.
 */
package com.taldetec.model

data class ARImagesModel(
    val code: Double,
    val `data`: List<Data>,
    val message: String
)
