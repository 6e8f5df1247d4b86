/*
 * SDK event for BrightLine that carries only its attributes. The name, the SDK name and the empty
 * message are fixed strings, and equality and hash depend on the attributes alone.
 */
package unnamed;

public final class BrightLineSdkEvent implements SdkEvent {
    public final BrightLineAttributes attributes;

    public BrightLineSdkEvent(BrightLineAttributes brightLineAttributes) {
        this.attributes = brightLineAttributes;
    }

    @Override
    public final String getSdkName() {
        return "brightline";
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Two events are equal when their attributes are equal; the constant strings play no part.
        return other instanceof BrightLineSdkEvent ? this.attributes.equals(((BrightLineSdkEvent)other).attributes) : false;
    }

    @Override
    public final EventAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final String getMessage() {
        return "";
    }

    @Override
    public final String getName() {
        return "com.ralranex.adtech.brightline.SdkInteraction";
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        // The message is always empty, so the text shows message= with nothing after it.
        return "BrightLineSdkEvent(message=, attributes=" + this.attributes + ")";
    }
}
