/*
 * Holds the fully qualified annotation name that AnnotationFilter checks.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.FqName

object PlatformDependentNames {

    val platformDependentName: FqName = FqName("kotlin.internal.PlatformDependent")
}
