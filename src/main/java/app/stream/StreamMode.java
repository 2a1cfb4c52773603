/*
 * Six stream mode constants, used as the value of the StreamModeSpec annotation.
 */
package app.stream;

public enum StreamMode {
    PASS_THROUGH,
    FULL,
    SPECIAL,
    UNBOUNDED_IN,
    ERROR,
    NONE
}
