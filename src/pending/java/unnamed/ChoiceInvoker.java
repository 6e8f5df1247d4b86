/*
 * Zero-argument callback that passes the captured ToggleChoice to the captured model's onToggle
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChoiceInvoker implements Function0 {
    public final byte variant;
    public final ToggleChoice choice;
    public final ToggleItemModel model;

    public ChoiceInvoker(ToggleItemModel model, ToggleChoice choice, byte b) {
        this.variant = b;
        this.model = model;
        this.choice = choice;
    }

    @Override
    public final Object invoke() {
        // Each variant value, including any outside 0 and 1, makes the same onToggle call, so
        // variant does not change the outcome.
        switch (this.variant) {
            case 0:
                this.model.onToggle.invoke(this.choice);
                return Unit.INSTANCE;
            case 1:
                this.model.onToggle.invoke(this.choice);
                return Unit.INSTANCE;
            default:
                this.model.onToggle.invoke(this.choice);
                return Unit.INSTANCE;
        }
    }
}
