/*
 * Three-argument function whose behavior is chosen by the kind byte fixed when it is built. Kind 0
 * emits a layout node with a box measure policy and an animated enter/exit modifier. Kinds 1 and 2
 * pick a TextSpec from the current visibility, keeping function objects in the composer for reuse.
 * Kind 5 forwards to the authentication view model's consent handler. Every other kind only
 * unboxes or null-checks its arguments and returns Unit.
 */
package unnamed;

import com.veltavo.gi.domain.consents.model.ConsentActionType;
import com.veltavo.gi.presentation.screens.unifiedauthentication.viewmodel.UnifiedAuthenticationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ComposeLambdaWrapper2 implements ContentLauncher {
    public final byte kind;

    public ComposeLambdaWrapper2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // Value 2 is OR-ed in when neither f nor h reports scope1.
        int i3 = 2;
        // Marker compared by identity with what L() yields; only on a match is a new
        // RuleDispatchFunction built and handed to h0.
        BadgeMapper emptyMarker = ComposeEmpty.EMPTY;
        switch (b) {
            case 0: {
                Scope1 scope1 = (Scope1) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope1.getClass();
                // Change bits for scope1 are computed only when the caller left the bits under
                // mask 6 unset; bit 8 selects h over f for that check.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).f(scope1) : ((ComposerImpl) composer).h(scope1)) ? 4 : i3;
                }
                // The body is skipped only when the bits under mask 0x13 equal 18; for example,
                // intValue 18 gives false, while 19 or 2 gives true.
                boolean changed = (intValue & 0x13) != 18;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(force, changed)) {
                    // The modifier is tagged ShowTileBox and gets an expand-in enter transition
                    // and a shrink-out exit transition through the scope.
                    Modifier2 modifier = scope1.withEnterExit(ApiFeatures.withTag(ModifierDefaults.root, "ShowTileBox"), Transitions.enterStart().combine(Transitions.expandIn(null, Alignments.enterAlignment, 13)), Transitions.exitStart().combine(Transitions.shrinkOut(null, Alignments.exitAlignment, 13)));
                    LayoutPolicy measurePolicy = BoxPolicies.create(Alignments.boxAlignment, false);
                    // The composite key hash is the long T folded to an int by Long.hashCode.
                    int hashCode = Long.hashCode(composerImpl.T);
                    LocalsMap localsMap = composerImpl.l();
                    Modifier2 materialized = PlayerRequestKey.materializeModifier(composerImpl, modifier);
                    UiNodeHolder.companion.getClass();
                    composerImpl.b0();
                    // S chooses between k with the layout node constructor and k0.
                    if (composerImpl.S) {
                        composerImpl.k(NodeConstructors.layoutNode);
                    } else {
                        composerImpl.k0();
                    }
                    // Measure policy, locals map, key hash and materialized modifier are applied
                    // in this sequence, with reconcile called between the key hash and the
                    // modifier.
                    NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.measurePolicy);
                    NodeUpdater.set(composerImpl, localsMap, NodeSetters.localsMap);
                    NodeUpdater.set(composerImpl, hashCode, NodeSetters.compositeKeyHash);
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, materialized, NodeSetters.modifier);
                    DelayUtils.render(composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                VisibilityState visibilityState = (VisibilityState) obj;
                Composer composer4 = (Composer) obj2;
                ((Integer) obj3).getClass();
                visibilityState.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                // Each visibility branch opens its own X group with a distinct key and balances it
                // with p(false); the outer X is balanced by the final p(false).
                composerImpl4.X(-931874778);
                QualityLevel qualityLevel;
                // True picks the function remembered with dispatch kind 20, false the one with
                // kind 21; either goes through TextSpec.fromFunction.
                if ((Boolean) visibilityState.current()) {
                    composerImpl4.X(1187130403);
                    Object remembered = composerImpl4.L();
                    if (remembered == emptyMarker) {
                        remembered = new RuleDispatchFunction((byte) 20);
                        composerImpl4.h0(remembered);
                    }
                    qualityLevel = TextSpec.fromFunction((Function1) remembered);
                    composerImpl4.p(false);
                } else {
                    composerImpl4.X(1187445022);
                    Object remembered2 = composerImpl4.L();
                    if (remembered2 == emptyMarker) {
                        remembered2 = new RuleDispatchFunction((byte) 21);
                        composerImpl4.h0(remembered2);
                    }
                    qualityLevel = TextSpec.fromFunction((Function1) remembered2);
                    composerImpl4.p(false);
                }
                composerImpl4.p(false);
                return qualityLevel;
            }
            case 2: {
                VisibilityState visibilityState2 = (VisibilityState) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                visibilityState2.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                composerImpl5.X(-798855612);
                Object result;
                // When visible, a remembered function with dispatch kind 26 feeds
                // TextSpec.fromFunction; otherwise a timed spec with arguments 200 and 0 and
                // standard easing is built fresh each call.
                if ((Boolean) visibilityState2.current()) {
                    composerImpl5.X(-293708197);
                    Object remembered3 = composerImpl5.L();
                    if (remembered3 == emptyMarker) {
                        remembered3 = new RuleDispatchFunction((byte) 26);
                        composerImpl5.h0(remembered3);
                    }
                    result = TextSpec.fromFunction((Function1) remembered3);
                    composerImpl5.p(false);
                } else {
                    composerImpl5.X(-293355603);
                    // The hidden branch balances its group before building the spec, since it
                    // stores nothing.
                    composerImpl5.p(false);
                    result = TextSpec.timed(200, 0, Easings.standard, 2);
                }
                composerImpl5.p(false);
                return result;
            }
            // Kinds 3 and 4 and the default unbox the Integer and Boolean, which throws on null,
            // then null-check the range.
            case 3: {
                IntRange intRange = (IntRange) obj;
                ((Integer) obj2).intValue();
                ((Boolean) obj3).booleanValue();
                intRange.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                IntRange intRange2 = (IntRange) obj;
                ((Integer) obj2).intValue();
                ((Boolean) obj3).booleanValue();
                intRange2.getClass();
                return Unit.INSTANCE;
            }
            case 5:
                // Kind 5 returns whatever the consent handler returns instead of Unit.
                return UnifiedAuthenticationViewModel.onConsentAction((String) obj, (Boolean) obj2, (ConsentActionType) obj3);
            // Kinds 6 to 8 null-check all three arguments and do nothing else.
            case 6: {
                String str2 = (String) obj;
                String str3 = (String) obj2;
                ActionMetadata actionMetadata = (ActionMetadata) obj3;
                str2.getClass();
                str3.getClass();
                actionMetadata.getClass();
                return Unit.INSTANCE;
            }
            case 7: {
                String str4 = (String) obj;
                String str5 = (String) obj2;
                ActionMetadata actionMetadata2 = (ActionMetadata) obj3;
                str4.getClass();
                str5.getClass();
                actionMetadata2.getClass();
                return Unit.INSTANCE;
            }
            case 8: {
                ItemData itemData = (ItemData) obj;
                String str6 = (String) obj2;
                ActionMetadata actionMetadata3 = (ActionMetadata) obj3;
                itemData.getClass();
                str6.getClass();
                actionMetadata3.getClass();
                return Unit.INSTANCE;
            }
            // Kind 9 null-checks the boxed values but never the range itself.
            case 9: {
                IntRange intRange3 = (IntRange) obj;
                ((Integer) obj2).getClass();
                ((Boolean) obj3).getClass();
                return Unit.INSTANCE;
            }
            // Every kind not listed, including negative bytes, behaves like kinds 3 and 4.
            default: {
                IntRange intRange4 = (IntRange) obj;
                ((Integer) obj2).intValue();
                ((Boolean) obj3).booleanValue();
                intRange4.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
