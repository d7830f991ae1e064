// Stand-in for the OpenGL ES rendering of GPUImage (jp.co.cyberagent.android:gpuimage, which is
// served and used): GPUImage draws its filters on the GPU, and a host without OpenGL ES 2 (such as
// Robolectric) has none, so GPUImage refuses to start there. This plain stand-in renders no filter:
// it hands back a copy of the picture, so the app's filter code runs on through.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class GPUImageStandIn {
    private GPUImageStandIn() {
    }

    /** What GPUImage.getBitmapWithFilterApplied gives on a device: here, the unfiltered copy. */
    public static Bitmap getBitmapWithFilterApplied(Bitmap source, GPUImageFilter filter) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }
}
