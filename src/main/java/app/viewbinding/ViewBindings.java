/*
 * Finds a view by id among the root's direct children and their descendants. The root itself is
 * never matched.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class ViewBindings {
    private ViewBindings() {
    }

    @Nullable
    public static <T extends View> T findViewInChildren(View root, @IdRes int viewId) {
        T res = null;
        if (root instanceof ViewGroup) {
            ViewGroup rootVG = (ViewGroup) root;
            // Children are tried in index order and the first match wins; a root that is not a
            // ViewGroup yields null.
            for (int i = 0, size = rootVG.getChildCount(); i < size; i++) {
                View itemView = rootVG.getChildAt(i).findViewById(viewId);
                if (itemView != null) {
                    // The cast is unchecked, so a wrong T fails with ClassCastException where the
                    // caller assigns the result, not here.
                    res = (T) itemView;
                    break;
                }
            }
        }
        return res;
    }
}
