/*
 * Turns a ShowLabelInput into a content label, choosing among the caller's label text, labelMapper
 * text and, for some shows, text that defaultMapper derives from the attached video. map decides
 * the case and passes the chosen text to resolveLabel or createLabel.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.ShowType
import com.veltavo.plus.cms.content.domain.models.VideoStateType

/**
 * Maps a page section item to a content label. For shows with a video in a resume state, or a
 * topical show with a cold-start video, the label is taken from the video instead.
 */
class ShowLabelMapper(
    @JvmField val labelMapper: MappingDispatcher,
    @JvmField val defaultMapper: ContentMapper
) : Mapper {
    companion object {
        @JvmStatic
        fun createLabel(
            contentLabelText: String,
            isProgram: Int,
            isHighlightText: Boolean
        ): BranchConstants {
            // Empty text gives ContentLabels.NONE instead of a text label; the highlight flag only
            // switches the text style.
            if (contentLabelText.isEmpty()) return ContentLabels.NONE
            return TextContentLabel(
                contentLabelText,
                isProgram,
                if (isHighlightText) HighlightTextStyle.DEFAULT else RegularTextStyle.DEFAULT
            )
        }
    }

    fun resolveLabel(
        item: PageSectionItem,
        labelText: String,
        isProgram: Int,
        isHighlightText: Boolean
    ): BranchConstants {
        var text = labelText
        // Only a blank labelText falls back to labelMapper's text for the item, so whitespace-only
        // input is replaced too.
        if (text.isBlank()) {
            text = labelMapper.map(item) as String
        }
        if (text.isEmpty()) return ContentLabels.NONE
        return createLabel(text, isProgram, isHighlightText)
    }

    override fun map(o: Any?): Any? {
        val input = o as ShowLabelInput
        val item = input.item
        val isHighlightText = input.isHighlighted
        val isProgram = input.labelType
        val labelText = input.labelText

        if (item is Show) {
            val video = input.video ?: return resolveLabel(item, labelText, isProgram, isHighlightText)

            // A resumed video counts for every show type except Movie and Standalone; a cold-start
            // video counts only for Topical shows.
            val shouldShowVideoInfo =
                (
                    video.state == VideoStateType.Resume &&
                        item.showType != ShowType.Movie &&
                        item.showType != ShowType.Standalone
                    ) ||
                    (video.state == VideoStateType.ColdStart && item.showType == ShowType.Topical)

            if (!shouldShowVideoInfo) {
                return resolveLabel(item, labelText, isProgram, isHighlightText)
            }

            // A non-blank labelText always wins; if it is blank and defaultMapper gives empty
            // text, labelMapper's text for the video is used.
            val text = defaultMapper.map(video) as String
            if (text.isEmpty()) {
                return createLabel(
                    if (labelText.isBlank()) labelMapper.map(video) as String else labelText,
                    isProgram,
                    isHighlightText
                )
            }

            return createLabel(if (labelText.isBlank()) text else labelText, isProgram, isHighlightText)
        }

        return resolveLabel(item, labelText, isProgram, isHighlightText)
    }
}
