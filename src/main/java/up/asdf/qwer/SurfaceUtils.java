/*
 * Stateless static helpers, each wrapping a single platform call that a caller would otherwise
 * make inline.
 */
package up.asdf.qwer;

import android.adservices.topics.GetTopicsRequest;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class SurfaceUtils {
    public static void applySurfaceLifecycle(SurfaceView surfaceView) {
        // With this lifecycle the surface is created and destroyed as the view attaches to and
        // detaches from a window, rather than following visibility.
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Every call returns a new group, always under the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
