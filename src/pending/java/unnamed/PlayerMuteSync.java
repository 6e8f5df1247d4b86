/*
 * Applies a mute change to the wrapped player and keeps the stored preference in line. setMuted
 * does nothing when the wrapper already has that muted state. Otherwise it sets the ExoPlayer
 * volume to 0 or restores the wrapper's volume and stores the flag. Then it updates audio focus,
 * reports a MuteChangedEvent, and writes the preference only when it differs.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerMuteSync implements VolumeControls {
    public final ExoPlayerWrapper playerState;
    public final ErrorReporter eventSink;
    public final SourceProvider preferences;

    public PlayerMuteSync(ExoPlayerWrapper playerState, ErrorReporter eventSink, SourceProvider preferences) {
        super();
        // Each getClass call throws NullPointerException for a null argument before any field is
        // set.
        playerState.getClass();
        eventSink.getClass();
        preferences.getClass();
        this.playerState = playerState;
        this.eventSink = eventSink;
        this.preferences = preferences;
    }

    @Override
    public final void setMuted(boolean mute) {
        ExoPlayerWrapper value2 = playerState;
        if (mute != value2.muted) {
            ExoPlayer player = value2.exoPlayer;
            ErrorReporter reporter = eventSink;
            if (mute) {
                // A missing ExoPlayer skips only the volume call; the flag, audio focus and event
                // are still updated.
                if (player != null) {
                    player.setVolume(0.0f);
                }
                // The flag is stored before updateAudioFocus runs.
                value2.muted = true;
                value2.updateAudioFocus();
                reporter.report(new MuteChangedEvent(true));
            } else {
                if (player != null) {
                    player.setVolume(value2.volume);
                }
                value2.muted = false;
                value2.updateAudioFocus();
                reporter.report(new MuteChangedEvent(false));
            }
            SourceProvider provider = preferences;
            // The preference is written only when it differs from the requested state, so repeated
            // calls do no writes.
            if (mute != provider.getPreferences().isMuted()) {
                provider.updateMutePreference(mute);
            }
        }
    }
}
