// Bridge: NodeSetter stands for a Jetpack Compose ComposeUiNode setter (ComposeUiNode.(value) -> Unit); the node
// type is internal to Compose UI, so both sides are left open here.
package unnamed

typealias NodeSetter = Function2<*, *, *>
