/*
 * Holds an immutable label and boolean flag and renders them as the label in braces followed by
 * the flag.
 */
package unnamed;

public final class LabeledFlag {
    public final String label;
    public final boolean flag;

    public LabeledFlag(String label, boolean flag) {
        this.label = label;
        this.flag = flag;
    }

    @Override
    public final String toString() {
        // A null label prints as null instead of failing.
        String label = String.valueOf(this.label);
        StringBuilder sb = new StringBuilder(label.length() + 7);
        sb.append("{");
        sb.append(label);
        sb.append("}");
        sb.append(this.flag);
        return sb.toString();
    }
}
