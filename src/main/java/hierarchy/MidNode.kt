/*
 * Middle level of the hierarchy: extends Node and is extended by BaseNode.
 */
package hierarchy

interface MidNode : Node
