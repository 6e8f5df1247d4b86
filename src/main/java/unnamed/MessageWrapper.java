/*
 * Holds one message string as an immutable BaseMessage subtype, set once at construction.
 */
package unnamed;

public final class MessageWrapper extends BaseMessage {
    public final String message;

    public MessageWrapper(String message) {
        this.message = message;
    }
}
