// Bridge: NodeFactory stands for the layout node constructor Jetpack Compose's createNode takes (ComposeUiNode is
// internal to Compose UI, so the node is typed Any here).
package unnamed

typealias NodeFactory = () -> Any?
