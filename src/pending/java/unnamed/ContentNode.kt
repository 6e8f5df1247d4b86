/*
 * A tree item with an id, a parent and a child list that also fills the identifiable and
 * parented-node roles; it prints as Content(...).
 */
package unnamed

data class ContentNode(
    override val id: String,
    override val parent: ParentNode,
    override val children: ItemList
) : TreeItem(), Identifiable, ParentedNode {
    override fun toString(): String {
        return "Content(id=" + id + ", parent=" + parent + ", children=" + children + ")"
    }
}
