/*
 * Gives TurntableView implementers empty static bodies to forward callbacks to. Every method
 * ignores its arguments and returns at once, so forwarding to one does nothing.
 */
package app.promo;

import java.util.ArrayList;
import java.util.List;

// Empty default implementations for TurntableView callbacks
public final class TurntableViewDefaults {
    public static void showCoupons(TurntableView _this, List list) {}

    public static void showNickname(TurntableView _this, String nick) {}

    public static void hideLoading(TurntableView view) {}

    public static void showPrizeItems(TurntableView _this, ArrayList list) {}

    public static void showLoading(TurntableView view) {}

    public static void showRewardItems(TurntableView _this, ArrayList list) {}

    public static void onGameOver(TurntableView view) {}

    public static void showEmptyState(TurntableView view) {}

    /**
     * isLoadMore is ignored as well; nothing is appended.
     */
    public static void appendItems(TurntableView _this, ArrayList list, boolean isLoadMore) {}

    public static void showResult(TurntableView _this, int result) {}
}
