/*
 * Static one-line wrappers over platform calls. They format a date as ISO, create and look up a
 * notification channel under the same fixed id, switch on a StrictMode check, clear colour space
 * and config fields on BitmapFactory.Options, clip a Canvas outside a path or rectangle, return
 * the sRGB colour space, build a camera OutputConfiguration and convert an Instant to UTC.
 */
package up.asdf.qwer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.StrictMode;
import android.util.Size;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class PlatformHelper {
    public static String formatIsoDate(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE writes only year, month and day as yyyy-MM-dd, so the time part is
        // dropped.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The channel id must match the lookup in getAvailabilityChannel.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id exists on the manager.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Changes the builder in place; nothing is returned.
        builder.detectUnbufferedIo();
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // This and the next two helpers reset a field on the options object passed in, changing
        // that object in place.
        options.outColorSpace = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clipCanvasOutPath(Canvas canvas, Path path) {
        // Removes the path's area from the current clip, so later drawing only reaches outside it.
        canvas.clipOutPath(path);
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        // The class names the kind of surface this configuration is meant for; the surface itself
        // is not given here.
        return new OutputConfiguration(size, cls);
    }

    public static OffsetDateTime toUtcDateTime(Instant instant) {
        // Keeps the same instant at a zero offset, so its fields read as UTC date and time.
        return instant.atOffset(ZoneOffset.UTC);
    }
}
