/*
 * Callbacks that a layer list makes to its host. Each callback passes the layer's
 * CanvasAndStickerModel and its list position, and the tap on the selected row also passes that
 * row's binding.
 */
package com.taldetec.listener

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.RowLayerBinding
import com.taldetec.model.CanvasAndStickerModel

/**
 * Reports layer list events of LayerListAdapter to the canvas.
 */
interface LayerSelectionListener {
    fun onSelectedLayerClicked(binding: RowLayerBinding, item: CanvasAndStickerModel, position: Int)

    fun onLayerRemoved(position: Int, item: CanvasAndStickerModel)

    fun onLayerSelected(item: CanvasAndStickerModel, isFromClearList: Boolean, position: Int)
}
