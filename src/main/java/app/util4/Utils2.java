/*
 * Has no members, and its private constructor prevents creating instances.
 */
package app.util4;

public final class Utils2 {

	private Utils2() {
	}
}
