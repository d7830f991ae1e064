/*
 * Wrappers over standard range functions that clamp numbers to bounds or step through an IntRange,
 * each forwarding to one coerce or step call.
 */
package kotlin.ranges

/**
 * step throws IllegalArgumentException unless step is positive.
 */
internal fun IntRange.progressionWithStep(step: Int): IntProgression = this.step(step)

@Suppress("NOTHING_TO_INLINE")
internal inline fun Long.clampNonNegative(): Long = this.coerceAtLeast(0)

@Suppress("NOTHING_TO_INLINE")
internal inline fun Double.clampProbability(): Double = this.coerceIn(0.0, 1.0)

@Suppress("NOTHING_TO_INLINE")
internal inline fun Double.clampToUnit(): Double = this.coerceAtMost(1.0)

/**
 * coerceIn throws IllegalArgumentException if limit is negative.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Int.clampBelowLimit(limit: Int): Int = this.coerceIn(0, limit)
