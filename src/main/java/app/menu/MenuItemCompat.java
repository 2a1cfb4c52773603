/*
 * Each helper forwards its text to the item's matching *_2 method and returns that call's result
 * unchanged. The item is used directly, so passing a null item throws NullPointerException.
 */
package app.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static helpers that set texts on an {@link AppMenuItem}.
 */
public final class MenuItemCompat {

    public static @NonNull MenuItem setContentDescription(AppMenuItem item, @Nullable CharSequence contentDescription) {
        return item.setContentDescription_2(contentDescription);
    }

    public static @NonNull MenuItem setTooltipText(AppMenuItem item, @Nullable CharSequence tooltipText) {
        return item.setTooltipText_2(tooltipText);
    }

}
