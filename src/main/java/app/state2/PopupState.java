/*
 * Popup states, either settled (shown, dismissed) or in progress (showing, dismissing).
 */
package app.state2;

public enum PopupState {
    Show,
    Showing,
    Dismiss,
    Dismissing;
}
