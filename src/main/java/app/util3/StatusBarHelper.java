/*
 * Wraps ImmersionBar setup for activities and fragments. Each method builds the same chain: a
 * transparent status bar with dark or light icons, and optionally a title bar, ending with init().
 * m_initImmersionForFragment, setup and applyStatusBar all delegate to
 * initImmersionBarForFragmentWithTitle, so the four behave identically.
 */
package app.util3;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

/**
 * Transparent status bar over the page (ImmersionBar); darkFont picks dark status-bar icons, and a
 * title bar given is padded below the status bar.
 */
public class StatusBarHelper {

    public static void initImmersionBar(Activity activity, boolean darkFont) {
        // Nothing in the chain takes effect until init() at its end, so new settings must go
        // before that call.
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(darkFont).init();
    }

    public static void initImmersionBarWithTitle(Activity activity, boolean darkFont, View titleBar) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(darkFont).titleBar(titleBar).init();
    }

    public static void initImmersionBarForFragment(Fragment fragment, boolean darkFont) {
        // Builds the bar from the fragment instead of an activity, for pages that live inside
        // fragments.
        ImmersionBar.with(fragment).transparentStatusBar().statusBarDarkFont(darkFont).init();
    }

    public static void initImmersionBarForFragmentWithTitle(Fragment fragment, boolean darkFont, View titleBar) {
        ImmersionBar.with(fragment).transparentStatusBar().statusBarDarkFont(darkFont).titleBar(titleBar).init();
    }

    public static void m_initImmersionForFragment(Fragment fragment, boolean darkFont, View titleBar) {
        initImmersionBarForFragmentWithTitle(fragment, darkFont, titleBar);
    }

    public static void setup(Fragment fragment, boolean darkFont, View titleBar) {
        initImmersionBarForFragmentWithTitle(fragment, darkFont, titleBar);
    }

    public static void applyStatusBar(Fragment fragment, boolean darkFont, View titleBar) {
        initImmersionBarForFragmentWithTitle(fragment, darkFont, titleBar);
    }

    /** As initImmersionBarForFragmentWithTitle, with the page moved above the soft keyboard. */
    public static void initImmersionBarForFragmentWithTitleAndListener(Fragment fragment, boolean darkFont, View titleBar, OnKeyboardListener listener) {
        // keyboardEnable(true) lets ImmersionBar resize the layout when the soft keyboard opens,
        // and the listener is called as the keyboard shows or hides.
        ImmersionBar.with(fragment).transparentStatusBar().statusBarDarkFont(darkFont).titleBar(titleBar)
                .keyboardEnable(true).setOnKeyboardListener(listener).init();
    }
}
