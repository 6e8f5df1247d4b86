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
        String valueOf = String.valueOf(this.label);
        boolean z = this.flag;
        StringBuilder sb = new StringBuilder(valueOf.length() + 7);
        sb.append("{");
        sb.append(valueOf);
        sb.append("}");
        sb.append(z);
        return sb.toString();
    }
}
