package app.call.model

/**
 * Adds no members; it only marks a TypeConstructor.
 */
interface TypeConstructorRef : TypeConstructor
