/*
 * Holds modifier data and a flag; c ignores its arguments and returns this node.
 */
package unnamed;

public final class ModifierHolder extends ceg implements noi {
    public wd0 modifierData;
    public boolean hasModifier;

    @Override
    public final Object c(pw6 scope, Object data) {
        return this;
    }
}
