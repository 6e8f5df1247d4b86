/*
 * Adds remote playback details to a media notification style only when the caller asks for remote
 * playback, and returns the same style object either way.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

import androidx.annotation.NonNull;

public abstract class MediaStyleHelper {
    @SuppressLint({"MissingPermission"})
    public static Notification.MediaStyle withRemotePlaybackInfo(Notification.MediaStyle mediaStyle, @NonNull CharSequence name, int deviceIcon, PendingIntent deviceIntent, Boolean isRemotePlayback) {
        // isRemotePlayback is a boxed Boolean that is unboxed here, so it must be non-null.
        if (isRemotePlayback) {
            mediaStyle.setRemotePlaybackInfo(name, deviceIcon, deviceIntent);
        }
        return mediaStyle;
    }
}
