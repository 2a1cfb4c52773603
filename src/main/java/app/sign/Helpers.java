/*
 * Non-instantiable class with no members.
 */
package app.sign;

public final class Helpers {

    private Helpers() {
    }
}
