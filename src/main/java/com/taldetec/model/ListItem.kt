/*
 * Closed set of list row kinds: two carry nullable Data, two carry nothing.
 */
package com.taldetec.model

sealed class ListItem {
    data object UploadItem : ListItem()
    data class TopicItem(val data: MutableList<Data>?) : ListItem()
    data class LessonItem(val data: Data?) : ListItem()
    data object NoteItem : ListItem()
}
