/*
 * Marker interface extending Node, with a nested InnerNode that also extends Node.
 */
package hierarchy

interface ContainerNode : Node {
  interface InnerNode : Node
}
