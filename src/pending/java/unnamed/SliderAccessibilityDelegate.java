/*
 * Accessibility delegate that presents SliderView as a seek bar. d fills node info from
 * sliderState with text, class name, clickability and step actions. g maps click and scroll
 * actions onto onIncrementAction and onStepAction. These three fields are public and mutable; the
 * constructor starts them at defaults and passes this delegate to bzs.n.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderAccessibilityDelegate extends z4 {
    public Function0 onIncrementAction;
    public Function1 onStepAction;
    public final SliderView view;
    public SliderState sliderState;

    public SliderAccessibilityDelegate( SliderView view) {
        super();
        this.view = view;
        // With empty strings and zero counts there is no text, no click action and, with position
        // 0, no step action until another state is set.
        this.sliderState = new SliderState("", 0, "", "", 0);
        this.onIncrementAction = new DefaultActions((byte) 21);
        this.onStepAction = new RuleDispatchFunction((byte) 17);

        view.setImportantForAccessibility(1);
        WeakHashMap weakHashMap = bzs.a;
        pys property = new pys(2131428601, Boolean.class, 0, 28, (byte) 0);
        property.a(view, Boolean.TRUE);
        bzs.n(view, this);
    }

    @Override
    public final void d(View view, r5 nodeInfo) {
        view.getClass();
        AccessibilityNodeInfo info = nodeInfo.a;
        a.onInitializeAccessibilityNodeInfo(view, info);
        // Only non-empty parts survive the filter, e.g. label "Volume" with empty valueText joins
        // "Volume" alone.
        String[] split = new String[]{this.sliderState.label, this.sliderState.valueText};
        Iterable arrayList = (Iterable) ModuleListFactory.listOf(split);


        int i = 0;
        Iterator iterator = arrayList.iterator();
        ArrayList arrayList2 = new ArrayList();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();
             if (((String) next).length() > i) {
               arrayList2.add(next);
             }

        }
         String text = CollectionsKt.W(arrayList2, null, null, null, null, 63);
        nodeInfo.q(text);
        nodeInfo.m("android.widget.SeekBar");
        // The node is clickable only with a non-empty clickLabel, and only then is the click
        // action (16) added under that label.
        nodeInfo.n(this.sliderState.clickLabel.length() > i);
        if (info.isClickable()) {
            nodeInfo.b(new n5(16, this.sliderState.clickLabel));
        }
        // Step actions use the bounds g checks, with position running from 1 to stepCount: at
        // stepCount 5, position 5 offers only backward and position 1 only forward.
        if (this.sliderState.position < this.sliderState.stepCount) {
            nodeInfo.b(n5.h);
        }
        if (this.sliderState.position > 1) {
            nodeInfo.b(n5.i);
        }
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        // 16 is ACTION_CLICK, 4096 ACTION_SCROLL_FORWARD and 8192 ACTION_SCROLL_BACKWARD, and
        // other actions go to the superclass. A step returns true only when its bound allows it
        // and onStepAction returns true.
        if (i != 16) {
            if (i != 4096) {
                if (i != 8192) {
                    return super.g(view, i, bundle);
                }
                if (this.sliderState.position > 1) {
                    if (((Boolean) this.onStepAction.invoke(-1)).booleanValue()) {
                        return true;
                    }
                }
            } else {
                if (this.sliderState.position < this.sliderState.stepCount) {
                    if (((Boolean) this.onStepAction.invoke(1)).booleanValue()) {
                        return true;
                    }
                }
            }
        } else {
            if (this.sliderState.clickLabel.length() > 0) {
                this.onIncrementAction.invoke();
                return true;
            }
        }
        return false;
    }
}
