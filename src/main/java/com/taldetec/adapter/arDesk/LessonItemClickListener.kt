/*
 * Receives star taps and lesson taps from lesson list rows, with position and item.
 */
package com.taldetec.adapter.arDesk

import com.taldetec.model.Image

interface LessonItemClickListener {
    fun onFavLessonClick(position: Int, item: Image)
    fun onLessonClick(position: Int, item: Image)
}
