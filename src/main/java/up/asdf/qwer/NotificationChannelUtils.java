/*
 * Static helpers for a notification channel and for receiver registration. The create and get
 * methods both use the same channel id literal, so a channel built by one can be found by the
 * other. The two registration methods differ only in whether senders need a named permission.
 */
package up.asdf.qwer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class NotificationChannelUtils {
    public static NotificationChannel createOfflineChannel(int importance) {
        // If this id changes, getOfflineChannel must change with it, or lookups return nothing.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void doNothing() {
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // NotificationManager returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter filter,  int flags) {
        // Flags such as Context.RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED control whether other
        // apps can send to this receiver.
        context.registerReceiver(broadcastReceiver, filter, flags);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver broadcastReceiver, IntentFilter filter, int flags) {
        // Only senders that hold the named permission can reach this receiver; the null scheduler
        // makes onReceive run on the main thread.
        context.registerReceiver(broadcastReceiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
