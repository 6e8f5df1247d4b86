/*
 * A three-argument callback that, inside a composer group, gets a remembered PlayerListener. It
 * builds a base modifier from that listener and the stored Theme. It then chains on a
 * ContentModifierNode that carries the enabled and interactive flags, the ShapeSpec and the click
 * handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentModifierLambda implements ContentLauncher {
    public final boolean $enabled;
    public final boolean $interactiveContent;
    public final ShapeSpec $modId;
    public final Function0 $onClick;
    public final Theme $telemetry;

    public ContentModifierLambda(Theme theme, boolean enabled, boolean interactive, ShapeSpec shapeSpec, Function0 function0) {
        this.$telemetry = theme;
        this.$enabled = enabled;
        this.$interactiveContent = interactive;
        this.$modId = shapeSpec;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This startGroup must stay paired with the endGroup below, around the remembered-value
        // read.
        composerImpl.startGroup(-1525724089);
        Object rememberedValue = composerImpl.rememberedValue();
        // EventTracker.remember is called to make the listener only when the slot holds
        // ComposeEmpty.INSTANCE.
        if (rememberedValue == ComposeEmpty.INSTANCE) {
            rememberedValue = EventTracker.remember(composerImpl);
        }
        PlayerListener rememberedListener = (PlayerListener) rememberedValue;
        Modifier2 baseModifier = ModifierFactory.create(ModifierDefaults.INSTANCE, rememberedListener, this.$telemetry);
        ShapeSpec modId = this.$modId;
        Function0 onClick = this.$onClick;
        boolean valueOf = this.$enabled;
        boolean onClick$enabled = this.$interactiveContent;
        // The same remembered listener goes to both the base modifier and the node; the node's
        // third argument is null.
        Modifier2 then = baseModifier.then(new ContentModifierNode(valueOf, rememberedListener, null, onClick$enabled, modId, onClick));
        composerImpl.endGroup(false);
        return then;
    }
}
