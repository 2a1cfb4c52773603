/*
 * Queue contract with non-null offer and replace, a nullable poll that may throw, and clear.
 */
package reactive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BaseQueue<T> {
    boolean offer(@NonNull final T t);

    boolean replace(@NonNull final T oldT, @NonNull final T newT);

    @Nullable
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
