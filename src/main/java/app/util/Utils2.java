/*
 * Non-instantiable class with no members.
 */
package app.util;

public final class Utils2 {

    private Utils2() {
    }
}
