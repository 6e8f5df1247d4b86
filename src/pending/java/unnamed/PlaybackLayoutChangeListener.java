/*
 * A one-shot layout listener that reports a player-controls panel's offset to the non-playback
 * controls delegate once the panel and its container have laid out with nonzero height.
 */
package unnamed;

import android.view.View;

public final class PlaybackLayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * 0 selects the primary panel, and any other value selects the secondary panel.
     */
    public final byte switching_field;
    public final PlayerControlsLayout this$0;

    public PlaybackLayoutChangeListener(PlayerControlsLayout owner, byte b) {
        this.switching_field = b;
        this.this$0 = owner;
    }

    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.switching_field) {
            case 0:
                PlayerControlsLayout owner = this.this$0;
                // Removing itself first makes this a one-time callback. If either height is still
                // 0, no offset is sent and the listener does not run again.
                view.removeOnLayoutChangeListener(this);
                if (owner.binding.primaryPanel.getHeight() > 0 && owner.binding.container.getHeight() > 0) {
                    // A null delegate skips the update, and a non-null one must be a
                    // DefaultActionDelegate for the cast to succeed.
                    ActionDelegate playerActionDelegate = owner.getNonPlaybackControlsActionDelegate();
                    if (playerActionDelegate != null) {
                        ((DefaultActionDelegate) playerActionDelegate).onOffsetChanged(PlayerControlsLayout.primaryPanelOffset(owner));
                        return;
                    }
                    return;
                }
                return;
            // Takes the same steps as case 0, using the secondary panel's height and offset.
            default:
                PlayerControlsLayout owner2 = this.this$0;
                view.removeOnLayoutChangeListener(this);
                if (owner2.binding.secondaryPanel.getHeight() > 0 && owner2.binding.container.getHeight() > 0) {
                    ActionDelegate playerActionDelegate2 = owner2.getNonPlaybackControlsActionDelegate();
                    if (playerActionDelegate2 != null) {
                        ((DefaultActionDelegate) playerActionDelegate2).onOffsetChanged(PlayerControlsLayout.secondaryPanelOffset(owner2));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
