/*
 * Only a private constructor exists, blocking outside instantiation; final blocks subclassing.
 */
package app.util5;

public final class Utils2 {

    private Utils2() {
    }

}
