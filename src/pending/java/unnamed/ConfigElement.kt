/*
 * Node element that carries a configuration block. createConfig runs the block on a fresh
 * ElementConfig, createNode hands the same block to a new ConfigNode, and updateNode swaps the
 * block on a reused node.
 */
package unnamed

import kotlin.jvm.functions.Function1

public class ConfigElement(val block: Function1<ElementConfig, Any?>) : NodeElement(), ConfigProvider {
	public override fun createConfig(): ElementConfig {
        val config = ElementConfig()
        // Defaults are set before the block runs, so the block can override either flag.
        config.isMergingDescendants = false
        config.isClearing = true
        this.block.invoke(config)
        return config
    }

    public override fun createNode(): ElementNode {
        return ConfigNode(false, true, this.block)
    }

    /**
     * The cast assumes the node came from createNode of this element type; any other node kind
     * throws ClassCastException.
     */
    public override fun updateNode(node: ElementNode) {
        (node as ConfigNode).block = this.block
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigElement) return false

        val block = other.block
        // Compares by identity, so two elements built from separate but identical lambdas are
        // never equal.
        return this.block === block
    }

    public override fun hashCode(): Int {
        return this.block.hashCode()
    }
}
