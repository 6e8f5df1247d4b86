/*
 * ScriptEvent value holding two strings, fontType and category, which are compared, hashed and
 * printed together.
 */
package unnamed;

public final class NewScriptParams implements ScriptEvent {
    public final String fontType;
    public final String category;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NewScriptParams) && this.fontType.equals(((NewScriptParams) obj).fontType) && this.category.equals(((NewScriptParams) obj).category);
        }
        return true;
    }

    /**
     * Combines as 31 * fontType hash + category hash, so hashes 1 and 2 give 33; both fields must
     * be non-null here and in equals.
     */
    @Override
    public final int hashCode() {
        return this.category.hashCode() + (this.fontType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return MultiStringConcat.concat("NewScript(fontType=", this.fontType, ", category=", this.category, ")");
    }

    public NewScriptParams(String fontType, String category) {
        this.fontType = fontType;
        this.category = category;
    }
}
