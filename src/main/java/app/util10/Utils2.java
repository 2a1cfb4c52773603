/*
 * Final class whose private constructor blocks instantiation; it declares no other members.
 */
package app.util10;

public final class Utils2 {

    private Utils2() {}
}
