/*
 * Feeds a RecyclerView with four kinds of ListItem rows: a heading note with an optional feedback
 * link, an upload button, a lesson entry and a nested grid of topics, each drawn by its own
 * holder. getItemViewType maps each item class to a number from 1 to 4. onCreateViewHolder turns
 * that number into the matching holder and layout, and onBindViewHolder casts the item back to the
 * class the number came from. The hosting activity and the preferences are shared by all holders,
 * and the activity is cast to BaseActivity or ARHomeActivity where it is used. setItems fills the
 * list that every row reads, and updateFirstPosition redraws the first row once the feedback flag
 * is stored.
 */
package com.taldetec.adapter.arDesk

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutArHeadingBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutChooseTopicBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutDrawingLessonBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutUploadArPortraitBinding
import com.google.android.material.textview.MaterialTextView
import com.taldetec.KEY_IS_FEEDBACK_GIVEN_FROM_AR
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.arDesk.ARHomeActivity
import com.taldetec.activity.arDesk.ARLessonsActivity
import com.taldetec.model.ListItem
import com.taldetec.utilities.Preferences
import com.vk.module.util.clickWithDebounce
import com.vk.module.util.hide
import com.vk.module.util.show

class MultiViewTypeAdapter(
    private val activity: Activity,
    private val preferences: Preferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds a new TopicsAdapter from the given adapter's activity; it is a separate instance from
     * the lazily held topicAdapter, so items set on one do not appear in the other.
     */
    companion object {
        @JvmStatic
        fun createTopicAdapter(adapter: MultiViewTypeAdapter): Any = TopicsAdapter(activity = adapter.activity)
    }

    /**
     * Created on the first TopicViewHolder bind; this one instance is shared by every topic row,
     * so each bind replaces its items.
     */
    private val topicAdapter by lazy {
        TopicsAdapter(activity = activity)
    }

    /**
     * Owned by this adapter and changed only by setItems.
     */
    private val items = mutableListOf<ListItem>()
    override fun getItemCount(): Int = items.size
    /**
     * The when has no else branch, so these four cases cover every ListItem subtype; the numbers
     * must match the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.NoteItem -> 1
            is ListItem.UploadItem -> 2
            is ListItem.LessonItem -> 3
            is ListItem.TopicItem -> 4
        }
    }

    /**
     * The casts hold because each holder is created only for the view type derived from the same
     * item class at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotesViewHolder -> holder.bind(items[position] as ListItem.NoteItem)
            is UploadViewHolder -> holder.bind(items[position] as ListItem.UploadItem)
            is LessonViewHolder -> holder.bind(items[position] as ListItem.LessonItem)
            is TopicViewHolder -> holder.bind(items[position] as ListItem.TopicItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any number outside 1 to 4 throws IllegalArgumentException; layouts are inflated with
        // attachToRoot false because RecyclerView attaches item views itself.
        return when (viewType) {
            1 -> NotesViewHolder(
                ItemLayoutArHeadingBinding.bind(
                    inflater.inflate(
                        R.layout.item_layout_ar_heading,
                        parent,
                        false
                    )
                )
            )
            // Upload and lesson holders are nested, not inner, so the adapter is passed in to
            // reach its private activity.
            2 -> UploadViewHolder(this,
                ItemLayoutUploadArPortraitBinding.bind(
                    inflater.inflate(
                        R.layout.item_layout_upload_ar_portrait,
                        parent,
                        false
                    )
                )
            )
            3 -> LessonViewHolder(this,
                ItemLayoutDrawingLessonBinding.bind(
                    inflater.inflate(
                        R.layout.item_layout_drawing_lesson,
                        parent,
                        false
                    )
                )
            )
            4 -> TopicViewHolder(
                ItemLayoutChooseTopicBinding.bind(
                    inflater.inflate(
                        R.layout.item_layout_choose_topic,
                        parent,
                        false
                    )
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    /**
     * Copies the given elements into the adapter's own list and redraws every row; an empty list
     * leaves the adapter with no rows.
     */
    fun setItems(newItems: List<ListItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Rebinds only position 0, and only when there are rows and the feedback flag is already true;
     * if a NotesViewHolder sits there, its bind then hides tvFeedback.
     */
    fun updateFirstPosition() {
        if (items.isNotEmpty() && preferences.getBoolean(KEY_IS_FEEDBACK_GIVEN_FROM_AR)) {
            notifyItemChanged(0)
        }
    }

    inner class NotesViewHolder(private val binding: ItemLayoutArHeadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Colors the tail of the sentence and makes it tappable. With a clickable text, the span
         * starts at sentence length minus its length, so a 20-character sentence ending in a
         * 4-character link covers 16 to 20. Without one, the span starts after the first space,
         * and with no space indexOf gives -1, so the whole sentence is covered.
         */
        private fun setSpannable(sentence: String, textView: MaterialTextView) {
            val string = SpannableString(sentence)
            val color = Color.BLUE // Choose the color you want for the clickable text

            // Define the start and end indices of the clickable portion within the sentence string
            val clickableText = (activity as BaseActivity).getARHomeScreenText()?.txt_clickable_text
            val startIndex = if (clickableText != null) sentence.length - clickableText.length else sentence.indexOf(' ') + 1
            val endIndex = sentence.length

            // Apply ForegroundColorSpan to make the clickable portion colored
            string.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Create and apply ClickableSpan to make the clickable portion clickable
            val clickableSpan = object : ClickableSpan() {
                // Opens the store page and stores the feedback flag; the row is not refreshed
                // here, so the hidden state shows on the next bind, such as one triggered by
                // updateFirstPosition.
                override fun onClick(widget: View) {
                    activity.openPlayStore()
                    preferences.setBoolean(KEY_IS_FEEDBACK_GIVEN_FROM_AR, true)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Remove underline
                    ds.isUnderlineText = false
                }
            }
            // Uses the same range as the color span, so the colored part and the tappable part
            // match.
            string.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the spannable text to the TextView
            textView.text = string
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        fun bind(item: ListItem.NoteItem) {
            // The properties are fetched only when the texts exist; if either is null, nothing is
            // set and a recycled row keeps what it showed before.
            val arTexts = (activity as BaseActivity).getARHomeScreenText()
            val arProperties = arTexts?.let { activity.getARHomeScreenTextProperties() }
            if (arTexts != null && arProperties != null) {
                activity.setTextViewTextColorSize(
                    binding.tvNote,
                    arTexts.txt_note,
                    arProperties.note_text_color,
                    arProperties.note_text_size,
                    arProperties.note_text_size_tablet
                )
                // Once feedback is given, the link line is hidden instead of being rebuilt.
                if (preferences.getBoolean(KEY_IS_FEEDBACK_GIVEN_FROM_AR)) {
                    binding.tvFeedback.hide()
                } else {
                    binding.tvFeedback.show()
                    activity.setTextViewTextColorSize(
                        binding.tvFeedback,
                        arTexts.txt_sub_note,
                        arProperties.sub_note_text_color,
                        arProperties.sub_note_text_size,
                        arProperties.sub_note_text_size_tablet
                    )
                    // Runs after the styling call and assigns textView.text last, so the view ends
                    // up with the spanned sentence; the sub note and clickable text are joined by
                    // one space, which keeps the length-based start index on the link.
                    setSpannable(
                        sentence = "${arTexts.txt_sub_note} ${arTexts.txt_clickable_text}",
                        textView = binding.tvFeedback
                    )
                }
            }
        }
    }

    class UploadViewHolder(private val adapter: MultiViewTypeAdapter, private val binding: ItemLayoutUploadArPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is not read; binding only installs a debounced click handler. The activity must
         * be an ARHomeActivity or the cast throws on tap, and the gallery opens only when
         * checkPermissions with "save" returns true.
         */
        fun bind(item: ListItem.UploadItem) = with(adapter) {

            binding.llUpload.clickWithDebounce {
                if ((activity as ARHomeActivity).checkPermissions("save")) {
                    (activity).galleryIntent()
                }
            }
        }

        companion object {
            /** The upload row tap: the gallery, once the permission is there. */
            @JvmStatic
            fun onUploadClick(adapter: MultiViewTypeAdapter): Any {
                // Does the same as the row tap but without debounce, and returns Unit typed as
                // Any.
                val activity = adapter.activity as ARHomeActivity
                if (activity.checkPermissions("save")) activity.galleryIntent()
                return Unit
            }
        }
    }

    class LessonViewHolder(private val adapter: MultiViewTypeAdapter, private val binding: ItemLayoutDrawingLessonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Puts the item's data id under "lessonId", or null when data is null, and opens
         * ARLessonsActivity through BaseActivity.openActivity with false.
         */
        fun bind(item: ListItem.LessonItem) = with(adapter) {
            binding.root.clickWithDebounce {
                val intent = Intent(activity, ARLessonsActivity::class.java)
                intent.putExtra("lessonId", item.data?.id)
                (activity as BaseActivity).openActivity(intent, false)
            }
        }

        companion object {
            /** The lessons row tap: opens the lessons of the category. */
            @JvmStatic
            fun openLesson(adapter: MultiViewTypeAdapter, item: ListItem.LessonItem): Any {
                // Builds the same intent as the row tap, without debounce, and returns Unit typed
                // as Any.
                val intent = Intent(adapter.activity, ARLessonsActivity::class.java)
                intent.putExtra("lessonId", item.data?.id)
                (adapter.activity as BaseActivity).openActivity(intent, false)
                return Unit
            }
        }
    }

    inner class TopicViewHolder(private val binding: ItemLayoutChooseTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A new two-column GridLayoutManager is set on every bind, and the shared topicAdapter
         * takes this item's data, replacing whatever another topic row bound.
         */
        fun bind(item: ListItem.TopicItem) {
            binding.rvTopic.layoutManager = GridLayoutManager(binding.root.context, 2)
            binding.rvTopic.adapter = topicAdapter
            topicAdapter.setItems(item.data)
        }
    }
}
