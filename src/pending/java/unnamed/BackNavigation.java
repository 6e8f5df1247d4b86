package unnamed;

public final class BackNavigation extends InteractionSubtype {
    public static final BackNavigation BACK = new BackNavigation("BACK");

    public BackNavigation(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BackNavigation;
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps hashCode consistent with that equality.
        return 1038163330;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
