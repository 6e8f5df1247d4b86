/*
 * A MessageBackedState subclass that only passes a GeneratedMessage to its superclass constructor.
 */
package unnamed;

public final class DelegatingSavedState extends MessageBackedState {
    public DelegatingSavedState(GeneratedMessage generatedMessageLite$GeneratedExtension) {
        super(generatedMessageLite$GeneratedExtension);
    }
}
