/*
 * Applies a bitmap texture from the list as the text fill, and does nothing for picker dialog
 * colors. The texture replaces the solid color index and removes any stroke in addTextProperties.
 * The shader is also kept in tempShader, which the color and stroke listeners reset to null.
 */
package com.vk.module.textmodule

import android.graphics.BitmapShader
import android.graphics.Shader
import android.view.View

class TextureClickListener(private val fragment: TextEditorDialogFragment) : TextColorAdapter.OnClickTextItem {
        override fun onClickText(item: TextUtils.TextItem, pos: Int) {
            // MIRROR tiling repeats the bitmap, flipped at each edge, to cover text larger than
            // the bitmap.
            val shader = BitmapShader(item.bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
            fragment.binding.previewEffectText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // A transparent filter color removes the solid color tint, so the icon shows the
            // bitmap itself.
            fragment.binding.ivColorPicker.setColorFilter(0)
            fragment.binding.ivColorPicker.setImageBitmap(item.bitmap)
            fragment.addTextProperties?.textColorIndex = -1
            fragment.addTextProperties?.textStroke = null

            fragment.binding.previewEffectText.paint.shader = shader
            fragment.addTextProperties?.textShader = shader
            fragment.addTextProperties?.texture = item.bitmap
            fragment.addTextProperties?.textShaderIndex = pos
            fragment.colorAdapter.setSelectedPos(-1)
            fragment.tempShader = shader
        }

        override fun onColorPickFromDialog(color: Int) {
        }
}
