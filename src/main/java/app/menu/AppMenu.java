/*
 * Extends Menu with int constants that split a value into upper 16 category bits and lower 16
 * group bits (shift 16), plus flag masks.
 */
package app.menu;

import android.view.Menu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface AppMenu extends Menu {
    int CATEGORY_MASK = 0xffff0000;

    int NONE = 0;

    int CATEGORY_SHIFT = 16;

    int GROUP_ID_MASK = 0x0000ffff;

    int SUPPORTED_FLAGS_MASK = 0x0001100f;

    int SHOW_AS_ACTION_MASK = 4;

    @Override
    void setGroupDividerEnabled(boolean groupDividerEnabled);
}
