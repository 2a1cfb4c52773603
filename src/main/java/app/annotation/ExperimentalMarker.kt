/*
 * Declares an opt-in marker; using what it marks without opting in draws compiler warnings.
 */
package app.annotation

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.4")
internal annotation class ExperimentalMarker
