package unnamed

import androidx.media3.common.Tracks

/** The tracks of the loaded item. */
class PlayerTracks(val tracks: Tracks)
