/*
 * Narrows poll so that it declares no checked exception.
 */
package reactive;

import androidx.annotation.Nullable;

public interface PollableQueue<T> extends BaseQueue<T> {

    @Nullable
    @Override
    T poll();
}
