package com.vk.module.util

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.vk.module.textmodule.TextEditorDialogFragment

/**
 * The text editor's field: the back key while typing closes the editor and puts the text back on
 * the canvas as a sticker, instead of only hiding the keyboard.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var dialogFragment: TextEditorDialogFragment? = null

    fun setDialogFragment(fragment: TextEditorDialogFragment) {
        dialogFragment = fragment
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialogFragment?.let {
                it.dismissAndShowSticker()
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
