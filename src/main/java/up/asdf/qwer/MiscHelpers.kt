package up.asdf.qwer

import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.measurement.internal.zzic
import com.google.gson.Gson
import com.taldetec.logger

import org.opencv.core.Mat
import org.opencv.utils.Converters

fun Mat.convertMatsToVectors(
    contourList: MutableList<Mat>,
    hierarchy: Mat,
    hierarchyList: MutableList<Mat>
) {
    // The receiver is converted and released before the hierarchy. Both input Mats end up
    // released, so callers must not use either one afterwards.
    Converters.Mat_to_vector_Mat(this, contourList)
    release()
    Converters.Mat_to_vector_Mat(hierarchy, hierarchyList)
    hierarchy.release()
}

/**
 * The index counts from the end, starting at 1. For a list of size 5, index 1 returns position 4,
 * the last element. Index 0 or index 6 throws IndexOutOfBoundsException.
 */
fun List<*>.getFromEnd(index: Int): Any? = this[size - index]

/**
 * This is one step of a running hash. With base 0 and value 31, true (hashCode 1231) gives 1231 *
 * 31 = 38161. Overflow wraps silently.
 */
fun Boolean.combineBoolHash(base: Int, value: Int): Int = (hashCode() + base) * value

/**
 * Example: 3.buildIntPairString(4, "(", ",", ")") returns "(3,4)".
 */
fun Int.buildIntPairString(second: Int, prefix: String, separator: String, suffix: String): String {
    return StringBuilder(prefix).append(this).append(separator).append(second).append(suffix).toString()
}

fun Int.concatIntAndString(prefix: String): String = StringBuilder(prefix).append(this).toString()

fun String.concatWithInts(first: Int, separator: String, second: Int): String {
    return StringBuilder(this).append(first).append(separator).append(second).toString()
}

/**
 * A null boxed value is stored as a null entry. If both keys are equal, the receiver overwrites
 * it.
 */
fun Int.putIntegersIntoMap(boxed: Int?, firstKey: String, secondKey: String, map: MutableMap<String, Any?>) {
    map.put(firstKey, boxed)
    map.put(secondKey, this)
}

fun String.createBundle(value: String): Bundle {
    // The receiver string is the bundle key and the argument is its value.
    return Bundle().apply { putString(this@createBundle, value) }
}

fun Int.putIntsIntoMap(map: MutableMap<String, Any?>, firstKey: String, second: Int, secondKey: String) {
    map.put(firstKey, this)
    map.put(secondKey, second)
}

fun String.concat(other: String): String = this.plus(other)

/**
 * This returns the builder unconverted so callers can keep appending.
 */
fun Int.buildMixedString(second: Int, prefix: String, separator: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(this).append(separator).append(second).append(suffix)
}

fun Int.combineStringHash(multiplier: Int, value: String): Int {
    return (value.hashCode() + this) * multiplier
}

fun Int.combineDoubleHash(value: Double, multiplier: Int): Int {
    return (value.hashCode() + this) * multiplier
}

fun String.concatThree(second: String, third: String): String {
    return StringBuilder(this).append(second).append(third).toString()
}

/**
 * Advances the iterator by one element. It throws NullPointerException if that element is null,
 * and NoSuchElementException if the iterator is exhausted. The returned exception is not thrown
 * here.
 */
fun Iterator<*>.newClassCastException(): ClassCastException {
    next()!!
    return ClassCastException()
}

fun String.concatWithBuilder(sb: StringBuilder): String {
    return StringBuilder(this).append(sb).toString()
}

/**
 * Mutates the receiver builder before returning its contents.
 */
fun StringBuilder.appendIntAndString(isSource: Int, secondary: String): String {
    append(isSource).append(secondary)
    return this.toString()
}

fun StringBuilder.appendMixed(n: Int, preserve: String, from: Int, to: String) {
    append(n).append(preserve).append(from).append(to)
}

fun StringBuilder.appendStrings(isSource: String, secondary: String, formatted: String): String {
    return append(isSource).append(secondary).append(formatted).toString()
}

/**
 * The int goes after both strings. For example, prefix "a", first "b", second "c", receiver 7 and
 * suffix "d" give "abc7d".
 */
fun Int.buildStringWithInt(prefix: String, first: String, second: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(second).append(this).append(suffix)
}

fun String.concatFive(second: String, third: String, fourth: String, fifth: String): String {
    return StringBuilder(this).append(second).append(third).append(fourth).append(fifth).toString()
}

fun String.buildFiveStrings(second: String, third: String, fourth: String, fifth: String): StringBuilder {
    return StringBuilder(this).append(second).append(third).append(fourth).append(fifth)
}

fun List<*>.combineListHash(base: Int, value: Int): Int {
    return (hashCode() + base) * value
}

fun String.buildStringWithLong(value: Long, suffix: String): StringBuilder {
    return StringBuilder(this).append(value).append(suffix)
}

/**
 * A new Gson instance is created on every call. Malformed JSON throws JsonSyntaxException.
 */
fun <T> String.fromJson(type: Class<T>): T {
    return Gson().fromJson(this, type)
}

fun String.concatFour(second: String, third: String, fourth: String): String {
    return StringBuilder(this).append(second).append(third).append(fourth).toString()
}

fun String.logMessage(suffix: String, tag: String) {
    logger(tag, StringBuilder(this).append(suffix).toString())
}

fun zzic.logInfo(message: String) {
    zzaV().zze().zza(message)
}

fun zzic.logWarning(message: String) {
    zzaV().zzb().zza(message)
}

fun View.getSystemBarsType(windowInsets: WindowInsetsCompat): Int {
    return WindowInsetsCompat.Type.systemBars()
}
