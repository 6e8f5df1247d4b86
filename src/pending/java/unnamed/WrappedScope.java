/*
 * Subclass of ptt that only passes its stt parent to the ptt constructor.
 */
package unnamed;

public final class WrappedScope
extends ptt {
    public WrappedScope(stt parent) {
        super(parent);
    }
}
