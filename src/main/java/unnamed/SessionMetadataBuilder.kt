package unnamed

import android.net.Uri

/** What the media session shows for the item. */
class SessionMetadataBuilder {
    var title: String? = null
    var displayTitle: String? = null
    var subtitle: String? = null
    var artworkUri: Uri? = null
}
