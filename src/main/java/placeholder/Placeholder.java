/*
 * Final class with no members; the private constructor stops it being instantiated.
 */
package placeholder;

/**
 * 占位符类
 */
public final class Placeholder {
    private Placeholder() {
    }
}
