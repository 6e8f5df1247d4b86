package unnamed

import android.view.KeyEvent

/**
 * What a BackKeyDialog calls: [onKeyEvent] first for each key it does not take as back (true when handled), and
 * [onBack] on a back press.
 */
class DialogCallbacks(@JvmField val onKeyEvent: (KeyEvent) -> Boolean, @JvmField val onBack: () -> Unit)
