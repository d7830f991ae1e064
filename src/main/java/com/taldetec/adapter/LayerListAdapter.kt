/*
 * Backs a drag-and-reorder list of drawing layers, where each row is a CanvasAndStickerModel
 * pairing a DrawerView with a StickerView. New layers are built here and inserted both into
 * paintModelList and into the base adapter. Selection is tracked by selectedPos, which is written
 * by setSelectedPos, and by prevSelectedPos, which is written only while rows bind. Every change
 * to selection, lock or visibility calls notifyDataSetChanged, so that rebinding reapplies the
 * selector state, the eye icon and the view alpha.
 */
package com.taldetec.adapter

import android.app.Activity
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.RowLayerBinding
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.taldetec.activity.canvas.CanvasActivity
import com.taldetec.cutom_view.DrawerView
import com.taldetec.listener.LayerSelectionListener
import com.taldetec.model.CanvasAndStickerModel
import com.otaliastudios.zoom.ZoomLayout
import com.vk.module.sticker.StickerView

class LayerListAdapter(
    private val activity: Activity,
    var paintModelList: ArrayList<CanvasAndStickerModel>,
    val layerSelectionListener: LayerSelectionListener
) :
    DragDropSwipeAdapter<CanvasAndStickerModel, LayerListAdapter.ViewHolder>(paintModelList) {
    /**
     * Index of the active layer, which is the target of setLayerHide and setLayerLock; it is
     * changed only through setSelectedPos.
     */
    var selectedPos = 0
        private set
    /**
     * Set during binding to the row drawn as selected; until the first such bind, -1 matches no
     * row, so the first click always selects.
     */
    private var prevSelectedPos = -1

    inner class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
        val binding: RowLayerBinding = RowLayerBinding.bind(
            itemView
        )

        /**
         * A click on the row last bound as selected is passed to the listener, and any other row
         * becomes the selection; this relies on the rows having been rebound after the previous
         * selection change.
         */
        fun addClickListener(item: CanvasAndStickerModel, position: Int) {
            // Clicking the already selected layer opens its options, otherwise selects it
            binding.cvCard.setOnClickListener {
                if (prevSelectedPos == position) {
                    layerSelectionListener.onSelectedLayerClicked(binding, item, position)
                } else {
                    setSelectedPos(position, item, false)
                }
            }
        }

    }

    /**
     * Builds a new empty layer whose starting size is the zoom layout's current size. It appends
     * the layer when position is -1 and otherwise inserts it at that index.
     */
    fun addNewItemInStack(
        position: Int = -1,
        zoomLayout: ZoomLayout
    ): CanvasAndStickerModel {
        val drawerView = DrawerView(activity, null)
        drawerView.addValue()
        drawerView.setId(View.generateViewId())
        drawerView.startingWidth = zoomLayout.width
        drawerView.startingHeight = zoomLayout.height

        val stickerView = StickerView(activity)
        stickerView.isForSketch = true
        stickerView.id = View.generateViewId()
        // This cast requires the hosting activity to be a CanvasActivity, which also receives the
        // sticker callbacks.
        stickerView.onStickerOperationListener = activity as CanvasActivity


        val object1 = CanvasAndStickerModel(drawerView, stickerView)
        if (position == -1) {
            paintModelList.add(object1)
            addItem(object1)
        } else {
            paintModelList.add(position, object1)
            insertItem(position, object1)
        }

        return object1
    }

    /**
     * Leaves exactly one fresh layer: every existing row is removed from the base adapter, the
     * backing list is cleared, and then a new layer is added and selected with isFromClearList set
     * to true.
     */
    fun clearList(zoomLayout: ZoomLayout) {
        removeAllItem(paintModelList.size)
        paintModelList.clear()

        val model = addNewItemInStack(zoomLayout = zoomLayout)
        setSelectedPos(0, model, true)
    }

    override fun getViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getViewToTouchToStartDraggingItem(
        item: CanvasAndStickerModel,
        viewHolder: ViewHolder,
        position: Int
    ): View? {
        return viewHolder.binding.cvCard
    }

    override fun onBindViewHolder(
        item: CanvasAndStickerModel,
        viewHolder: ViewHolder,
        position: Int
    ) {

        // Nothing is bound while the backing list is empty, for example midway through clearList.
        if (paintModelList.size == 0)
            return

        // The thumbnail uses the layer's alternate bitmap when one exists, and otherwise the
        // drawer's own bitmap.
        viewHolder.binding.ivBgImage.setImageBitmap(if (paintModelList[position].getAlterBitmap() != null) paintModelList[position].getAlterBitmap() else paintModelList[position].getDrawerView().bitmap)


        // Toggles the layer's visibility
        viewHolder.binding.btnShowHideLayer.setOnClickListener { toggleLayerVisibility(item, viewHolder, this, it) }
        viewHolder.addClickListener(item, position)
        bindLayerState(item, viewHolder, position)
    }

    private fun toggleBody(item: CanvasAndStickerModel, viewHolder: ViewHolder) {
        run {
            // When a layer is shown again, drawing is re-enabled only if it is unlocked and
            // selected; for example, a layer at index 2 with selectedPos 0 stays disabled. Its
            // saved opacity is restored, while hiding sets alpha to 0 and disables drawing.
            if (item.isLayerHidden()) {
                item.getDrawerView().setLayerHidden(false)
                // Shown again, it draws only if it is the selected layer and not locked.
                item.getDrawerView().setAllDisable(item.isLayerLocked() || paintModelList.indexOf(item) != selectedPos)
                item.setLayerHidden(false)
                item.getDrawerView().setAlpha(item.getLayerOpacity())
                item.getStickerView().setAlpha(item.getLayerOpacity())
                viewHolder.binding.btnShowHideLayer.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_eye_show))

            } else {
                item.getDrawerView().setLayerHidden(true)
                item.getDrawerView().setAllDisable(true)
                item.setLayerHidden(true)
                item.getDrawerView().setAlpha(0.0f)
                item.getStickerView().setAlpha(0.0f)
                viewHolder.binding.btnShowHideLayer.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_eye_hide)
                )

            }
        }
    }

    /**
     * Syncs the row with the model: the lock icon, the alpha of both views (0 when hidden,
     * otherwise the layer opacity), the eye icon and the selector highlight.
     */
    private fun bindLayerState(item: CanvasAndStickerModel, viewHolder: ViewHolder, position: Int) {
        if (item.isLayerLocked()) {
            viewHolder.binding.ivLock.visibility = View.VISIBLE
        } else {
            viewHolder.binding.ivLock.visibility = View.GONE
        }
        if (item.isLayerHidden()) {
            item.getDrawerView().setAlpha(0.0f)
            item.getStickerView().setAlpha(0.0f)
            viewHolder.binding.btnShowHideLayer.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_eye_hide))

        } else {
            item.getDrawerView().setAlpha(item.getLayerOpacity())
            item.getStickerView().setAlpha(item.getLayerOpacity())
            viewHolder.binding.btnShowHideLayer.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_eye_show))

        }
        if (selectedPos == position) {
            prevSelectedPos = position
            viewHolder.binding.selector.isSelected = true
            viewHolder.binding.selector.invalidate()
        } else {
            viewHolder.binding.selector.isSelected = false
            viewHolder.binding.selector.invalidate()
        }
    }

    /**
     * At least one layer must always remain. The listener is told about the deletion before the
     * row is removed, while the position still refers to that item.
     */
    fun performDelete(position: Int, item: CanvasAndStickerModel) {
        if (paintModelList.size > 1) {
            layerSelectionListener.onLayerRemoved(position, item)
            removeItem(position)
            notifyDataSetChanged()
        } else {
            Toast.makeText(activity, "last layer cannot be removed.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the model flag is set here; the rebind then applies the alpha and icon through
     * bindLayerState.
     */
    fun setLayerHide(isLayerHidden: Boolean) {
        paintModelList[selectedPos].setLayerHidden(isLayerHidden);
        notifyDataSetChanged()
    }

    fun setLayerLock(isLayerLocked: Boolean) {
        paintModelList[selectedPos].setLayerLocked(isLayerLocked)
        notifyDataSetChanged()
    }

    fun setSelectedPos(
        selectedPos: Int,
        canvasAndStickerModel: CanvasAndStickerModel,
        isFromClearList: Boolean = false
    ) {
        this.selectedPos = selectedPos
        layerSelectionListener.onLayerSelected(canvasAndStickerModel, isFromClearList, selectedPos)
        // A full rebind clears the old highlight and moves prevSelectedPos to the new row.
        notifyDataSetChanged()
    }

    fun updateItem() {
        notifyDataSetChanged()
    }

    /**
     * Removing index 0 count times empties a list of count rows from the front.
     */
    private fun removeAllItem(count: Int) {
        repeat(count) { removeItem(0) }
    }

    companion object {
        /**
         * A static entry point that runs the visibility toggle on the given adapter for one row.
         */
        @JvmStatic
        fun toggleLayerVisibility(item: CanvasAndStickerModel, viewHolder: ViewHolder, adapter: LayerListAdapter, view: View) =
            adapter.toggleBody(item, viewHolder)
    }

}
