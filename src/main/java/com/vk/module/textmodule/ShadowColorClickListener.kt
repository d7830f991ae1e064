/*
 * Sets the text shadow color from the color list or a picker dialog, and applies it to the preview
 * through setShadowLayer and to addTextProperties. A first shadow is built from the two offset
 * seek bars, while a shadow already stored in the properties is reused. Both paths also remove any
 * texture shader from the preview paint and from the properties. The list path records the chosen
 * position in textShadowIndex.
 */
package com.vk.module.textmodule

import android.graphics.Color
import com.vk.module.sticker.AddTextProperties

class ShadowColorClickListener(private val fragment: TextEditorDialogFragment)  :
    TextColorAdapter.OnClickTextItem {
        override fun onClickText(item: TextUtils.TextItem, pos: Int) {
            val parseColor = Color.parseColor(item.color)
            // Shadow offset is the seek bar progress shifted by 10
            val x = fragment.binding.textShadowX.progress - 10
            val y = fragment.binding.textShadowY.progress - 10
            // Radius 5 applies only to a new shadow; for example, progress 15 and 7 give dx 5 and
            // dy -3.
            var shadow = AddTextProperties.TextShadow(
                5,
                x,
                y,
                parseColor
            )
        // An existing shadow is changed in place and kept, so its radius and offsets stay and only
        // its color changes.
        fragment.addTextProperties?.textShadow?.let {
            it.colorShadow = parseColor
            shadow = it
        }

        fragment.binding.previewEffectText.paint.shader = null
        fragment.addTextProperties?.textShader = null
        fragment.addTextProperties?.texture = null
        fragment.addTextProperties?.textShaderIndex = -1
        fragment.binding.previewEffectText.setShadowColorObj(shadow)
        fragment.binding.previewEffectText.setShadowLayer(shadow.radius.toFloat(), shadow.dx.toFloat(), shadow.dy.toFloat(), shadow.colorShadow)
        fragment.binding.previewEffectText.invalidate()
        fragment.addTextProperties?.textShadow = shadow
        fragment.addTextProperties?.textShadowIndex = pos
    }

    override fun onColorPickFromDialog(color: Int) {
        val x = fragment.binding.textShadowX.progress - 10
        val y = fragment.binding.textShadowY.progress - 10
        var shadow = AddTextProperties.TextShadow(
            5,
            x,
            y,
            color
        )
        fragment.addTextProperties?.textShadow?.let {
            it.colorShadow = color
            shadow = it
        }
        fragment.binding.previewEffectText.paint.shader = null
        fragment.addTextProperties?.textShader = null
        fragment.addTextProperties?.texture = null
        fragment.addTextProperties?.textShaderIndex = -1
        fragment.binding.previewEffectText.setShadowColorObj(shadow)
        fragment.binding.previewEffectText.setShadowLayer(shadow.radius.toFloat(), shadow.dx.toFloat(), shadow.dy.toFloat(), shadow.colorShadow)
        fragment.binding.previewEffectText.invalidate()
        fragment.addTextProperties?.textShadow = shadow
        // A dialog color has no list index, so -1 is stored and the shadow list highlight is
        // cleared.
        fragment.addTextProperties?.textShadowIndex = -1
        fragment.shadowColorAdapter.setSelectedPos(-1)
    }
}
