package com.taldetec.activity.colouringDesk;

/**
 * The name callback of ColouringDeskActivity's share dialog.
 */
public final class ColouringDeskActivity$handleShareDialog$1$1 {

    private ColouringDeskActivity$handleShareDialog$1$1() {
    }

    public static Object onShareNameEntered(ColouringDeskActivity activity, String name) {
        throw new kotlin.NotImplementedError("An operation is not implemented: colouring_canvas");
    }
}
