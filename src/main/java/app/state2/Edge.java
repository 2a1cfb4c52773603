/*
 * The four sides of a rectangle: left, right, top and bottom.
 */
package app.state2;

public enum Edge {

    Left,
    Right,
    Top,
    Bottom
}
