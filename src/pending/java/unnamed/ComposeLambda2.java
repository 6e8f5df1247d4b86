/*
 * Composable lambda with two modes picked by kind. Kind 0 draws a title through
 * TitleComposable.draw using the modifier payload. Kind 1 places a box node holding text from the
 * string payload, with semantics built from the title. Both take the composer first and a
 * changed-flags integer second, and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambda2 implements Function2 {

    /**
     * Set to 1 by the string constructor and 0 by the modifier one; invoke handles any value other
     * than 0 as kind 1.
     */
    public final byte kind;
    public final Object payload;
    public final String title;
    public final long offset;
    public final TextStyle holder;

    public ComposeLambda2(String title, String payload, long offset, TextStyle holder) {
        this.kind = (byte) 1;
        this.title = title;
        this.payload = payload;
        this.offset = offset;
        this.holder = holder;
    }

    /**
     * The leading int is not stored.
     */
    public ComposeLambda2(int unused, long offset, Modifier2 payload, TextStyle holder, String title) {
        this.kind = (byte) 0;
        this.title = title;
        this.offset = offset;
        this.holder = holder;
        this.payload = payload;
    }

    public final Object invoke(Object obj1, Object obj2) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Modifier2 modifier = (Modifier2) payload;
                Composer2 composer = (Composer2) obj1;
                ((Integer) obj2).getClass();
                TitleComposable.draw(ChangedFlags.update(1), this.offset, composer, modifier, holder, this.title);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) payload;
                Composer2 composer = (Composer2) obj1;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits equal 2, and bit 0 is passed
                // separately as force: changed 6 gives false and 0, while changed 7 gives true and
                // 1.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl2 impl = (ComposerImpl2) composer;
                if (impl.shouldExecute(force, shouldRun)) {
                    MeasurePolicy2 policy = BoxLayouts.measurePolicy(Alignment2.boxAlignment, false);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap2 locals = impl.currentLocals();
                    ModifierDefaults defaults = ModifierDefaults.empty;
                    Modifier2 materialized = ModifierMaterializer.materialize(impl, defaults);
                    UiNode2.companion.getClass();
                    // Each start here must be matched by endNode(true). While inserting, a new
                    // layout node is created; otherwise the current one is reused.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(NodeConstructors.layoutNode);
                    } else {
                        impl.useNode();
                    }
                    // Measure policy, locals and key hash are set before prepare, and the
                    // materialized modifier after it.
                    NodeUpdater.set(impl, policy, NodeSetters.measurePolicy);
                    NodeUpdater.set(impl, locals, NodeSetters.locals);
                    NodeUpdater.set(impl, keyHash, NodeSetters.keyHash);
                    NodeUpdater.prepare(impl);
                    NodeUpdater.set(impl, materialized, NodeSetters.modifier);
                    String title = this.title;
                    boolean titleChanged = impl.changed(title);
                    Object remembered = impl.rememberedValue();
                    // The semantics lambda is rebuilt only when the title changed or the slot is
                    // empty, so recomposing with the same title keeps the remembered instance.
                    if (titleChanged || remembered == EmptySlot.INSTANCE) {
                        remembered = new StringCaseLambda(title, (byte) 23);
                        impl.updateRememberedValue(remembered);
                    }
                    Modifier2 semantics = SemanticsModifiers.semantics(defaults, false, (Function1) remembered);
                    TextAlign2 align = new TextAlign2(3);
                    TextComposable.text(text, semantics, this.offset, null, 0L, null, null, null, 0L, null, align, 0L, 0,
                            false, 0, 0, null, holder, impl, 0, 0, 130040);
                    impl.endNode(true);
                } else {
                    // Skipping keeps the group's earlier output.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
