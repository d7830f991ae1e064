/*
 * Gathers stateless static helpers for string building, hash mixing, map filling, OpenCV Mat
 * conversion, JSON parsing, logging and inset types. Most wrap their body in run on the first
 * parameter, so this inside the body is that argument, wherever it lands in the result. No helper
 * keeps state or needs another to be called first. Helpers returning StringBuilder leave it open
 * for further appends, while those returning String finish it.
 */
package up.asdf.qwer

import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.google.gson.Gson
import com.taldetec.logger

import org.opencv.core.Mat
import org.opencv.utils.Converters

/**
 * Small helpers called as MiscHelpers.f(receiver, ...) from Kotlin and Java alike: each takes
 * what was its receiver as the first parameter.
 */
object MiscHelpers {
    /**
     * Converts mat into contourList and hierarchy into hierarchyList, releasing each source Mat
     * right after its own conversion, so neither Mat may be used once this returns.
     */
    @JvmStatic
    fun convertMatsToVectors(
        mat: Mat,
        contourList: MutableList<Mat>,
        hierarchy: Mat,
        hierarchyList: MutableList<Mat>
    ) { mat.run {
        Converters.Mat_to_vector_Mat(this, contourList)
        release()
        Converters.Mat_to_vector_Mat(hierarchy, hierarchyList)
        hierarchy.release()
    } }

    /**
     * index counts back from the end: index 1 gives the last element and index size the first;
     * index 0 or any value outside 1..size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(list: List<*>, index: Int): Any? { return list.run { this[size - index] } }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true, base 0 and value 31 give 1231
     * * 31 = 38161; overflow wraps without error.
     */
    @JvmStatic
    fun combineBoolHash(bool: Boolean, base: Int, value: Int): Int { return bool.run { (hashCode() + base) * value } }

    /**
     * Example: buildIntPairString(3, 4, "(", ",", ")") returns "(3,4)".
     */
    @JvmStatic
    fun buildIntPairString(first: Int, second: Int, prefix: String, separator: String, suffix: String): String { return first.run {
        return StringBuilder(prefix).append(this).append(separator).append(second).append(suffix).toString()
    } }

    @JvmStatic
    fun concatIntAndString(value: Int, prefix: String): String { return value.run { StringBuilder(prefix).append(this).toString() } }

    @JvmStatic
    fun concatWithInts(string: String, first: Int, separator: String, second: Int): String { return string.run {
        return StringBuilder(this).append(first).append(separator).append(second).toString()
    } }

    /**
     * boxed is stored as given, null included; if both keys are equal, the later put of value
     * overwrites it.
     */
    @JvmStatic
    fun putIntegersIntoMap(value: Int, boxed: Int?, firstKey: String, secondKey: String, map: MutableMap<String, Any?>) { value.run {
        map.put(firstKey, boxed)
        map.put(secondKey, this)
    } }

    @JvmStatic
    fun createBundle(key: String, value: String): Bundle { return key.run {
        // this@run is key, because inside apply a bare this would be the new Bundle.
        return Bundle().apply { putString(this@run, value) }
    } }

    /**
     * first is put before second, so equal keys leave second in the map.
     */
    @JvmStatic
    fun putIntsIntoMap(first: Int, map: MutableMap<String, Any?>, firstKey: String, second: Int, secondKey: String) { first.run {
        map.put(firstKey, this)
        map.put(secondKey, second)
    } }

    @JvmStatic
    fun concat(string: String, other: String): String { return string.run { this.plus(other) } }

    /**
     * Returns the builder unfinished, so callers can keep appending; 3, 4, "[", ",", "]" leaves
     * "[3,4]" in it.
     */
    @JvmStatic
    fun buildMixedString(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder { return first.run {
        return StringBuilder(prefix).append(this).append(separator).append(second).append(suffix)
    } }

    /**
     * Example: base 1, multiplier 31 and value "a" give ("a".hashCode() 97 + 1) * 31 = 3038.
     */
    @JvmStatic
    fun combineStringHash(base: Int, multiplier: Int, value: String): Int { return base.run {
        return (value.hashCode() + this) * multiplier
    } }

    /**
     * Double.hashCode mixes the two 32-bit halves of the value's bits; base is added and the sum
     * multiplied, wrapping on overflow.
     */
    @JvmStatic
    fun combineDoubleHash(base: Int, value: Double, multiplier: Int): Int { return base.run {
        return (value.hashCode() + this) * multiplier
    } }

    @JvmStatic
    fun concatThree(string: String, second: String, third: String): String { return string.run {
        return StringBuilder(this).append(second).append(third).toString()
    } }

    /**
     * Consumes one element, throwing NullPointerException if it is null and NoSuchElementException
     * if none is left, then returns a new ClassCastException without throwing it, leaving that to
     * the caller.
     */
    @JvmStatic
    fun newClassCastException(iterator: Iterator<*>): ClassCastException { return iterator.run {
        next()!!
        return ClassCastException()
    } }

    @JvmStatic
    fun concatWithBuilder(string: String, sb: StringBuilder): String { return string.run {
        return StringBuilder(this).append(sb).toString()
    } }

    /**
     * Appends to the caller's builder in place and returns its whole content, not only the added
     * part.
     */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, isSource: Int, secondary: String): String { return builder.run {
        append(isSource).append(secondary)
        return this.toString()
    } }

    /**
     * Mutates builder in place and returns nothing; the order is n, preserve, from, to.
     */
    @JvmStatic
    fun appendMixed(builder: StringBuilder, n: Int, preserve: String, from: Int, to: String) { builder.run {
        append(n).append(preserve).append(from).append(to)
    } }

    /**
     * As in appendIntAndString, the passed builder keeps the appended text after the call.
     */
    @JvmStatic
    fun appendStrings(builder: StringBuilder, isSource: String, secondary: String, formatted: String): String { return builder.run {
        return append(isSource).append(secondary).append(formatted).toString()
    } }

    /**
     * The int goes after both strings. For example, prefix "a", first "b", second "c", value 7 and
     * suffix "d" give "abc7d".
     */
    @JvmStatic
    fun buildStringWithInt(value: Int, prefix: String, first: String, second: String, suffix: String): StringBuilder { return value.run {
        return StringBuilder(prefix).append(first).append(second).append(this).append(suffix)
    } }

    @JvmStatic
    fun concatFive(string: String, second: String, third: String, fourth: String, fifth: String): String { return string.run {
        return StringBuilder(this).append(second).append(third).append(fourth).append(fifth).toString()
    } }

    @JvmStatic
    fun buildFiveStrings(string: String, second: String, third: String, fourth: String, fifth: String): StringBuilder { return string.run {
        return StringBuilder(this).append(second).append(third).append(fourth).append(fifth)
    } }

    /**
     * Uses the list's content hash, so equal lists with the same base and value give the same
     * result.
     */
    @JvmStatic
    fun combineListHash(list: List<*>, base: Int, value: Int): Int { return list.run {
        return (hashCode() + base) * value
    } }

    @JvmStatic
    fun buildStringWithLong(string: String, value: Long, suffix: String): StringBuilder { return string.run {
        return StringBuilder(this).append(value).append(suffix)
    } }

    /**
     * Builds a new Gson on each call; malformed json makes Gson throw JsonSyntaxException.
     */
    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T { return json.run {
        return Gson().fromJson(this, type)
    } }

    @JvmStatic
    fun concatFour(string: String, second: String, third: String, fourth: String): String { return string.run {
        return StringBuilder(this).append(second).append(third).append(fourth).toString()
    } }

    /**
     * A null suffix is appended as the text "null", so the logged line then ends in null.
     */
    @JvmStatic
    fun logMessage(message: String, suffix: String?, tag: String) { message.run {
        logger(tag, StringBuilder(this).append(suffix).toString())
    } }

    /**
     * view and windowInsets are not read; the result is always the systemBars type mask, which
     * covers status and navigation bars.
     */
    @JvmStatic
    fun getSystemBarsType(view: View, windowInsets: WindowInsetsCompat): Int { return view.run {
        return WindowInsetsCompat.Type.systemBars()
    } }

    /**
     * The form the activities' inset listeners call; the two labels name the values only.
     */
    @JvmStatic
    fun getSystemBarsType(view: View, viewLabel: String, windowInsets: WindowInsetsCompat, insetsLabel: String): Int =
        getSystemBarsType(view, windowInsets)
}
