/*
 * Declares an empty final class with no members of its own.
 */
package androidx.ads.identifier;

public final class b_2 {
}
