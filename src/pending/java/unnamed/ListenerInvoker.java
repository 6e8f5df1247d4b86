/*
 * Zero-argument callback that forwards to one of nine handlers on owner.callbacks, chosen by the
 * index fixed at construction, with arguments filled from the args and owner targets; it always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerInvoker implements Function0 {

    public final CallbackTarget args;

    public final CallbackTarget owner;

    public final byte index;

    public ListenerInvoker(CallbackTarget ownerTarget, CallbackTarget argsTarget,
            byte b) {
        index = b;
        owner = ownerTarget;
        args = argsTarget;
    }

    @Override
    public final Object invoke() {
        final byte index = this.index;
        // ActionOrigin.DEFAULT is passed only by the two keyed-action cases, 0 and 1.
        ActionOrigin _value = ActionOrigin.DEFAULT;
        final CallbackTarget args = this.args;
        final CallbackTarget owner = this.owner;
        switch (index) {
            case 0:
                owner.callbacks.onKeyedAction.invoke(args.entryKey, args.position, _value);
                return Unit.INSTANCE;
            case 1:
                owner.callbacks.onKeyedSecondaryAction.invoke(args.entryKey, args.position, _value);
                return Unit.INSTANCE;
            case 2:
                // Always reports false as the toggle value.
                owner.callbacks.onToggle.invoke(args.entry, Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                owner.callbacks.onEntryAction.invoke(args.entry);
                return Unit.INSTANCE;
            case 4:
                owner.callbacks.onEntryRequest.invoke(args.entry, new UiLambdas((byte) 22));
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 take the key from owner, whereas cases 0 and 1 take it from args.
                owner.callbacks.onEntryWithKeyAndExtra.invoke(args.entry, owner.entryKey, owner.extra);
                return Unit.INSTANCE;
            case 6:
                owner.callbacks.onEntryWithKey.invoke(args.entry, owner.entryKey);
                return Unit.INSTANCE;
            case 7:
                owner.callbacks.onEntryWithExtra.invoke(args.entry, owner.extra, args.position);
                return Unit.INSTANCE;
            // Any index other than 0 to 7 lands here and passes all four values.
            default:
                owner.callbacks.onFullAction.invoke(args.entry, args.entryKey, owner.extra, args.position);
                return Unit.INSTANCE;
        }
    }
}
