/*
 * Value holder for a single InputBorderSpec, with equality, hashing and text output all delegated
 * to that spec.
 */
package unnamed;

public final class AppCornerInputBorders
{
    public final InputBorderSpec standard;
    
    public AppCornerInputBorders(final InputBorderSpec standard) {
        this.standard = standard;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal when their specs are equal, which keeps this consistent with
        // hashCode below.
        return this == o || (o instanceof AppCornerInputBorders && this.standard.equals(((AppCornerInputBorders)o).standard));
    }
    
    @Override
    public final int hashCode() {
        return this.standard.hashCode();
    }
    
    @Override
    public final String toString() {
        return "AppCornerInputBordersSlate3(standard=" + this.standard + ")";
    }
}
