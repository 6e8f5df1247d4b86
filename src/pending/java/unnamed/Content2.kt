/*
 * Holds the six values that a content entry is built from, as an immutable data class extending
 * BaseContent, with equality and copying generated from all six fields.
 */
package unnamed

data class Content2(
    val content: ContentBody,
    val topBarState: TopBarState,
    val topBarHeightReporter: Function1<*, *>,
    val topProtectionLayer: ProtectionLayer,
    val measure: () -> Any?,
    val onScroll: ContentLauncher
) : BaseContent() {
    /**
     * Builds the text by joining all six fields in declaration order, each rendered through its
     * own toString.
     */
    override fun toString(): String =
        "Content(content=" + content + ", topBarState=" + topBarState + ", topBarHeightReporter=" + topBarHeightReporter +
            ", topProtectionLayer=" + topProtectionLayer + ", measure=" + measure + ", onScroll=" + onScroll + ")"
}
