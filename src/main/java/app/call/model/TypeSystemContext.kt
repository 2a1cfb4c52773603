package app.call.model

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext as TypeSystemBaseContext

/**
 * Declares nothing itself; it only joins CallStateBean and the base TypeSystemContext.
 */
interface TypeSystemContext : CallStateBean, TypeSystemBaseContext
