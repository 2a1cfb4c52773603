/*
 * Declares one empty top-level function, marked as available since Kotlin 1.6.
 */
package compat.marker

import kotlin.SinceKotlin

@SinceKotlin("1.6")
fun touch() {}
