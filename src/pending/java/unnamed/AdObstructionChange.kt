/*
 * Carries an ad view, held weakly so it can still be garbage-collected, with its list of friendly
 * obstruction entries.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

data class AdObstructionChange(
    val adView: WeakReference<View>,
    val obstructions: List<FriendlyObstructionInfo>,
) : AdChangeBase() {
    override fun toString(): String = "AdObstructingChange(adView=$adView, obstructions=$obstructions)"
}
