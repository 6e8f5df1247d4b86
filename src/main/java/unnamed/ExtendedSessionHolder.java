/*
 * A final session holder that only passes its owner to BaseSessionHolder's constructor.
 */
package unnamed;

public final class ExtendedSessionHolder extends BaseSessionHolder {
    public ExtendedSessionHolder(SessionHolderOwner owner) {
        super(owner);
    }
}
