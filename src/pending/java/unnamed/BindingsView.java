/*
 * Compose-hosted view that draws a template from bindings held in a snapshot MutableState.
 * setBindingsValue writes the bindings into that state, and renderContent reads them during
 * composition, so a later write is seen by composition. When bindings are present, their collected
 * uiState is drawn through UiRefresher. Until then renderContent draws nothing and only registers
 * a restart block.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class BindingsView extends ComposeViewBase implements BindingsHost {
    /**
     * Starts as null; renderContent treats null as nothing to draw.
     */
    public final MutableState bindingsState = SnapshotStateFactory.mutableStateOf(null);

    public BindingsView(Context context, CompositionContext compositionContext) {
        super(context, null, 0, compositionContext, 16);
        context.getClass();
    }

    private final void setBindings(TemplateBindings bindings) {
        bindingsState.setValue(bindings);
    }

    private final TemplateBindings getBindings() {
        return (TemplateBindings) bindingsState.getValue();
    }

    /**
     * Does nothing; bindings reach this view only through setBindingsValue.
     */
    @Override
    public final void onBindingsUpdated(TemplateBindings bindings) {
    }

    @Override
    public final void renderContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-646594375);
        // Adds 4 when f(this) is true and 2 otherwise, OR-ed into the caller's flags i.
        int changed = (composerImpl.f(this) ? 4 : 2) | i;
        RestartScope restartScope;
        BindingsRecompose recompose;
        // O receives the low bit and a check that bits 1 and 2 are not exactly 2; the else branch
        // calls R instead of running the body.
        if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
            TemplateBindings bindings = getBindings();
            // With no bindings the method returns early, attaching a restart block built with 0
            // instead of 1, so no UI is emitted.
            if (bindings == null) {
                restartScope = composerImpl.s();
                if (restartScope != null) {
                    recompose = new BindingsRecompose(this, i, (byte) 0);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            UiRefresher.render((TemplateUiState) PlayerRequestKey.collectState(((TemplateBindingsImpl) bindings).uiState, composerImpl, 0).getValue(), null, composerImpl, 0);
        } else {
            composerImpl.R();
        }
        restartScope = composerImpl.s();
        if (restartScope == null) {
            return;
        }
        recompose = new BindingsRecompose(this, i, (byte) 1);
        restartScope.updateBlock = recompose;
    }

    @Override
    public final void ensureLayoutParams() {
        if (getLayoutParams() == null) {
            // Only fills in missing params: -1 is match_parent for both width and height, and 17
            // is Gravity.CENTER.
            setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
        }
    }

    @Override
    public final void setBindingsValue(TemplateBindings bindings) {
        setBindings(bindings);
    }
}
