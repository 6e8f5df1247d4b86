/*
 * Pairs an ElementSpec with a FutureTaskBase and uses them to build or update a SpecNode. Equality
 * and hashing use both values. createNode starts the node with SpecDefaults.EMPTY as its resolved
 * spec.
 */
package unnamed

internal class NodeElement2(
    val source: ElementSpec,
    val options: FutureTaskBase
) : NodeElement() {

    override fun createNode(): ElementNode {
        val node = SpecNode()
        node.spec = source
        node.mode = options
        node.resolved = SpecDefaults.EMPTY
        return node
    }

    override fun updateNode(node: ElementNode) {
        val specNode = node as SpecNode
        // Returns early when both values match, so the node is neither changed nor invalidated;
        // otherwise resolved is rebuilt from the new source and the node's own baseSpec.
        if (specNode.spec == source && options == specNode.mode) return
        specNode.spec = source
        specNode.mode = options
        specNode.resolved = CombinedSpec(source, specNode.baseSpec)
        invalidateNode(specNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement2) return false
        val otherSource = other.source
        return source == otherSource && options == other.options
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }
}
