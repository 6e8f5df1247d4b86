// Stands for Timber's forest (timber.log.Timber) under the short names GooglePalNonceLoader logs with: the tag of the
// next entry, and an error with its throwable.
package unnamed

import timber.log.Timber

object Logging {
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun error(t: Throwable, message: String) = Timber.e(t, message)
}
