/*
 * Result state carrying a navigation id, title, description and image.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Image

data class SetInfoButton(
    val navId: Int,
    val title: String,
    val description: String,
    val image: Image,
) : ResultState()
