/*
 * Serializable callback that passes a selected ratio as a nullable string.
 */
package com.taldetec.listener

import java.io.Serializable

interface SelectedSizeListener : Serializable {
    fun onSelectSize(ratio: String?)
}
