/*
 * Receives heart taps and row taps from topic grid rows, with position and item.
 */
package com.taldetec.adapter.arDesk

import com.taldetec.model.Image

interface CategoryTopicClickListener {
    fun onFavClick(position: Int, item: Image)
    fun onCategoryItemClick(position: Int, item: Image)
}
