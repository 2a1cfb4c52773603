/*
 * Three-valued state: on, off, or neither of the two.
 */
package app.state

enum class TriState {
    On,
    Off,
    Indeterminate,
}
