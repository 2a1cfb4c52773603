package app.promo;

import java.util.ArrayList;
import java.util.List;

// Empty default implementations for TurntableView callbacks
public final class HotClubViewActionsKt {
    /**
     * Every method has an empty body and ignores its arguments, so a call routed here has no
     * effect.
     */
    public static void showCoupons(TurntableView _this, List list) {}

    public static void showErrorMessage(TurntableView _this, String nick) {}

    public static void dismissDialog(TurntableView view) {}

    public static void showExpiredItems(TurntableView _this, ArrayList list) {}

    public static void onTokenExpired(TurntableView view) {}

    public static void showValidItems(TurntableView _this, ArrayList list) {}

    public static void onGameOver(TurntableView view) {}

    public static void showRewardRecords(TurntableView _this, ArrayList list, boolean isLoadMore) {}

    public static void onGameEvent(TurntableView _this, int result) {}
}
