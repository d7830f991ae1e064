/*
 * Comparator with two sort orders. Selector 0 compares camera session output configs through a
 * SurfaceSorter held in target. Any other value compares Sizes against a Rect held in target.
 */
package up.asdf.qwer;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;

import java.util.Comparator;

public final class SurfaceSizeComparator implements Comparator {
    public final int selector;
    public final Object target;

    public SurfaceSizeComparator(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return SurfaceSorter.if__2((SurfaceSorter) this.target, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
            default:
                // Both branches cast target and the elements without checking, so sorting the
                // wrong element type throws ClassCastException.
                return VideoCapture.new__2((Rect) this.target, (Size) obj, (Size) obj2);
        }
    }
}
