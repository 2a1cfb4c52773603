/*
 * Loading-indicator contract for views that a BasePresenter attaches to.
 */
package app.ui.base;

public interface MvpView {
    void showLoading();

    void hideLoading();

    boolean isLoading();

}
