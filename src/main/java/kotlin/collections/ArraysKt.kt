/*
 * Thin internal wrappers that forward to Kotlin standard array functions: joinToString with fixed
 * brackets and separators, copyInto for copying between arrays, and fill for zeroing or nulling
 * slots. Each function is a single library call, and they share no state. The prefix-copy helpers
 * delegate to the range-copy helpers with both the source and destination offsets fixed at zero.
 */
package kotlin.collections

import java.io.IOException

@Throws(IOException::class)
internal fun ShortArray.joinShortsToString(): String = joinToString(",", "[", "]")

internal fun IntArray.copyIntsRange(destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Copies source indices startIndex until endIndex (end exclusive) to destination from
    // destinationOffset; e.g. startIndex 2, endIndex 5, offset 1 writes source[2..4] into
    // destination[1..3], and copyInto throws IndexOutOfBoundsException if either side is out of
    // bounds.
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

internal fun ByteArray.copyBytesSlice(startIndex: Int, endIndex: Int, destination: ByteArray) {
    // Always writes at destination index 0, so destination needs at least endIndex - startIndex
    // slots.
    copyInto(destination, 0, startIndex, endIndex)
}

/**
 * Zeroes from fromIndex inclusive to toIndex exclusive; equal indices change nothing.
 */
internal fun ByteArray.zeroFillBytesRange(fromIndex: Int, toIndex: Int): Unit = fill(0.toByte(), fromIndex, toIndex)

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntArray.copyIntsPrefix(destination: IntArray, count: Int): Unit = copyIntsRange(destination, 0, 0, count)

@Throws(IOException::class)
internal fun LongArray.joinLongsToString(): String = joinToString(",", "[", "]")

internal fun Array<Any?>.copyObjectsRange(destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Sets every slot to null while keeping the array length, dropping the array's references to its
 * former elements.
 */
internal fun Array<Any?>.clearObjects(): Unit = fill(null)

@Suppress("NOTHING_TO_INLINE")
internal inline fun Array<Any?>.copyObjectsPrefix(destination: Array<Any?>, count: Int): Unit = copyObjectsRange(destination, 0, 0, count)

// Each set bit of defaultsMask replaces the matching argument with joinToString's default;
// the limit is 0 unless its bit is set, and a cleared truncation bit leaves no truncation text.
internal fun Array<Any?>.joinObjectsWithLimit(separator: CharSequence, prefix: CharSequence, postfix: CharSequence, defaultsMask: Int): String = joinToString(
    if ((defaultsMask and 1) != 0) ", " else separator,
    if ((defaultsMask and 2) != 0) "" else prefix,
    if ((defaultsMask and 4) != 0) "" else postfix,
    if ((defaultsMask and 8) != 0) -1 else 0,
    if ((defaultsMask and 16) != 0) "..." else throw NullPointerException(),
    null
)

/**
 * Unlike the other joins, this one separates with ", ", so bytes 1 and 2 give "[1, 2]".
 */
internal fun ByteArray.joinBytesToString(): String = joinToString(", ", "[", "]")

@Suppress("NOTHING_TO_INLINE")
internal inline fun LongArray.copyLongsRange(destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

@Throws(IOException::class)
internal fun DoubleArray.joinDoublesToString(): String = joinToString(",", "[", "]")

@Throws(IOException::class)
internal fun FloatArray.joinFloatsToString(): String = joinToString(",", "[", "]")

@Throws(IOException::class)
internal fun IntArray.joinIntsToString(): String = joinToString(",", "[", "]")
