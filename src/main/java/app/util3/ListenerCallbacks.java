/*
 * Two static hooks for a banner animation listener whose empty bodies never call it.
 */
package app.util3;

public final class ListenerCallbacks {

    public static void onHidden(TipBannerAnimator.AnimationListener l) {}

    public static void onShown(TipBannerAnimator.AnimationListener l) {}
}
