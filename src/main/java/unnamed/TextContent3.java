/*
 * Content block wrapping one string, with equality, hash and text output all derived from that
 * string.
 */
package unnamed;

public final class TextContent3 extends ContentBlock {
    public final String text;

    public TextContent3(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Requires a non-null text, because it is dereferenced here and in hashCode without a
        // check.
        return obj instanceof TextContent3 ? this.text.equals(((TextContent3)obj).text) : false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.join("Content(text=", this.text, ")");
    }
}
