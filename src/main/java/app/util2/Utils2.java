/*
 * Non-instantiable final class with only a private constructor and no members.
 */
package app.util2;

public final class Utils2 {

    private Utils2() {
    }

}
