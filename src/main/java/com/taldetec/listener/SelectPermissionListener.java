/*
 * Callback reporting whether a named permission string was allowed or denied.
 */
package com.taldetec.listener;

public interface SelectPermissionListener {
    void onPermissionAllow(String strPermission);

    void onPermissionDenied(String strPermission);
}
