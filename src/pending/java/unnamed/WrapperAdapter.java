/*
 * A final subclass of MessageWrapper that only passes its message to the parent constructor.
 */
package unnamed;

public final class WrapperAdapter extends MessageWrapper {

    public WrapperAdapter(GeneratedMessage message) {
        super(message);
    }

}
