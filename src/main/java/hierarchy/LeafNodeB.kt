/*
 * Empty marker interface sitting under BaseNode, next to its sibling LeafNodeA.
 */
package hierarchy

interface LeafNodeB : BaseNode
