package com.taldetec.model

/**
 * The "colouring_image_list" remote config entry (and the kids desk lists): a JSON array of
 * CategoryItemModelItem, read with Gson.
 */
class CategoryItemModel : ArrayList<CategoryItemModelItem>()
