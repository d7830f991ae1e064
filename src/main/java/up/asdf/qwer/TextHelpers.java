/*
 * Static helpers that build strings, log media3 warnings, read a Binder wrapper from a Parcel,
 * assemble CameraX SurfaceCombination lists and fill maps. The methods share no state. Several
 * take a caller-owned StringBuilder, list, Parcel or map and change it in place; the others return
 * new objects.
 */
package up.asdf.qwer;

import android.graphics.Color;
import android.os.Parcel;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import org.opencv.core.CvType;

// Utilidades compartidas: StringBuilder, registros, combinaciones de superficies y mapas.
public abstract class TextHelpers {

    /**
     * Appends onto the caller's builder in argument order and returns nothing, so the caller reads
     * sb afterwards.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The int is placed between the two strings even though it is the first parameter: (7, "id=",
     * ";") gives "id=7;".
     */
    public static String concatWithInt(int n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix).toString();
    }

    /**
     * Stores combo in the list and returns a new, empty SurfaceCombination for the caller to fill
     * next. Later changes to the passed combo would also change the entry already in the list.
     */
    public static SurfaceCombination addCombination(ArrayList list, SurfaceCombination combo) {
        list.add(combo);
        return new SurfaceCombination();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The fragment is appended through its toString; a null fragment yields "null".
     */
    public static String concatFragment(String prefix, Fragment f, String suffix) {
        return new StringBuilder(prefix).append(f).append(suffix).toString();
    }

    /**
     * The tag comes last here, unlike Log.w. The message is the prefix followed by the value, so
     * (3, "count ", "T") logs "count 3" under T.
     */
    public static void logWarningWithInt(int value, String messagePrefix, String tag) {
        Log.w(tag, new StringBuilder(messagePrefix).append(value).toString());
    }

    /**
     * Reads one strong binder from the parcel's current position, wraps it and then recycles the
     * parcel, so the caller must not use the parcel after this call.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String concatPair(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static void addSurfaceConfigs(SurfaceConfig.ConfigType t1, SurfaceConfig.ConfigSize s1,
            SurfaceCombination combo, SurfaceConfig.ConfigType t2, SurfaceConfig.ConfigSize s2) {
        combo.addSurfaceConfig(SurfaceConfig.create(t1, s1));
        combo.addSurfaceConfig(SurfaceConfig.create(t2, s2));
    }

    /**
     * Integer.hashCode(a) equals a, so the result is (a + b) * multiplier, with int overflow
     * wrapping: (3, 4, 31) gives 217.
     */
    public static int combineHash(int a, int b, int multiplier) {
        return (Integer.hashCode(a) + b) * multiplier;
    }

    /**
     * Puts v1 under key2 first, then v2 under the boxed key. If both keys are equal, the second
     * put wins and the map holds v2. The boxed key is returned.
     */
    public static Integer putBoth(int key, Integer key2, String v1, String v2, HashMap map) {
        map.put(key2, v1);
        Integer boxedKey = key;
        map.put(boxedKey, v2);
        return boxedKey;
    }

    /**
     * Linear mapping: (5, 2, 0.5, 10) gives (5 - 2) * 0.5 + 10 = 11.5.
     */
    public static float lerp(float value, float from, float delta, float start) {
        return (value - from) * delta + start;
    }

    /**
     * Returns the whole builder contents, not only the two parts appended here.
     */
    public static String appendLongAndString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendPair(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Int arithmetic runs left to right, with truncating division: (7, 3, 2, 1) gives 21 / 2 = 10,
     * plus 1 = 11. A zero divisor throws ArithmeticException, and a large product can overflow
     * before the division.
     */
    public static int scaleAndOffset(int value, int factor, int divisor, int offset) {
        return value * factor / divisor + offset;
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void logWarningTagged(String prefix, String value, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The int goes after middle, not first: (5, "w", "px") builds "w5px". The builder is returned
     * so more can be appended.
     */
    public static StringBuilder buildStringBuilder(int start, String middle, String end) {
        return new StringBuilder(middle).append(start).append(end);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder concatStringBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Joins in parameter order regardless of the names: ("-", "a", "b") gives "-ab".
     */
    public static String concatTriple(String sep1, String a, String b) {
        return sep1 + a + b;
    }

    public static StringBuilder builderChain(String first, String second, String suffix) {
        return new StringBuilder(first).append(second).append(suffix);
    }

    public static String concatQuad(String first, String sep1, String sep2, String sep3) {
        return first + sep1 + sep2 + sep3;
    }

    /**
     * Color.rgb packs the three components, each expected in 0..255, into an opaque ARGB int. The
     * boxed value replaces any earlier entry under key.
     */
    public static void putColor(int red, int green, int blue, HashMap map, String key) {
        map.put(key, Color.rgb(red, green, blue));
    }

    /**
     * Adds the config to combo but appends next, not combo, to the list, then returns a new empty
     * combination.
     */
    public static SurfaceCombination addConfigAndCombination(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size,
            SurfaceCombination combo, ArrayList list, SurfaceCombination next) {
        combo.addSurfaceConfig(SurfaceConfig.create(type, size));
        list.add(next);
        return new SurfaceCombination();
    }

    /**
     * CvType.channels reads the channel count from an OpenCV type code, so (640, "x",
     * CvType.CV_8UC3, "") appends "640x3". The whole builder contents are returned.
     */
    public static String appendChannels(StringBuilder sb, int value, String sep1, int type, String suffix) {
        sb.append(value);
        sb.append(sep1);
        sb.append(CvType.channels(type));
        sb.append(suffix);
        return sb.toString();
    }
}
