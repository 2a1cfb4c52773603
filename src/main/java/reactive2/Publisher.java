/*
 * A source of items of type T with a single subscribe entry point.
 */
package reactive2;

public interface Publisher<T> {

    void subscribe(Subscriber<? super T> subscriber);
}
