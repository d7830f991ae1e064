/*
 * Collects one-line static wrappers around Android APIs for job constraints, audio focus,
 * notification channels and broadcast receivers, and most of them take the object they act on as
 * the first argument. The two notification helpers share the channel id "001", so a builder from
 * createNotificationBuilder targets the channel that createRecordChannel describes once that
 * channel is registered with NotificationManager.
 */
package up.asdf.qwer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class PlatformHelpers {
    public static void requireStorageNotLow(final JobInfo.Builder thisBuilder, final boolean value) {
        thisBuilder.setRequiresStorageNotLow(value);
    }
    /**
     * Passing false lets the system lower this app's volume automatically when another app takes
     * focus, instead of expecting the app to pause.
     */
    public static AudioFocusRequest.Builder buildFocusRequestNoPause(AudioFocusRequest.Builder thisBuilder) {
        return thisBuilder.setWillPauseWhenDucked(false);
    }
    /**
     * IMPORTANCE_NONE is the lowest channel importance, so notifications posted to this channel
     * are not shown.
     */
    public static NotificationChannel createRecordChannel() {
        return new NotificationChannel("001", "RecordChannel", NotificationManager.IMPORTANCE_NONE);
    }
    /**
     * The exported flag lets broadcasts from other apps reach the receiver, whereas the next
     * helper limits delivery to the app itself and the system.
     */
    public static void registerExportedReceiver(final Context thisContext, final BroadcastReceiver receiver, final IntentFilter filter) {
        thisContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
    public static void registerNotExportedReceiver(final Context thisContext, final BroadcastReceiver receiver, final IntentFilter filter) {
        thisContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    /**
     * A null receiver registers nothing and only returns the current sticky Intent matching the
     * filter, or null if there is none.
     */
    public static Intent registerStickyReceiver(final Context thisContext, final IntentFilter filter) {
        return thisContext.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    public static void setLockscreenPrivate(final NotificationChannel thisChannel) {
        thisChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
    public static void setLightColorBlue(final NotificationChannel thisChannel) {
        thisChannel.setLightColor(Color.BLUE);
    }
    public static AudioFocusRequest.Builder createGainFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }
    public static void requireBatteryNotLow(final JobInfo.Builder thisBuilder, final boolean value) {
        thisBuilder.setRequiresBatteryNotLow(value);
    }
    public static Notification.Builder createNotificationBuilder(final Context context) {
        return new Notification.Builder(context, "001");
    }
}
