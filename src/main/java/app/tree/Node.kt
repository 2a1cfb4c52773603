/*
 * Base class for tree nodes; children may be null as well as empty.
 */
package app.tree

abstract class Node {

    abstract fun children(): List<Node>?
}
