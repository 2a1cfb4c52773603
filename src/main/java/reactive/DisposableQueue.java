/*
 * Joins the int-state queue contract with RxJava's Disposable.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface DisposableQueue<T> extends IntQueue<T>, Disposable {

}
