package hierarchy

/**
 * Root of this hierarchy: MidNode, ContainerNode and ContainerNode.InnerNode extend it; it has no members.
 */
interface Node
