/*
 * Non-instantiable class with a private constructor and no other members.
 */
package app.util9;

public final class Utils2 {
    private Utils2() {
    }
}
