// Bridge: KeyHashUpdater stands for Jetpack Compose's node Updater applying the composite key hash.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void setAndSync(int keyHash, Composer composer, Function2<?, ?, ?> setter, Composer updaterComposer) {
        Updater.set(composer, keyHash, setter);
        Updater.syncKeyHash(updaterComposer);
    }
}
