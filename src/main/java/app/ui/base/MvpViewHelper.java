/*
 * As shown, showLoading and hideLoading do nothing and isLoading always returns false.
 */
package app.ui.base;

public final class MvpViewHelper {
    public static void showLoading(MvpView view) {
    }

    public static void hideLoading(MvpView view) {
    }

    public static boolean isLoading(MvpView view) {
        return false;
    }
}
