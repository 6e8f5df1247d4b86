/*
 * Wraps a WrappedMessage by passing it to the MessageWrapper constructor and adds nothing else.
 */
package unnamed;

public final class ForwardingWrapper extends MessageWrapper {
    public ForwardingWrapper(WrappedMessage message) {
        super(message);
    }
}
