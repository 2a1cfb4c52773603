/*
 * Maps each reflection-internal Variance value one-to-one onto VarianceKind; the file's JVM class
 * name is VarianceMapper.
 */
@file:JvmName("VarianceMapper")

package app.call.model

import kotlin.reflect.jvm.internal.impl.types.Variance

fun Variance.toVariance(): VarianceKind {
    return when (this) {
        Variance.INVARIANT -> VarianceKind.INV
        Variance.IN_VARIANCE -> VarianceKind.IN
        Variance.OUT_VARIANCE -> VarianceKind.OUT
    }
}
