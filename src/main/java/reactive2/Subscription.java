/*
 * A handle with two calls: cancel, and request a count.
 */
package reactive2;

public interface Subscription {

    void cancel();
    
    void request(long numberOfItems);
}
