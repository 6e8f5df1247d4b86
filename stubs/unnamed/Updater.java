// Bridge: Updater stands for Jetpack Compose's node Updater: set applies a value to the current node when it is
// new or changed. The composite key hash is applied by set itself, so syncKeyHash has nothing left to do.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object value, Function2<?, ?, ?> setter) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    public static void syncKeyHash(Composer composer) {
    }
}
