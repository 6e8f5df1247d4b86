package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

/**
 * Pairs a [PageSection] with the id of the section.
 */
public data class SectionParam(
    /**
     * The PageSection that contains the data
     */
    val data: PageSection,
    /** Id of the section */
    val id: String,
) {
    /**
     * The hash combines id and then data, the same two fields that data-class equality compares.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + data.hashCode()

    override fun toString(): String = "Param(id=$id, data=$data)"
}
