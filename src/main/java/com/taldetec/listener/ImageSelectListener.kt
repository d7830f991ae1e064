/*
 * Callback that receives a nullable Uri for an image picked from the camera or gallery.
 */
package com.taldetec.listener

import android.net.Uri

interface ImageSelectListener {
     fun onImageSelectFromCameraGallery(uri: Uri?);
}
