/*
 * Callback that reports a selected brush's position and its nullable MandalaBrushModel.
 */
package com.taldetec.listener

import com.taldetec.model.MandalaBrushModel

interface SelectMDBrushListener {
     fun onBrushSelected(position: Int, item: MandalaBrushModel?);
}
