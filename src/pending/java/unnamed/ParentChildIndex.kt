/*
 * Merges content items into a list and keeps a mutable map from a parent id to the ordered ids of
 * its group (the parent plus its children). insertItem both reads and rewrites that map. Later
 * calls therefore depend on groups recorded by earlier ones, and the order of calls changes the
 * results. A single item replaces its match in place. A group item is expanded into its parent and
 * recursively merged children, and the whole group takes the match's position.
 */
package unnamed

import java.util.Locale
import kotlin.collections.CollectionsKt

/**
 * Insertion-ordered map. Each entry is replaced as a whole rather than edited in place.
 */
class ParentChildIndex private constructor(
    @JvmField val childIdsByParent: LinkedHashMap<String, List<String>>,
) {
    constructor(source: ResourceHelper) : this(
        childIdsByParent = linkedMapOf<String, List<String>>().apply {
            source.idGroups.forEach { (parentId, childIds) ->
                put(parentId, CollectionsKt.x0(childIds))
            }
        },
    )

    constructor() : this(linkedMapOf())

    fun insertItem(
        contentItems: List<ContentModel>,
        itemToInsert: ContentModel,
    ): List<ContentModel> {
        // Items with an empty id are ignored, and the input list is returned unchanged.
        if (itemToInsert.getId().isEmpty()) {
            return contentItems
        }

        val itemGroup = itemToInsert as? ComponentCallbacks
        // A group matches either by its own id or by any id recorded earlier for its parent. This
        // way it lands where an older member of the same group sat. existingIndex is the first
        // such position, or -1 if there is none.
        val childrenAllowedIds = itemGroup?.let { childIdsByParent[it.getParent().getId()] }.orEmpty()
        val existingIndex = contentItems.indexOfFirst {
            it.getId() == itemToInsert.getId() || it.getId() in childrenAllowedIds
        }
        val hasExistingItem = existingIndex >= 0
        val updatedContentItems = contentItems.toMutableList()

        if (itemGroup != null) {
            // Children are merged into an empty list one by one. A later child with a duplicate id
            // therefore replaces the earlier one at the earlier position, and nested groups update
            // the map recursively.
            val insertedChildren = itemGroup.getChildren().fold(emptyList<ContentModel>()) { acc, child ->
                insertItem(acc, child)
            }
            // The parent goes after its children or in front of them.
            val itemsInEpisodeGroup = if (itemGroup.hasTrailingParent()) {
                CollectionsKt.g0(insertedChildren, itemGroup.getParent())
            } else {
                kotlin.collections.a.c(itemGroup.getParent()) + insertedChildren
            }
            val existingChildren = childIdsByParent[itemGroup.getParent().getId()]
            if (existingChildren != null) {
                MutableCollectionUtilsKt.removeMatching(updatedContentItems, Function1Holder(existingChildren, 0))
            }
            // The record is keyed by the parent's id and lists the parent and child ids in
            // display order.
            childIdsByParent[itemGroup.getParent().getId()] = itemsInEpisodeGroup.map { it.getId() }

            // The old entry is dropped only if it still carries this item's id at that index;
            // getOrNull covers an index past the end. The group is then inserted there. Example:
            // [a, G, c] with group G expanded to [P, x] becomes [a, P, x, c].
            if (hasExistingItem) {
                if (updatedContentItems.getOrNull(existingIndex)?.getId() == itemToInsert.getId()) {
                    updatedContentItems.removeAt(existingIndex)
                }
                updatedContentItems.addAll(existingIndex, itemsInEpisodeGroup)
            } else {
                // When nothing matches, the whole group is appended at the end.
                updatedContentItems.addAll(itemsInEpisodeGroup)
            }
        } else {
            if (hasExistingItem) {
                // Replaces in place. [a, b, c] with a new b gives [a, b', c], while a new d gives
                // [a, b, c, d].
                updatedContentItems[existingIndex] = itemToInsert
            } else {
                updatedContentItems.add(itemToInsert)
            }
        }

        return updatedContentItems
    }

    /**
     * Stores a one-element list under the key "cache-control" in the same map that holds parent
     * ids. Locale.ROOT keeps the lowercasing independent of the device locale.
     */
    fun setCacheControl(cacheControlValue: String) {
        childIdsByParent["Cache-Control".lowercase(Locale.ROOT)] =
            ArrayListUtils.listFrom(arrayOf(cacheControlValue))
    }
}
