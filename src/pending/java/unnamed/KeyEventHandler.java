/*
 * Handles key events and reports whether each one was consumed. The kind byte selects the
 * behaviour. Kind 0 records the last vertical direction in a BooleanState and, while enabled,
 * notifies a two-argument callback. Kind 1 steps focus through a FocusController's ordered targets
 * and falls back to Android's view focus search at either end. Any other kind runs one of two
 * callbacks for up or right. The state and callback fields hold different types for each kind and
 * are cast on every call.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyEventHandler implements Function1 {
    public final byte kind;
    public final boolean enabled;
    public final Object state;
    public final Object callback;

    /**
     * The caller must pair kind with state and callback objects of the matching types. A mismatch
     * shows up as a ClassCastException when invoke runs.
     */
    public KeyEventHandler(boolean z, Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.enabled = z;
        this.state = obj;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean handled = false;
        Object callback = this.callback;
        Object state = this.state;
        boolean enabled = this.enabled;
        switch (kind) {
            // Kind 0 always returns false, so the event is never marked consumed, even after the
            // callback has run.
            case 0: {
                Boolean bool = Boolean.FALSE;
                KeyEvent keyEvent = ((KeyEventHolder) obj).keyEvent;
                Function2 function2 = (Function2) state;
                BooleanState keyState = (BooleanState) callback;
                // Only events for which rea.typeOf returns 2 touch the state. Any other event
                // leaves it as it was.
                if (rea.typeOf(keyEvent) == 2) {
                    long key = FlowUtils.toKey(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN)) {
                        // DOWN stores ForwardState and passes false plus the state just written to
                        // the callback. When disabled, the callback is skipped but the state still
                        // changes.
                        keyState.setValue(ForwardState.INSTANCE);
                        if (enabled) {
                            function2.invoke(bool, (KeyState) keyState.getValue());
                        }
                    } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP)) {
                        keyState.setValue(BackwardState.INSTANCE);
                        if (enabled) {
                            function2.invoke(bool, (KeyState) keyState.getValue());
                        }
                    } else {
                        // Any other key resets the state to idle without calling back.
                        keyState.setValue(IdleState.INSTANCE);
                    }
                }
                return bool;
            }
            case 1: {
                KeyEvent event = ((KeyEventHolder) obj).keyEvent;
                // When disabled, kind 1 returns false without reading the focused target or the
                // key.
                if (enabled) {
                    FocusController focusController = (FocusController) state;
                    View view = (View) callback;
                    FocusTarget target = (FocusTarget) focusController.focused.getValue();
                    KeyAction keyAction;
                    if (target != null) {
                        // On the seek bar, left and right map to no action, so those keys stay
                        // unhandled. Down on the seek bar runs the quick action. Down elsewhere,
                        // and up anywhere, map to None, which consumes the key without any effect.
                        boolean onSeekBar = target == FocusTarget.SeekBar;
                        long key = FlowUtils.toKey(event.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.TAB)) {
                            // Tab moves forward and Shift+Tab moves backward, whichever target is
                            // focused.
                            keyAction = event.isShiftPressed() ? KeyAction.Backward : KeyAction.Forward;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                            keyAction = !onSeekBar ? KeyAction.Forward : null;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                            keyAction = !onSeekBar ? KeyAction.Backward : null;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN)) {
                            keyAction = onSeekBar ? KeyAction.QuickAction : KeyAction.None;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP)) {
                            keyAction = KeyAction.None;
                        } else {
                            keyAction = null;
                        }
                    } else {
                        keyAction = null;
                    }
                    // handled becomes true for any mapped key, even when rea.typeOf is not 2.
                    // Focus moves or the quick action runs only for type 2.
                    if (target != null && keyAction != null) {
                        if (rea.typeOf(event) == 2) {
                            int indexOf = focusController.targets().indexOf(target);
                            // 0 moves focus forward, 1 backward, 2 runs the quick action, 3 does nothing
                            int ordinal = keyAction.ordinal();
                            if (ordinal == 0) {
                                // When the lookup at indexOf + 1 gives null, focus leaves the
                                // controller through the view's focusSearch with direction 2,
                                // which is View.FOCUS_FORWARD.
                                FocusTarget next = (FocusTarget) CollectionsKt.R(indexOf + 1, focusController.targets());
                                if (next != null) {
                                    focusController.focus(next);
                                } else {
                                    View focusSearch = view.focusSearch(2);
                                    if (focusSearch != null) {
                                        focusSearch.requestFocus(2);
                                    }
                                }
                            } else if (ordinal == 1) {
                                // Moving backward mirrors this with indexOf - 1 and direction 1,
                                // which is View.FOCUS_BACKWARD.
                                FocusTarget previous = (FocusTarget) CollectionsKt.R(indexOf - 1, focusController.targets());
                                if (previous != null) {
                                    focusController.focus(previous);
                                } else {
                                    View focusSearch2 = view.focusSearch(1);
                                    if (focusSearch2 != null) {
                                        focusSearch2.requestFocus(1);
                                    }
                                }
                            } else if (ordinal == 2) {
                                focusController.performQuickAction();
                            } else if (ordinal != 3) {
                                Unreachable.fail();
                                return null;
                            }
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            default: {
                // In the remaining kinds, up runs state as a Function0 and right runs callback.
                // Callback may be null, and then right stays unhandled.
                KeyEvent event = ((KeyEventHolder) obj).keyEvent;
                Boolean bool;
                if (rea.typeOf(event) == 2) {
                    // Both branches require enabled. When disabled, or for any other key, the
                    // result is false.
                    if (KeyCodes.matches(FlowUtils.toKey(event.getKeyCode()), KeyCodes.DIRECTION_UP) && enabled) {
                        ((Function0) state).invoke();
                        handled = true;
                    } else if (KeyCodes.matches(FlowUtils.toKey(event.getKeyCode()), KeyCodes.DIRECTION_RIGHT) && enabled) {
                        Function0 function0 = (Function0) callback;
                        if (function0 != null) {
                            function0.invoke();
                            handled = true;
                        }
                    }
                    bool = handled;
                } else {
                    // Events whose rea.typeOf is not 2 are never handled in this branch.
                    bool = Boolean.FALSE;
                }
                return bool;
            }
        }
    }
}
