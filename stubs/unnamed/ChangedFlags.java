// Bridge: ChangedFlags stands for Jetpack Compose's updateChangedFlags (RecomposeScopeImplKt), which a restarted
// scope applies to the changed bits it was composed with.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
