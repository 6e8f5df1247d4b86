/*
 * Key handler that runs action when a KeyInput matches the key and event type chosen by mode. It
 * returns true exactly when action ran.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyEventFilter implements Function1 {
    /**
     * Mode 0 matches SELECT with type 2, mode 1 matches BACK with type 2, and any other mode
     * matches SELECT with type 1.
     */
    public final byte mode;
    public final Function0 action;

    public KeyEventFilter(Function0 action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object event) {
        boolean z = false;
        switch (mode) {
            case 0: {
                KeyEvent keyEvent = ((KeyInput) event).nativeKeyEvent;
                // A null native event throws NullPointerException here, before any check runs.
                keyEvent.getClass();
                // Both conditions must hold: KeyEvents.getType gives 2, and the key code mapped
                // through KeyCodes.toKey matches SELECT.
                if (KeyEvents.getType(keyEvent) == 2 && Keys.matches(KeyCodes.toKey(keyEvent.getKeyCode()), Keys.SELECT)) {
                    z = true;
                }
                if (z) {
                    action.invoke();
                }
                return z;
            }
            case 1: {
                KeyEvent keyEvent = ((KeyInput) event).nativeKeyEvent;
                keyEvent.getClass();
                if (KeyEvents.getType(keyEvent) == 2 && Keys.matches(KeyCodes.toKey(keyEvent.getKeyCode()), Keys.BACK)) {
                    action.invoke();
                    z = true;
                }
                return z;
            }
            // Unlike the other modes, this one takes the key from KeyEvents.getKey and tests the
            // key before the type.
            default: {
                KeyEvent keyEvent = ((KeyInput) event).nativeKeyEvent;
                keyEvent.getClass();
                if (Keys.matches(KeyEvents.getKey(keyEvent), Keys.SELECT) && KeyEvents.getType(keyEvent) == 1) {
                    action.invoke();
                    z = true;
                }
                return z;
            }
        }
    }
}
