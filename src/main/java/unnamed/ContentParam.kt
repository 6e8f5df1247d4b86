/*
 * Holds a content metadata value and a disclosures-and-advisories flag as a value object, so two
 * instances are equal, and hash alike, only when both fields match.
 */
package unnamed

import com.veltavo.player.common.models.ContentMetadata

class ContentParam(private val contentMetadata: ContentMetadata, private val isDisclosuresAndAdvisoriesEnabled:
Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentParam) return false

        if (contentMetadata != other.contentMetadata) return false
        if (isDisclosuresAndAdvisoriesEnabled != other.isDisclosuresAndAdvisoriesEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentMetadata.hashCode()
        result = 31 * result + isDisclosuresAndAdvisoriesEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        // The text begins with "Param(" and not the class name, so log output will not show
        // ContentParam.
        return "Param(contentMetadata=$contentMetadata, isDisclosuresAndAdvisoriesEnabled=$isDisclosuresAndAdvisoriesEnabled)"
    }
}
