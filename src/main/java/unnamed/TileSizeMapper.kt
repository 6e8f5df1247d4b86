/*
 * Maps a template to an integer tile size: the first TileMetadata value is kept when the template
 * id's allowed set contains it, otherwise that set's first member is used.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.CustomAttributes

class TileSizeMapper(
) : Mapper<Any?, Any> {

    /**
     * Sets keep insertion order, so first() yields 0 for medium, my-list and large; ids not listed
     * here fall back to {0}.
     */
    private val allowedSizes = hashMapOf(
        "medium" to listOf(0, 1, 2).toSet(),
        "my-list" to listOf(0, 1, 2).toSet(),
        "large" to listOf(0, 1).toSet(),
        "details" to setOf(2),
        "member-feed" to setOf(2),
        "continue-watching" to setOf(1)
    )

    override fun map(param: Any?): Any {
        val customizedTemplate = param as CustomizedTemplate
        val attributes = customizedTemplate.customAttributes
        val templateId = customizedTemplate.templateId
        val tileMetadata = attributes.filterIsInstance<CustomAttributes.TileMetadata>()
            .firstOrNull()?.value ?: 0

        // Metadata value 3 on the "medium" template maps straight to size 1.
        return when {
            templateId == "medium" && tileMetadata == 3 -> 1
            else -> (allowedSizes[templateId] ?: setOf(0)).let { allowedSizes ->
                when {
                    // For example, large with metadata 2 gives 0, and details with metadata 0
                    // gives 2.
                    allowedSizes.contains(tileMetadata) -> tileMetadata
                    allowedSizes.isNotEmpty() -> allowedSizes.first()
                    else -> 0
                }
            }
        }
    }

}
