package session

import androidx.annotation.NonNull
import source.Source

/**
 * Both the source argument and the returned Handle are declared non-null.
 */
interface HandleFactory {
    @NonNull
    fun create(@NonNull source: Source): Handle
}
