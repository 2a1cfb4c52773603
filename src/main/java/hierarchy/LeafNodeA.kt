/*
 * Empty marker interface sitting under BaseNode, next to its sibling LeafNodeB.
 */
package hierarchy

interface LeafNodeA : BaseNode
