/*
 * Internal one-line wrappers around standard Kotlin collection functions for copying, reversing,
 * slicing, element lookup, conversion to primitive arrays, joining, searching and sorting. Each
 * delegates to one library call, and they share no state. Some of them change the receiver in
 * place (reverse, removeLast, addAll), while others return a new list and leave the receiver
 * untouched.
 */
package kotlin.collections

import java.util.AbstractCollection
import java.util.ArrayList

import kotlin.ranges.IntRange

import okio.ByteString

internal fun MatchGroupCollection.groupIndices(): IntRange = indices

internal fun Set<Any?>.copyToMutableSet(): MutableSet<Any?> = toMutableSet()

internal fun List<Long>.listToLongs(): LongArray = toLongArray()

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutableList<Any?>.reversedView(): MutableList<Any?> = asReversed()

internal fun List<Any?>.reversedCopy(): List<Any?> = reversed()

/**
 * take throws IllegalArgumentException for a negative count, and a count past the size returns the
 * whole list.
 */
internal fun List<Any?>.headOf(count: Int): List<Any?> = take(count)

@Suppress("NOTHING_TO_INLINE")
internal inline fun ArrayList<Any?>.reverseInPlace() {
    reverse()
}

/**
 * first() throws NoSuchElementException on an empty set, whereas firstElementOrNull returns null
 * instead.
 */
internal fun Set<Any?>.firstElement(): Any? = first()

internal fun Set<Any?>.firstElementOrNull(): Any? = firstOrNull()

/**
 * Returns null both when the list is empty and when it holds more than one element.
 */
internal fun ArrayList<Any?>.soleElementOrNull(): Any? = singleOrNull()

internal fun <T : Comparable<T>> ArrayList<T>.minElementOrNull(): T? = minOrNull()

// Size of a collection, otherwise 10.
internal fun Iterable<*>.sizeOrTen(): Int = if (this is Collection<*>) size else 10

@Suppress("NOTHING_TO_INLINE")
internal inline fun List<Any?>.withoutLast(): List<Any?> = dropLast(1)

@Suppress("NOTHING_TO_INLINE")
internal inline fun MutableList<Any?>.dropLastElement() {
    // removeLast throws NoSuchElementException on an empty list, whereas dropLastElementOrNull
    // does nothing in that case.
    removeLast()
}

internal fun List<Any?>.withoutNulls(): List<Any> = filterNotNull()

internal fun MutableCollection<Any?>.addAllFrom(elements: Array<Any?>) {
    addAll(elements)
}

internal fun ArrayList<Any?>.shuffledCopy(): List<Any?> = shuffled()

internal fun ArrayList<Byte>.listToBytes(): ByteArray = toByteArray()

@Suppress("NOTHING_TO_INLINE")
internal inline fun ArrayList<Any?>.dropLastElementOrNull() {
    removeLastOrNull()
}

internal fun AbstractCollection<Any?>.appendAllFrom(iterable: Iterable<Any?>) {
    addAll(iterable)
}

/**
 * zip stops at the shorter list, so 3 longs and 2 other elements give 2 pairs.
 */
internal fun List<Long>.zipPairs(other: ArrayList<Any?>): List<Pair<Long, Any?>> = zip(other)

internal fun List<Any?>.tailOf(): List<Any?> = drop(1)

/**
 * The list must already be sorted in ByteString natural order; on a miss the result is -(insertion
 * point) - 1, e.g. -1 when string sorts before every element.
 */
internal fun List<ByteString>.binarySearchBytes(string: ByteString): Int = binarySearch(string)

internal fun List<Any?>.withElement(element: Any?): List<Any?> = plus(element)

@Suppress("NOTHING_TO_INLINE")
internal inline fun Collection<Any?>.plusAllOf(list: List<Any?>): List<Any?> = plus(list)

/**
 * Non-overlapping chunks of 20 with a shorter final chunk kept, so 45 elements give chunks of 20,
 * 20 and 5.
 */
internal fun List<Any?>.chunkedByTwenty(): List<List<Any?>> = windowed(20, 20, true)

// Each set bit of defaultsMask replaces the matching argument with joinToString's default;
// the limit is 0 unless its bit is set, and a cleared truncation bit leaves no truncation text.
internal fun Iterable<Any?>.joinWithTransform(separator: CharSequence, prefix: CharSequence, postfix: CharSequence, transform: ((Any?) -> CharSequence)?, defaultsMask: Int): String = joinToString(
    if ((defaultsMask and 1) != 0) ", " else separator,
    if ((defaultsMask and 2) != 0) "" else prefix,
    if ((defaultsMask and 4) != 0) "" else postfix,
    if ((defaultsMask and 8) != 0) -1 else 0,
    if ((defaultsMask and 16) != 0) "..." else throw NullPointerException(),
    if ((defaultsMask and 32) != 0) null else transform
)

/**
 * Separates elements with newlines and adds no trailing newline; the returned Appendable is
 * builder itself.
 */
internal fun ArrayList<Any?>.appendLines(builder: StringBuilder): Appendable = joinTo(builder, "\n")

@Suppress("NOTHING_TO_INLINE")
internal inline fun Collection<Any?>.soleElement(): Any? = single()

internal fun ArrayList<Int>.listToInts(): IntArray = toIntArray()

@Suppress("NOTHING_TO_INLINE")
internal inline fun Any?.containsElement(collection: Collection<Any?>): Boolean = collection.contains(this)

/**
 * sortedWith is stable, so elements that compare equal keep their original order.
 */
internal fun <T> List<T>.sortedByComparator(comparator: Comparator<in T>): List<T> = sortedWith(comparator)
