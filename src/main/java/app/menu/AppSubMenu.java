/*
 * Marker interface joining AppMenu and SubMenu; it declares no members of its own.
 */
package app.menu;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface AppSubMenu extends AppMenu, SubMenu {

}
