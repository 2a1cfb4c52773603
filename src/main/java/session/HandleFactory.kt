package session

import annotations.NonNull
import source.Source

/**
 * Both the source argument and the returned Handle are declared non-null.
 */
interface HandleFactory {
    @NonNull
    fun create(@NonNull source: Source): Handle
}
