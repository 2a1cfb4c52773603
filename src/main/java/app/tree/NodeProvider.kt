/*
 * Exposes a node that may be absent, as a nullable property.
 */
package app.tree

interface NodeProvider {

    val node: Node?
}
