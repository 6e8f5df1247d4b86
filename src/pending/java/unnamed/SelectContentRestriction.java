/*
 * Action value carrying a TileModel as contentRestrictionLevel; equality and hash code are taken
 * from that model, so two selections with equal models are equal.
 */
package unnamed;

public final class SelectContentRestriction implements Action
{
    public final TileModel contentRestrictionLevel;
    
    public SelectContentRestriction(final TileModel contentRestrictionLevel) {
        this.contentRestrictionLevel = contentRestrictionLevel;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // A null contentRestrictionLevel makes equals and hashCode throw NullPointerException.
        return this == o || (o instanceof SelectContentRestriction && this.contentRestrictionLevel.equals(((SelectContentRestriction)o).contentRestrictionLevel));
    }
    
    @Override
    public final int hashCode() {
        return this.contentRestrictionLevel.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Select(contentRestrictionLevel=" + this.contentRestrictionLevel + ')';
    }
}
