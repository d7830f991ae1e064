package com.taldetec.model

/**
 * One AR category of the server lists: its images, and is_multiple = true for the lessons
 * category. images is an ArrayList because favourites are removed from it in place.
 */
data class Data(
    val categoryName: String,
    val id: Double,
    val images: ArrayList<Image>,
    val is_multiple: Boolean
) {
    constructor(categoryName: String, id: Double, images: List<Image>, is_multiple: Boolean) :
            this(categoryName, id, ArrayList(images), is_multiple)
}
