package unnamed

import android.content.Context

class ArtworkLoaderOptions(val context: Context) {
    var maxBitmapSize: Int = Int.MAX_VALUE
    var limitSize: Boolean = false
}
