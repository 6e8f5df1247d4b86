/*
 * Value holder for two strings, with equality, hashing and text built from both.
 */
package unnamed;

public final class Gen204LoggerData {
    public final String sdkVersion;
    public final String correlator;

    public Gen204LoggerData(String sdkVersion, String correlator) {
        this.sdkVersion = sdkVersion;
        this.correlator = correlator;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Gen204LoggerData) {
            Gen204LoggerData gen204LoggerData = (Gen204LoggerData) o;
            // Both fields must be non-null here and in hashCode and toString, which call methods
            // on them.
            return this.sdkVersion.equals(gen204LoggerData.sdkVersion) && this.correlator.equals(gen204LoggerData.correlator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash of sdkVersion is mixed with a fixed constant and multiplied by 1000003 before
        // the correlator hash is xored in, so the two fields are not combined symmetrically.
        return this.correlator.hashCode() ^ ((0x8a312f8f ^ this.sdkVersion.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        String string = this.sdkVersion;
        String string2 = this.correlator;
        // The capacity only sizes the builder up front; it grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(string2.length() + string.length() + 61);
        Errors.appendAll(stringBuilder, "Gen204LoggerData{palVersion=23.1.0, sdkVersion=", string, ", correlator=", string2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
