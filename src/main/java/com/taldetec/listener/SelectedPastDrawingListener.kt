/*
 * Serializable callback that delivers a chosen, nullable PastDrawingModel to its implementer.
 */
package com.taldetec.listener

import com.taldetec.model.PastDrawingModel
import java.io.Serializable

interface SelectedPastDrawingListener : Serializable {
    fun onSelectPastDrawing(pastDrawingModel: PastDrawingModel?)
}
