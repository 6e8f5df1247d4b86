/*
 * Looks up the system CaptioningManager once, at construction; the field is null when
 * getSystemService returns none.
 */
package unnamed

import android.content.Context
import android.view.accessibility.CaptioningManager

/** Reads the system caption settings. */
class SubtitleController(context: Context) {
    val captioningManager: CaptioningManager? = context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager?
}
