/*
 * Bundles everything an item card needs into one immutable value: the page section data, feature
 * toggles, and callback objects for actions, downloads, rating image errors, URL mapping and focus
 * changes. Equality and hashing cover all fifteen fields in declaration order, so a change in any
 * field, including a different callback object, makes two params unequal. Every field except
 * showId is compared with equals.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

/**
 * The callbacks take part in equality, so two params built with different lambda instances compare
 * unequal unless those callback objects define their own equality.
 */
public class ItemCardParam(
    public val id: String,
    public val data: PageSection,
    public val hasLeanback: Boolean,
    public val userActionsCallToActions: UserActionsCallToActions,
    public val downloadActions: DownloadState2,
    public val onRatingImageError: Function1<Any?, Any?>,
    public val socialShareEnabled: Boolean,
    public val isQuickCatchupEnabled : Boolean,
    public val showId: ItemAction,
    public val isOverlayHighlightEnabled : Boolean,
    public val isOverlayBadgesEnabled : Boolean,
    public val isEyebrowEnabled : Boolean,
    public val onUrlAndIdMapped: IdCallbackRef,
    public val explicitSignalOverride: Identifier,
    public val onFocusChanged: FocusCallbackRef
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCardParam) return false

        if (id != other.id) return false
        if (data != other.data) return false
        if (hasLeanback != other.hasLeanback) return false
        if (userActionsCallToActions != other.userActionsCallToActions) return false
        if (downloadActions != other.downloadActions) return false
        if (onRatingImageError != other.onRatingImageError) return false
        if (socialShareEnabled != other.socialShareEnabled) return false
        if (isQuickCatchupEnabled != other.isQuickCatchupEnabled) return false

        // showId is compared by reference, so two distinct ItemAction objects with the same
        // contents make the params unequal; its hashCode still agrees with this, because the same
        // object always gives the same hash.
        if (showId !== other.showId) return false
        if (isOverlayHighlightEnabled != other.isOverlayHighlightEnabled) return false
        if (isOverlayBadgesEnabled != other.isOverlayBadgesEnabled) return false
        if (isEyebrowEnabled != other.isEyebrowEnabled) return false
        if (onUrlAndIdMapped != other.onUrlAndIdMapped) return false
        if (explicitSignalOverride != other.explicitSignalOverride) return false
        if (onFocusChanged != other.onFocusChanged) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, and Int
     * overflow wraps silently; for example, a true Boolean field adds 1231 and a false one adds
     * 1237.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + hasLeanback.hashCode()
        result = 31 * result + userActionsCallToActions.hashCode()
        result = 31 * result + downloadActions.hashCode()
        result = 31 * result + onRatingImageError.hashCode()
        result = 31 * result + socialShareEnabled.hashCode()
        result = 31 * result + isQuickCatchupEnabled.hashCode()

        result = 31 * result + showId.hashCode()
        result = 31 * result + isOverlayHighlightEnabled.hashCode()
        result = 31 * result + isOverlayBadgesEnabled.hashCode()
        result = 31 * result + isEyebrowEnabled.hashCode()
        result = 31 * result + onUrlAndIdMapped.hashCode()
        result = 31 * result + explicitSignalOverride.hashCode()
        result = 31 * result + onFocusChanged.hashCode()
        return result
    }

    public override fun toString(): String {
        // The text lists every field in declaration order under the label Param.
        return "Param(id=$id, data=$data, hasLeanback=$hasLeanback, userActionsCallToActions=$userActionsCallToActions, downloadActions=$downloadActions, " +
            "onRatingImageError=$onRatingImageError, socialShareEnabled=$socialShareEnabled, isQuickCatchupEnabled=$isQuickCatchupEnabled, " +
            "showId=$showId, isOverlayHighlightEnabled=$isOverlayHighlightEnabled, isOverlayBadgesEnabled=$isOverlayBadgesEnabled, isEyebrowEnabled=$isEyebrowEnabled, " +
            "onUrlAndIdMapped=$onUrlAndIdMapped, explicitSignalOverride=$explicitSignalOverride, onFocusChanged=$onFocusChanged)"
    }
}
