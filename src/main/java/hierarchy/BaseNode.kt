/*
 * Marker interface placed under MidNode, which LeafNodeA and LeafNodeB both extend.
 */
package hierarchy

interface BaseNode : MidNode
