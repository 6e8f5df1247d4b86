/*
 * Turns a page section's marketing relationships into image entries and wraps them as one list
 * item. Only Marketing relationships whose payload is a MarketingRelationship are kept. Avatars go
 * to avatarMapper. Icon, Default and DefaultWide become MessagingImage entries with a network
 * image and the same placeholder.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionRelationship

class SectionImageMapper(
    private val avatarMapper: AvatarMapper,
    private val imageFactory: PathDataMapper
) : Mapper<PageSection, ListItem<*>> {

    override fun map(from: PageSection): ListItem<*> {
        // Relationship order is kept, so images appear in the order their relationships are
        // listed. A section with no matching relationships passes an empty list to asListItem.
        from.relationships
            .filterIsInstance<PageSectionRelationship.Marketing>()
            .map { it.marketingRelationship }
            .filterIsInstance<MarketingRelationship>()
            .mapNotNull {
                // Kinds other than the four handled here return null and are dropped by
                // mapNotNull.
                when (it.image.kind) {
                    ImageKind.Avatar -> avatarMapper.map(it.image)
                    ImageKind.Icon -> {
                        // Each built image takes the next id from the factory's idGenerator, so
                        // ids follow list order; the generator must be an IdGenerator or the cast
                        // fails.
                        MessagingImage(
                            id = (imageFactory.idGenerator as IdGenerator).next(),
                            imageState = NetworkImageState(
                                it.image.url,
                                PlaceholderProvider(MenuBarStateSerializers(28))
                            ),
                            type = ImageType.Icon
                        )
                    }
                    ImageKind.Default -> {
                        MessagingImage(
                            id = (imageFactory.idGenerator as IdGenerator).next(),
                            imageState = NetworkImageState(
                                it.image.url,
                                PlaceholderProvider(MenuBarStateSerializers(28))
                            ),
                            type = ImageType.Default
                        )
                    }
                    ImageKind.DefaultWide -> {
                        MessagingImage(
                            id = (imageFactory.idGenerator as IdGenerator).next(),
                            imageState = NetworkImageState(
                                it.image.url,
                                PlaceholderProvider(MenuBarStateSerializers(28))
                            ),
                            type = ImageType.DefaultWide
                        )
                    }
                    else -> null
                }
            }.let {
                return it.asListItem()
            }
    }
}
