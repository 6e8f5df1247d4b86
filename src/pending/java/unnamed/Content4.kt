/*
 * Holds the content-screen state: top bar, storage visualization, action rows and downloads
 * button. Its toString overrides the data-class default and labels the output "Content" rather
 * than "Content4".
 */
package unnamed

data class Content4(
    val topBarState: TopBarState,
    val deviceStorageVisualizationState: DeviceStorageVisualizationState,
    val actionRowStates: ItemList<ActionRowState>,
    val goToDownloadsButtonState: GoToDownloadsButtonState
) : ContentState() {
    override fun toString(): String =
        "Content(topBarState=" + topBarState + ", deviceStorageVisualizationState=" + deviceStorageVisualizationState +
            ", actionRowStates=" + actionRowStates + ", goToDownloadsButtonState=" + goToDownloadsButtonState + ")"
}
