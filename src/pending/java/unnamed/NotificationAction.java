/*
 * Holds the data for one notification action: an icon, a title, a pending intent, extras, remote
 * inputs and two behaviour flags. The three-argument constructor supplies an empty Bundle, no
 * remote inputs and true for both flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean mAllowGeneratedReplies;
    public IconCompat mIcon;
    public int iconResId;
    public final CharSequence mTitle;
    public final PendingIntent mActionIntent;
    public final Bundle mExtras;
    public final RemoteInputData[] mRemoteInputs;
    public final boolean mShowsUserInterface;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInputData[] remoteInputs, boolean showsUserInterface, boolean allowGeneratedReplies) {
        // This value is overwritten at the end of the constructor, so the allowGeneratedReplies
        // argument is what remains.
        this.mAllowGeneratedReplies = true;
        this.mIcon = icon;
        // The resource id is copied only when the icon is non-null and reports type 2; otherwise
        // iconResId stays 0.
        if (icon != null && icon.e() == 2) {
            this.iconResId = icon.d();
        }
        this.mTitle = TextSanitizer.sanitize(title);
        this.mActionIntent = intent;
        this.mExtras = extras;
        this.mRemoteInputs = remoteInputs;
        this.mShowsUserInterface = showsUserInterface;
        this.mAllowGeneratedReplies = allowGeneratedReplies;
    }

    public NotificationAction(IconCompat icon, CharSequence text, PendingIntent pendingIntent) {
        this(icon, text, pendingIntent, new Bundle(), null, true, true);
    }
}
