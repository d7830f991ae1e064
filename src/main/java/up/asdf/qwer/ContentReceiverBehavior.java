/*
 * Implements OnReceiveContentViewBehavior without state by forwarding each received
 * ContentInfoCompat payload to ViewCompat.if__2 and returning its result.
 */
package up.asdf.qwer;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return ViewCompat.if__2(payload);
    }
}
