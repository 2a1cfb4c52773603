/*
 * Panel states, either settled (open, closed) or in progress (opening, closing).
 */
package app.state2;

public enum PanelState {
    Open,
    Close,
    Opening,
    Closing;
}
