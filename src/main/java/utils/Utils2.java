/*
 * Final class with a private constructor and no members.
 */
package utils;

public final class Utils2 {

    private Utils2() {
        // 私有构造函数，防止实例化
    }

}
