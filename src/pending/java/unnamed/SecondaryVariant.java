/*
 * A stateless ModelVariant singleton that prints as Secondary.
 */
package unnamed;

public final class SecondaryVariant extends ModelVariant {
    public static final SecondaryVariant INSTANCE = new SecondaryVariant();

    public SecondaryVariant() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any SecondaryVariant equals any other, in line with the constant hashCode below, even
        // when the public constructor makes more instances.
        return this == obj || (obj instanceof SecondaryVariant);
    }

    @Override
    public final int hashCode() {
        return -1130270924;
    }

    @Override
    public final String toString() {
        return "Secondary";
    }
}
