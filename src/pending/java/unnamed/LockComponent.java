/*
 * Immutable lock action item holding text, a color variant, a focus listener and focus and click
 * callbacks, which are also handed to ActionComponent. A copy helper swaps in a new listener or
 * focus callback under a bit mask. Equality, hashing and text output all cover the same fields
 * plus a fixed isHero value of false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LockComponent extends ActionComponent {
    public final StandardText text;
    public final ItemMetadata colorVariant;
    public final Listener focusState;
    public final Function1 onFocusChanged;
    public final Function1 onClick;

    public LockComponent(StandardText standardText, ItemMetadata itemMetadata, Listener listener, Function1 function1, Function1 function12) {
        super(standardText, itemMetadata, function1, function12);
        // A null listener fails here with a NullPointerException, after the superclass constructor
        // has already run.
        listener.getClass();
        this.text = standardText;
        this.colorVariant = itemMetadata;
        this.focusState = listener;
        this.onFocusChanged = function1;
        this.onClick = function12;
    }

    /**
     * Bit value 4 in i keeps the existing focusState and bit value 16 keeps the existing
     * onFocusChanged; otherwise the arguments are used. text, colorVariant and onClick always come
     * from the source. For example, i = 4 keeps the listener but takes the new callback, and i =
     * 20 reproduces the source's fields.
     */
    public static LockComponent copy$default(LockComponent lockComponent, Listener listener, Function1 function1, int i) {
        StandardText standardText = lockComponent.text;
        ItemMetadata itemMetadata = lockComponent.colorVariant;
        if ((i & 4) != 0) {
            listener = lockComponent.focusState;
        }
        Listener focusState = listener;
        if ((i & 16) != 0) {
            function1 = lockComponent.onFocusChanged;
        }
        Function1 focusChanged = function1;
        Function1 click = lockComponent.onClick;
        // A null listener or callback left after the mask checks fails here.
        focusState.getClass();
        focusChanged.getClass();
        return new LockComponent(standardText, itemMetadata, focusState, focusChanged, click);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LockComponent) {
            LockComponent lockComponent = (LockComponent) obj;
            // colorVariant and focusState are compared by identity, the other fields with equals.
            if (this.text.equals(lockComponent.text) && this.colorVariant == lockComponent.colorVariant && this.focusState == lockComponent.focusState && this.onFocusChanged.equals(lockComponent.onFocusChanged) && this.onClick.equals(lockComponent.onClick)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ItemMetadata getColorVariant() {
        return this.colorVariant;
    }

    @Override
    public final int hashCode() {
        int i = this.text.hashCode() * 31;
        // Combines text, colorVariant, focusState, the constant false, onFocusChanged and onClick,
        // nested in that order, which covers the same fields that equals compares.
        return this.onClick.hashCode() + ObjectHashing.combine(this.onFocusChanged, BooleanHashing.combine((this.focusState.hashCode() + DataClassSupport.hashStep(this.colorVariant, i, 31)) * 31, 31, false), 31);
    }

    @Override
    public final Function1 getOnClick() {
        return this.onClick;
    }

    @Override
    public final ComponentText getText() {
        return this.text;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Lock(text=");
        sb.append(this.text);
        sb.append(", colorVariant=");
        sb.append(this.colorVariant);
        sb.append(", focusState=");
        sb.append(this.focusState);
        sb.append(", isHero=false, onFocusChanged=");
        sb.append(this.onFocusChanged);
        sb.append(", onClick=");
        return DataClassSupport.finish(sb, this.onClick, ")");
    }
}
