/*
 * Static pass-through wrappers, each around a single platform or AndroidX call, so callers reach
 * those calls through one class. The methods keep no state and can be called in any order. Each
 * returns whatever the wrapped call returns, or nothing.
 */
package up.asdf.qwer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class AndroidCompatUtils {
    /**
     * The wrapped Context.bindService overload takes flags and executor before the connection, so
     * the parameters are reordered here. Its boolean result is returned unchanged.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    /**
     * The flag is always true, so this helper can only enable session tickets, never turn them
     * off.
     */
    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    /**
     * Use this variant when the default style comes from a theme attribute; the next method takes
     * a style resource instead.
     */
    public static void saveStyleableAttributesDefault(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // defStyleRes is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void saveStyleableAttributesOffset(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        // defStyleAttr is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, defStyleRes);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        // capturePolicy is passed unchecked and should be one of the AudioAttributes capture-policy constants.
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
