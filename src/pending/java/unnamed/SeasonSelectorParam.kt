/*
 * Holds the state and UI callbacks for a season selector: edit mode, the offline show, its
 * seasons, the profile and show ids, and focus and click handlers.
 */
package unnamed

data class SeasonSelectorParam(
    val isEditMode: Boolean,
    val offlineShow: OfflineShow,
    val seasons: SeasonList,
    val profileId: String,
    val showId: String,
    val onToggleEdit: UiCallback,
    val onGoToSeriesClicked: UiCallback,
    val editButtonOnFocusChange: UiCallback,
    val goToSeriesButtonOnFocusChange: UiCallback
) {
    /**
     * Prints every field under the label Param, so logs show that name rather than
     * SeasonSelectorParam.
     */
    override fun toString(): String =
        "Param(isEditMode=$isEditMode, offlineShow=$offlineShow, seasons=$seasons, profileId=$profileId, showId=$showId" +
            ", onToggleEdit=$onToggleEdit, onGoToSeriesClicked=$onGoToSeriesClicked, editButtonOnFocusChange=$editButtonOnFocusChange" +
            ", goToSeriesButtonOnFocusChange=$goToSeriesButtonOnFocusChange)"
}
