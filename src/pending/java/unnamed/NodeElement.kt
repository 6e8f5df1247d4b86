/*
 * Element that carries banner params and an enabled flag: a creates a BannerNode holding both
 * values, and b copies them onto an existing node.
 */
package unnamed

class NodeElement(
    val params: BannerState,
    val enabled: Boolean,
) : ieg<BannerNode>() {
    override fun a() = BannerNode().also { node ->
        node.params = this.params
        node.enabled = this.enabled
    }

    /**
     * Updates the given node in place instead of creating a new one.
     */
    override fun b(node: BannerNode) { node.params = params
        node.enabled = enabled
    }

    override fun equals(other: Any?) : Boolean =
        other is NodeElement && this.params == other.params && this.enabled == other.enabled

    override fun hashCode(): Int {
        var result = params.hashCode()
        // constant component that is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
