/*
 * Captures the arguments of one of five rendering calls and replays that call when invoked as a
 * two-argument function with a Composer and an Integer. Each constructor fixes kind at a value
 * from 0 to 4 and stores its two typed arguments in arg0 and arg1 as plain Objects, along with a
 * modifier, two int values and flags. invoke casts arg0 and arg1 back according to kind and calls
 * the matching render function, so kind and the stored types must agree or the casts throw
 * ClassCastException.
 */
package unnamed;

import com.veltavo.gi.presentation.components.state.RemoteImageState;
import com.veltavo.gi.presentation.components.ui.beam.RemoteImageKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2
implements Function2 {
    public final byte kind;
    public final int changed;
    public final int changedDefault;
    public final Object arg0;
    public final Object arg1;
    public final Modifier2 modifier;
    public final int flags;

    /**
     * Kind 0 stores a ContentLayout state and style. The parameter order here differs from the
     * order ContentLayout.render takes, and invoke reorders the arguments.
     */
    public DispatchingFunction2(ContentLayoutState state, int changed, Modifier2 modifier, int changedDefault, ContentLayoutStyle style, int flags) {
        this.kind = 0;
        this.arg0 = state;
        this.changed = changed;
        this.modifier = modifier;
        this.changedDefault = changedDefault;
        this.arg1 = style;
        this.flags = flags;
    }

    /**
     * Kind 1 is a remote image call, the only kind that forwards the Integer argument itself.
     */
    public DispatchingFunction2(RemoteImageState remoteImageState, Modifier2 modifier, int changed, RemoteImageStyle imageStyle, int changedDefault, int flags) {
        this.kind = 1;
        this.arg0 = remoteImageState;
        this.modifier = modifier;
        this.changed = changed;
        this.arg1 = imageStyle;
        this.changedDefault = changedDefault;
        this.flags = flags;
    }

    public DispatchingFunction2(String string, Modifier2 modifier, int changed, int changedDefault, ItemList itemList, int flags) {
        this.kind = 2;
        this.arg0 = string;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.arg1 = itemList;
        this.flags = flags;
    }

    public DispatchingFunction2(int changed, int changedDefault, Function0 function0, ContentFilter contentFilter, Modifier2 modifier, int flags) {
        this.kind = 3;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.arg0 = function0;
        this.arg1 = contentFilter;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Kind 4 is an ItemRow call, handled by the default branch of invoke.
     */
    public DispatchingFunction2(List list, int changed, int changedDefault, ItemRowStyle rowStyle, Modifier2 modifier, int flags) {
        this.kind = 4;
        this.arg0 = list;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.arg1 = rowStyle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                List list = (List)this.arg0;
                ItemRowStyle rowStyle = (ItemRowStyle)this.arg1;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The Integer argument is only null-checked and otherwise ignored. The stored
                // flags get their lowest bit set and then pass through ComposeChangedFlags.update,
                // so flags of 4 become 5 before the update.
                int updatedFlags = ComposeChangedFlags.update(this.flags | 1);
                ItemRow.render(list, this.changed, this.changedDefault, rowStyle, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function0 = (Function0)this.arg0;
                ContentFilter contentFilter = (ContentFilter)this.arg1;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int updatedFlags = ComposeChangedFlags.update(this.flags | 1);
                FilterBar.render(this.changed, this.changedDefault, function0, contentFilter, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                String string = (String)this.arg0;
                ItemList itemList = (ItemList)this.arg1;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updatedFlags = ComposeChangedFlags.update(this.flags | 1);
                // LabeledItemList takes the label first, and its item list after the two int
                // values.
                LabeledItemList.render(string, this.modifier, this.changed, this.changedDefault, itemList, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                RemoteImageState remoteImageState = (RemoteImageState)this.arg0;
                RemoteImageStyle imageStyle = (RemoteImageStyle)this.arg1;
                Composer composer = (Composer)object;
                // Unlike the other kinds, the Integer is unboxed and passed on, the stored flags
                // go through unchanged, and the render call's own return value is returned instead
                // of Unit.
                int changedArg = (Integer)object2;
                int flagsValue = this.flags;
                return RemoteImageKt.renderRemoteImage(remoteImageState, this.modifier, this.changed, imageStyle, this.changedDefault, flagsValue, composer, changedArg);
            }
            // Kind 0 leaves the switch and renders ContentLayout below.
            case 0: 
        }
        ContentLayoutState state = (ContentLayoutState)this.arg0;
        ContentLayoutStyle style = (ContentLayoutStyle)this.arg1;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        int updatedFlags = ComposeChangedFlags.update(this.flags | 1);
        ContentLayout.render(state, this.changed, this.modifier, this.changedDefault, style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
