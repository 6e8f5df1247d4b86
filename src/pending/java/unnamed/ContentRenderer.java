/*
 * Compose content lambda that, when O allows it, provides renderValue as LocalRenderValue and
 * inside that runs a lambda from rememberLambda built from the id, enabled flag, modifier and
 * render state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final RenderValue renderValue;
    public final long id;
    public final boolean enabled;
    public final Modifier2 modifier;
    public final RenderState renderState;

    public ContentRenderer(RenderValue renderValue, long id, boolean enabled, Modifier2 modifier, RenderState renderState) {
        this.renderValue = renderValue;
        this.id = id;
        this.enabled = enabled;
        this.modifier = modifier;
        this.renderState = renderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // changed is false only when the two low bits equal 2: flags 2 give changed false and
        // force 0, and flags 3 give changed true and force 1.
        boolean changed = (changedFlags & 3) != 2;
        int force = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(force, changed)) {
            LocalProviders.provide(CompositionLocals.LocalRenderValue.provides(this.renderValue), EnumSerializerFactory2.rememberLambda(1260045569, new RenderContentLambda(this.id, this.enabled, this.modifier, this.renderState), composerImpl), composerImpl, 56);
        } else {
            // When O returns false, the provide call is skipped and R is called instead.
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
