/*
 * Wraps two broadcast calls: turning on identity sharing in BroadcastOptions, and sending an
 * intent with an options bundle.
 */
package up.asdf.qwer;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastUtils {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        // A null receiver permission means any matching receiver may get the intent.
        context.sendBroadcast(intent, null, options);
    }
}
