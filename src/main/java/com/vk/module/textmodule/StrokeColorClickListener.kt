/*
 * Sets the text outline color from the color list or a picker dialog, applies it to the preview
 * and stores it as a TextStroke in addTextProperties. Both paths put the stored solid text color
 * back on the preview, clear any texture shader and reset the texture selection. They then build
 * the stroke from the width seek bar. The list path highlights the stored text color index again,
 * while the dialog path clears the stroke, texture and color list selections.
 */
package com.vk.module.textmodule

import android.graphics.Color
import com.vk.module.sticker.AddTextProperties

class StrokeColorClickListener(private val fragment: TextEditorDialogFragment) :
    TextColorAdapter.OnClickTextItem {
    override fun onClickText(item: TextUtils.TextItem, pos: Int) {
        val parseColor = Color.parseColor(item.color)
        fragment.binding.previewEffectText.setStrokeColor(parseColor)
        // The stored text color is applied again because the shader is being dropped; if it is
        // null, the preview keeps its current color.
        fragment.addTextProperties?.textColor?.let {
            fragment.binding.previewEffectText.setTextColor(it)
        }
        fragment.binding.previewEffectText.paint.shader = null
        fragment.addTextProperties?.textShader = null
        fragment.addTextProperties?.texture = null
        fragment.addTextProperties?.textShaderIndex = -1
        // A stroke without width would be invisible, so give it a default one
        if (fragment.binding.textStrokeWidth.progress == 0) {
            fragment.binding.textStrokeWidth.progress = 2
            fragment.binding.previewEffectText.setStrokeWidth(2)
        }
        fragment.addTextProperties?.textStrokeIndex = pos
        // The width is read after the default above, so a zero width becomes 2 here; progress 5
        // gives a stroke of width 5.
        var stroke = AddTextProperties.TextStroke(
            parseColor,
            fragment.binding.textStrokeWidth.progress
        )
        fragment.addTextProperties?.textStroke = stroke
        fragment.textureAdapter.setSelectedPos(-1)
        // This restores the color list highlight from the stored index, which TextureClickListener
        // sets to -1.
        fragment.addTextProperties?.textColorIndex?.let {
            fragment.colorAdapter.setSelectedPos(
                it
            )
        }
        fragment.tempShader = null
    }

    override fun onColorPickFromDialog(color: Int) {
        fragment.binding.previewEffectText.setStrokeColor(color)
        fragment.addTextProperties?.textColor?.let {
            fragment.binding.previewEffectText.setTextColor(it)
        }
        fragment.binding.previewEffectText.paint.shader = null
        fragment.addTextProperties?.textShader = null
        fragment.addTextProperties?.texture = null
        fragment.addTextProperties?.textShaderIndex = -1
        if (fragment.binding.textStrokeWidth.progress == 0) {
            fragment.binding.textStrokeWidth.progress = 2
            fragment.binding.previewEffectText.setStrokeWidth(2)
        }
        fragment.addTextProperties?.textStrokeIndex = -1
        var stroke = AddTextProperties.TextStroke(
            color,
            fragment.binding.textStrokeWidth.progress
        )
        fragment.addTextProperties?.textStroke = stroke
        fragment.strokeColorAdapter.setSelectedPos(-1)
        fragment.textureAdapter.setSelectedPos(-1)
        fragment.colorAdapter.setSelectedPos(-1)
        fragment.tempShader = null
    }
}
