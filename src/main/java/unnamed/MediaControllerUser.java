/*
 * Describes the caller of a media session through getters for its identity, its Binder object, its
 * session token, its option bundles and a trust flag.
 */
package unnamed;

import android.content.ComponentName;
import android.media.session.MediaSession;
import android.os.Bundle;

public interface MediaControllerUser {
    String getClientId();

    ComponentName getComponentName();

    Bundle getExtras();

    Object getBinder();

    String getPackageName();

    int getPid();

    Bundle getRootHints();

    MediaSession.Token getSessionToken();

    int getType();

    int getUid();

    boolean isTrusted();
}
