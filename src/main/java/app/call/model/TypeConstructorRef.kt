package app.call.model

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/**
 * Adds no members; it only marks a TypeConstructorMarker.
 */
interface TypeConstructorRef : TypeConstructorMarker
