/*
 * Converts between java.time.Duration and kotlin.time.Duration as whole seconds plus a nanosecond
 * part. The suppression lets the file use the internal InlineOnly annotation and
 * nanosecondsComponent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.duration

import kotlin.internal.InlineOnly
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

@WasExperimental(ExperimentalTime::class)
@InlineOnly
@SinceKotlin(version = "1.6")
private inline fun java.time.Duration.toKotlinDuration(): kotlin.time.Duration {
    // Example: 1.5 s has seconds 1 and nano 500000000, which sum back to 1.5 s.
    return this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)
}

@WasExperimental(ExperimentalTime::class)
@InlineOnly
@SinceKotlin(version = "1.6")
private inline fun kotlin.time.Duration.toJavaDuration(): java.time.Duration {
    return java.time.Duration.ofSeconds(this.inWholeSeconds, this.nanosecondsComponent.toLong())
}
