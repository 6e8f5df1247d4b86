package unnamed

import android.view.ViewGroup

/** The view group the player puts its video and captions in. */
class PlayerViewContainer(val container: ViewGroup)
