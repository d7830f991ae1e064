/*
 * Applies a solid text color, picked from the color list or from a picker dialog, to the preview
 * text, the picker icon and the fragment's shared addTextProperties. Both paths clear any texture
 * shader in the paint and in the properties. They store the list position, or -1 for a dialog
 * color, and reset the texture list selection.
 */
package com.vk.module.textmodule

import android.graphics.Color

class ColorAdapterClickListener(private val fragment: TextEditorDialogFragment) :
    TextColorAdapter.OnClickTextItem {
    override fun onClickText(item: TextUtils.TextItem, pos: Int) {
        // The shader is cleared first because a paint shader overrides the plain text color when
        // drawing.
        fragment.binding.previewEffectText.paint.shader = null
        val parseColor = Color.parseColor(item.color)
        fragment.binding.previewEffectText.setTextColor(parseColor)
        fragment.binding.ivColorPicker.setColorFilter(parseColor)
        fragment.binding.previewEffectText.invalidate()
        fragment.addTextProperties?.textColorIndex = pos
        fragment.addTextProperties?.textColor = parseColor
        fragment.addTextProperties?.textShader = null
        fragment.addTextProperties?.texture = null
        fragment.addTextProperties?.textShaderIndex = -1
        fragment.textureAdapter.setSelectedPos(-1)
        fragment.tempShader = null
    }

    override fun onColorPickFromDialog(color: Int) {
        fragment.binding.previewEffectText.paint.shader = null
        fragment.binding.previewEffectText.setTextColor(color)
        fragment.binding.ivColorPicker.setColorFilter(color)
        fragment.binding.previewEffectText.invalidate()
        fragment.addTextProperties?.textColorIndex = -1
        fragment.addTextProperties?.textColor = color
        fragment.addTextProperties?.textShader = null
        fragment.addTextProperties?.texture = null
        fragment.addTextProperties?.textShaderIndex = -1
        fragment.textureAdapter.setSelectedPos(-1)
        // A dialog color matches no list entry, so the color list highlight is cleared.
        fragment.colorAdapter.setSelectedPos(-1)
        fragment.tempShader = null
    }
}
