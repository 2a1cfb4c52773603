/*
 * Joins the int-state queue contract with a Reactive Streams Subscription.
 */
package reactive;

import org.reactivestreams.Subscription;

public interface ObservableQueue<T> extends IntQueue<T>, Subscription {

}
