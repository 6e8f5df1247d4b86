// Stands for Timber's tree type (timber.log.Timber.Tree, Timber 5).
package unnamed

typealias LogTree = timber.log.Timber.Tree
