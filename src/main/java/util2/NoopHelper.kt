/*
 * Holds a single noop function whose body does nothing.
 */
package util2

object NoopHelper {
    fun noop(){

    }
}
