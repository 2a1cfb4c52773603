/*
 * Contract for deciding whether two simple type markers are equal.
 */
package app.call.model

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

interface TypeEqualityChecker {
    fun isEqualTypes(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean
}
