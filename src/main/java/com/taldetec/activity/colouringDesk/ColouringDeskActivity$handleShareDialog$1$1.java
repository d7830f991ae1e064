package com.taldetec.activity.colouringDesk;

import kotlin.Unit;

/**
 * The share dialog's save-to-photos callback of ColouringDeskActivity: gets the saved file's path.
 */
public final class ColouringDeskActivity$handleShareDialog$1$1 {

    private ColouringDeskActivity$handleShareDialog$1$1() {
    }

    public static Object onSavedToPhotos(ColouringDeskActivity activity, String path) {
        ColouringDeskActivity.saveToPhotos(activity, path);
        return Unit.INSTANCE;
    }
}
