/*
 * Row model for an item being downloaded, with its progress, click callback and layout.
 */
package unnamed

data class DownloadingItem(
        override val id: String,
        val progress: Float,
        val onClicked: () -> Unit,
        val layout: ItemLayout,
    ) : SectionRow() {
    /**
     * The label reads Downloading instead of the class name.
     */
    override fun toString() =
            "Downloading(id=$id, progress=$progress, onClicked=$onClicked, layout=$layout)"
}
