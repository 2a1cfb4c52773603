/*
 * Variance kinds whose toString gives the keyword text, empty for invariant.
 */
package app.call.model

public enum class VarianceKind(private val presentation: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString(): String = presentation
}
