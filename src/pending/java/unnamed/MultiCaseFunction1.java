/*
 * Bundles six separate one-argument functions in one Function1 class, selected by kind. Case 0
 * draws overscroll content and effect, mirrored when flag is set. Case 1 resets a selection
 * controller and then selects. Case 2 may store a filter and returns a cleanup. Case 3 delegates
 * to ProfileSetupFlowKt.b. Case 4 builds an AnchorDefinition. Any other kind sets a graphics
 * layer's alpha and horizontal translation. The constructors fill the shared first, second, third
 * and flag slots, and invoke casts them according to kind.
 */
package unnamed;

import com.veltavo.gi.presentation.flows.profilesetup.view.ProfileSetupFlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction1 implements Function1 {
    // Selects which of the bundled function bodies runs in invoke.
    public final byte kind;
    /**
     * Generic slots whose real types depend on kind; if kind does not match what was stored,
     * invoke fails with ClassCastException.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 1 and stores controller, item, flag and label in the slots that case 1 reads.
     */
    public MultiCaseFunction1(SelectionController controller, SelectionItem item, boolean selected, String label) {
        kind = 1;
        first = controller;
        second = item;
        flag = selected;
        third = label;
    }

    /**
     * Stores the caller's case index. It differs from the next constructor only in parameter
     * order, taking flag from the second parameter instead of the first.
     */
    public MultiCaseFunction1(Object destination, boolean stop, Object start, Object velocityTracker, byte caseIndex) {
        kind = caseIndex;
        first = destination;
        flag = stop;
        second = start;
        third = velocityTracker;
    }

    public MultiCaseFunction1(boolean stop, Object listState, Object density, Object continueSlop, byte caseIndex) {
        kind = caseIndex;
        flag = stop;
        first = listState;
        second = density;
        this.third = continueSlop;
    }

    @Override
    public final Object invoke(Object swipeableState) {
        byte caseIndex = kind;
        // Holds 1, used as the positive sign for the shift in the default case.
        int i = 1;
        boolean z = flag;
        Object object = third;
        Object object2 = second;
        Object pagerList = first;
        switch (caseIndex) {
            case 0:
                Function0 function0 = (Function0) pagerList;
                EdgeEffectHolder effectHolder = (EdgeEffectHolder) object2;
                OverscrollBrush brush = (OverscrollBrush) object;
                OverscrollDrawScope overscrollScope = (OverscrollDrawScope) swipeableState;
                // Content is drawn first, so the effect is painted over it; if function0 returns
                // false, only the content is drawn.
                overscrollScope.drawContent();
                CanvasDrawScope drawScope = overscrollScope.drawScope;
                Unit unit = Unit.INSTANCE;
                if (!((Boolean) function0.invoke()).booleanValue()) {
                    return unit;
                }
                if (z) {
                    long center = drawScope.getCenter();
                    DrawContextHolder drawContext = drawScope.drawContext;
                    long previousSize = drawContext.getSize();
                    // The canvas is saved before the mirroring transform, and the finally block
                    // calls restoreCanvas with the saved size even if drawing throws.
                    drawContext.getCanvas().save();
                    try {
                        // Mirror horizontally around the center before drawing.
                        ((NetworkMonitor) drawContext.transform).scale(-1.0f, 1.0f, center);
                        OverscrollPainter.drawEffect(overscrollScope, effectHolder, 0L, 0.0f, brush, 46);
                    } finally {
                        DrawHelpers.restoreCanvas(drawContext, previousSize);
                    }
                } else {
                    // Same draw call as the mirrored branch, just without the surrounding
                    // transform.
                    OverscrollPainter.drawEffect(overscrollScope, effectHolder, 0L, 0.0f, brush, 46);
                }
                return unit;
            case 1:
                SelectionController controller = (SelectionController) pagerList;
                SelectionItem item = (SelectionItem) object2;
                String str = (String) object;
                // The controller is reset before select, so the new selection starts from a
                // cleared state.
                controller.reset();
                controller.select(item, z, str);
                return Unit.INSTANCE;
            case 2:
                FilterChange filterChange = (FilterChange) pagerList;
                MutableHolder holder = (MutableHolder) object2;
                ContentFilter contentFilter = (ContentFilter) object;
                // The holder is updated only when flag is set and the change is a
                // FilterChangeApplied; the cleanup object is returned either way.
                if (z && (filterChange instanceof FilterChangeApplied)) {
                    holder.value = contentFilter;
                }
                return new ScopedCleanup(holder, contentFilter, (byte) 1);
            case 3:
                return ProfileSetupFlowKt.b((String) pagerList, z, (ProfileSetupState) object2, (Function1) object, (ViewModelBinding) swipeableState);
            case 4:
                Function0 function02 = (Function0) pagerList;
                Function0 function03 = (Function0) object2;
                Function1 function1 = (Function1) object;
                AnchorBuilder anchorBuilder = (AnchorBuilder) swipeableState;
                // this.flag is the same value as z.
                return new AnchorDefinition(this.flag, function02, function03, anchorBuilder, function1);
            default:
                AnimatedValue animatedValue = (AnimatedValue) pagerList;
                ComposeState offsetState = (ComposeState) object2;
                ComposeState alphaState = (ComposeState) object;
                LayerScope layerScope = (LayerScope) swipeableState;
                float offset = ((DpValue) offsetState.getValue()).value;
                // Shift is layer width times offset, negated when flag is set. With width 400,
                // offset 0.5 and flag true, the shift is -200; an animated value of 50 then gives
                // a translation of -150.
                float shift = layerScope.bounds.width() * offset * (z ? -1 : i);
                float translation = ((Number) animatedValue.currentValue()).floatValue() + shift;
                layerScope.setMode(2);
                layerScope.setClip(false);
                layerScope.setAlpha(((Number) alphaState.getValue()).floatValue());
                layerScope.setTranslationX(translation);
                return Unit.INSTANCE;
        }
    }
}
