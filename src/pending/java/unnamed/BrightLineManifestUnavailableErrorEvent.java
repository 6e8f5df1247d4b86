/*
 * Holds an error event made of a message and attributes, and both take part in equals, hashCode
 * and toString. getName and getSource return fixed strings that are the same for every instance,
 * so two events differ only by message and attributes.
 */
package unnamed;

public final class BrightLineManifestUnavailableErrorEvent implements ErrorEvent {
    public final String message;
    public final BrightLineErrorAttributes attributes;

    public BrightLineManifestUnavailableErrorEvent(String message, BrightLineErrorAttributes attributes) {
        this.message = message;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BrightLineManifestUnavailableErrorEvent) {
            BrightLineManifestUnavailableErrorEvent brightLineManifestUnavailableErrorEvent = (BrightLineManifestUnavailableErrorEvent) obj;
            // Both fields must be non-null: equals and hashCode call methods on them directly, and
            // a null field throws NullPointerException.
            if (this.message.equals(brightLineManifestUnavailableErrorEvent.message) && this.attributes.equals(brightLineManifestUnavailableErrorEvent.attributes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final EventAttributes getAttributes() {
        // The attributes go back under the EventAttributes return type that the overridden method
        // declares.
        return this.attributes;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String getName() {
        return "com.ralranex.adtech.brightline.ManifestUnavailableError";
    }

    @Override
    public final String getSource() {
        return "brightline";
    }

    @Override
    public final int hashCode() {
        // The hash is attributes.hashCode() plus 31 times message.hashCode(). For example, a
        // message hash of 2 and an attributes hash of 5 give 5 + 62 = 67.
        return this.attributes.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrightLineManifestUnavailableErrorEvent(message=" + this.message + ", attributes=" + this.attributes + ")";
    }
}
