package com.taldetec.model

/**
 * The "kids_category_list_<lang>" remote config entries: a JSON array of the Kids desk template
 * categories, read with Gson, e.g. [{"categoryID":1,"categoryName":"Animals"}]. The pictures of a
 * category are the "kidsImageList" entries (CategoryItemModelItem) with the same categoryID.
 */
class KDCategoryModel : ArrayList<KDCategoryModelItem>()

data class KDCategoryModelItem(
    val categoryID: Int,
    val categoryName: String
)
