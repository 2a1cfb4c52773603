/*
 * A Callable whose call declares no checked exception.
 */
package reactive;

import java.util.concurrent.Callable;

public interface CallableValue<T> extends Callable<T> {

    @Override
    T call();
}
