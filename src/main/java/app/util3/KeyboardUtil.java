/*
 * Shows and hides the soft keyboard through the input method service, and measures the keyboard as
 * the part of the root view below the window's visible frame. registerKeyboardListener puts one
 * layout listener on an activity's decor view and keeps it in a weak map. The listener reports
 * only changes in height. unregisterKeyboardListener takes that listener back out of the map and
 * off the same view tree observer.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Shows and hides the soft keyboard and tells a screen the keyboard's height as it changes.
 */
public final class KeyboardUtil {

    /** Hears the keyboard's height, 0 once it is gone. */
    public interface OnKeyboardHeightListener {
        void onHeightChanged(int keyboardHeight);
    }

    /**
     * Holds each activity's layout listener so it can later be removed from the same observer;
     * activities are weak keys, so the map alone does not keep a finished activity alive.
     */
    private static final WeakHashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    private KeyboardUtil() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // showSoftInput acts on the view that holds input focus, so the field is made focusable
        // and focused first.
        editText.requestFocus();
        imm(editText.getContext()).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window token that
        // hideSoftInputFromWindow needs.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        hideKeyboard(focus);
    }

    /** True while the keyboard covers part of the activity's window. */
    public static boolean isKeyboardShown(Activity activity) {
        return keyboardHeight(activity) > 0;
    }

    /** The field keeps its cursor while the keyboard is up and gives up focus when it goes. */
    public static void onKeyboardStateChanged(EditText editText, boolean isPopup) {
        editText.setCursorVisible(isPopup);
        if (!isPopup) {
            editText.clearFocus();
        }
    }

    private static int keyboardHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, which is above
        // 2000 / 6 = 333, so 800 is returned; a bottom of 1880 gives 120, which is returned as 0.
        int height = decor.getRootView().getHeight() - visible.bottom;
        // Less than a sixth of the screen is the navigation bar, not a keyboard.
        return height > decor.getRootView().getHeight() / 6 ? height : 0;
    }

    public static void registerKeyboardListener(Activity activity, OnKeyboardHeightListener listener) {
        // Removing any earlier listener first leaves one listener per activity, so registering
        // twice does not report each change twice.
        unregisterKeyboardListener(activity);
        // The listener keeps the activity only weakly and does nothing once that activity has been
        // collected.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starting at -1 means the first layout always reports, even a height of 0.
            private int last = -1;

            @Override
            public void onGlobalLayout() {
                Activity current = activityRef.get();
                if (current == null) {
                    return;
                }
                int height = keyboardHeight(current);
                if (height != last) {
                    last = height;
                    listener.onHeightChanged(height);
                }
            }
        };
        LISTENERS.put(activity, layoutListener);
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static void unregisterKeyboardListener(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(activity);
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
