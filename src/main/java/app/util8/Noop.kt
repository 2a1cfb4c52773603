/*
 * Holds a function that takes no arguments and does nothing.
 */
package app.util8

// 无参数的空函数辅助工具
object Noop {
    @JvmStatic
    fun run() = Unit
}
