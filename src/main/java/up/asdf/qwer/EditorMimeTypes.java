/*
 * Sets on an EditorInfo the content MIME types the editor declares it accepts.
 */
package up.asdf.qwer;

import android.view.inputmethod.EditorInfo;

public abstract class EditorMimeTypes {
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        info.contentMimeTypes = mimeTypes;
    }
}
