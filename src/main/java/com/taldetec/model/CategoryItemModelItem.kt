package com.taldetec.model

/**
 * One picture of a category. A null isPro counts as pro where the adapters check it.
 */
data class CategoryItemModelItem(
    val categoryID: Int,
    val imageUrl: String,
    val isPro: Boolean?
)
