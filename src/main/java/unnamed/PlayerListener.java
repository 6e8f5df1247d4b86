package unnamed;

import androidx.media3.common.Player;

/**
 * Adds nothing beyond the engine's Player.Listener.
 */
public interface PlayerListener extends Player.Listener {}
