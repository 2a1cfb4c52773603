package reactive;

import io.reactivex.q_2;

/**
 * A q_2 that can also test single items directly.
 *
 * @param <T> the item type
 */
public interface ItemMatcher<T> extends q_2<T> {
    /**
     * @return the result for the given item
     */
    boolean matches(T item);
}
