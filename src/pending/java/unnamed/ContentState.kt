/*
 * Immutable snapshot of the content playback settings screen: the top bar request state plus four
 * toggle states, one per setting, with structural equality, hashing and a readable form.
 */
package unnamed

data class ContentState(
    val topBarState: ContentRequestState,
    val streamOverWiFiOnlyToggleState: ToggleState,
    val autoplayEpisodesToggleState: ToggleState,
    val autoplayMoviesAndSeriesToggleState: ToggleState,
    val autoplayPreviewsToggleState: ToggleState,
) : PlaybackSettingsState() {
    /**
     * Two states are equal only when all five fields are equal; the identity check skips the field
     * comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentState) return false

        if (topBarState != other.topBarState) return false
        if (streamOverWiFiOnlyToggleState != other.streamOverWiFiOnlyToggleState) return false
        if (autoplayEpisodesToggleState != other.autoplayEpisodesToggleState) return false
        if (autoplayMoviesAndSeriesToggleState != other.autoplayMoviesAndSeriesToggleState) return false

        return autoplayPreviewsToggleState == other.autoplayPreviewsToggleState
    }

    override fun hashCode(): Int {
        // Folds each field's hash in declaration order with the multiplier 31, so equal states
        // always hash alike.
        var result = topBarState.hashCode()
        result = 31 * result + streamOverWiFiOnlyToggleState.hashCode()
        result = 31 * result + autoplayEpisodesToggleState.hashCode()
        result = 31 * result + autoplayMoviesAndSeriesToggleState.hashCode()
        result = 31 * result + autoplayPreviewsToggleState.hashCode()
        return result
    }

    /**
     * Prints under the name Content, listing all five fields in declaration order.
     */
    override fun toString(): String =
        "Content(topBarState=$topBarState, streamOverWiFiOnlyToggleState=$streamOverWiFiOnlyToggleState, " +
            "autoplayEpisodesToggleState=$autoplayEpisodesToggleState, " +
            "autoplayMoviesAndSeriesToggleState=$autoplayMoviesAndSeriesToggleState, " +
            "autoplayPreviewsToggleState=$autoplayPreviewsToggleState)"
}
