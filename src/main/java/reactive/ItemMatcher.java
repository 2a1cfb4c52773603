package reactive;

import io.reactivex.FlowableSubscriber;

/**
 * A FlowableSubscriber that can also test single items directly.
 *
 * @param <T> the item type
 */
public interface ItemMatcher<T> extends FlowableSubscriber<T> {
    /**
     * @return the result for the given item
     */
    boolean matches(T item);
}
