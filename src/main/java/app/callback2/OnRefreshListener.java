/*
 * Single-method callback invoked to signal a refresh, taking no arguments.
 */
package app.callback2;

public interface OnRefreshListener {

    void onRefresh();

}
