package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import beam.cast.ui.CastExpandedControllerComposeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The cast expanded controller's content in its compiled composable form (Composer, changed flags): kind 0
 * composes the controller screen for the activity's view model.
 */
public final class ExpandedControllerContent implements Function2<Composer, Integer, Unit> {
    public final CastExpandedControllerComposeActivity activity;
    public final int kind;

    public ExpandedControllerContent(CastExpandedControllerComposeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            OwnerState viewModel = new ViewModelProvider(activity).get(OwnerState.class);
            ExpandedControllerScreenKt.ExpandedControllerScreen(viewModel, composer, 0);
        } else {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
