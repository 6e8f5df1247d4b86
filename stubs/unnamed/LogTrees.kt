// Stands for Timber's forest (timber.log.Timber.Forest) and the planted-tree state it keeps: the tree list and
// the array snapshot that the forest reads when it logs. Timber keeps both private, so they are reached by name.
package unnamed

import timber.log.Timber

object LogTrees {
    val forest: Timber.Forest get() = Timber.Forest

    @Suppress("UNCHECKED_CAST")
    val trees: ArrayList<Timber.Tree> = field("trees").get(null) as ArrayList<Timber.Tree>

    @Suppress("UNCHECKED_CAST")
    var treeArray: Array<Timber.Tree>
        get() = field("treeArray").get(null) as Array<Timber.Tree>
        set(value) = field("treeArray").set(null, value)

    private fun field(name: String) = Timber::class.java.getDeclaredField(name).apply { isAccessible = true }
}
