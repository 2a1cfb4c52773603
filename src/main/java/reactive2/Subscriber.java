/*
 * The four callbacks a receiver of items of type T gets.
 */
package reactive2;

public interface Subscriber<T> {

    void onSubscribe(Subscription subscription);
    
    void onNext(T item);
    
    void onError(Throwable throwable);
    
    void onComplete();
}
