/*
 * Adds five integer state constants and an index-mapping method.
 */
package reactive;

public interface IntQueue<T> extends BaseQueue<T> {

    int STATE_IDLE = 0;

    int STATE_ACTIVE = 1;

    int STATE_PAUSED = 2;

    int STATE_DONE = 3;

    int STATE_ERROR = 4;

    int mapIndex(int n);
}
