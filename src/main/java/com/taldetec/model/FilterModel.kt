package com.taldetec.model

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * One Photo Pad filter: its label, the GPUImage filter (null = the original photo) and a preview
 * bitmap filled in once it has been rendered.
 */
data class FilterModel(
    val name: String,
    val filter: GPUImageFilter?,
    var preview: Bitmap?
)
