/*
 * A DONE interaction subtype whose instances all compare equal to one another, share one constant
 * hash code and print as "Done".
 */
package unnamed;

public final class DoneState extends InteractionSubtype {
    public static final DoneState done = new DoneState("DONE");

    public DoneState(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object object) {
        // Any DoneState counts as equal, not just the same instance, which matches the constant
        // hashCode.
        if (this != object) {
            if (!(object instanceof DoneState)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1038236701;
    }

    @Override
    public String toString() {
        return "Done";
    }
}
