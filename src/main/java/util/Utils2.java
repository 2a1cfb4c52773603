/*
 * Holds no members; the private constructor blocks instances.
 */
package util;

public final class Utils2 {
    private Utils2() {
    }
}
