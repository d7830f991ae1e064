package com.taldetec.activity.doodleDesk;

import android.net.Uri;

/**
 * End of a Doodle desk screen recording: the media scan of the saved video (MediaScanListener 3).
 */
public final class DoodleDeskActivity$recorder$2$1 {

    private DoodleDeskActivity$recorder$2$1() {
    }

    /** The video is in the gallery now; nothing else to do. */
    public static void onMediaScanCompleted(String path, Uri uri) {
    }
}
