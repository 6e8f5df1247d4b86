/*
 * Immutable value object holding four int paging settings, with equality, hashing and text all
 * built from the four fields.
 */
package unnamed;

public final class PaginatorConfig {
    public final int initialPageNumber;
    public final int pageSize;
    public final int prefetchDistance;
    public final int totalPages;

    /**
     * Stores the arguments as given with no range checks, so zero or negative values are kept; the
     * parameter order differs from the field declaration order.
     */
    public PaginatorConfig(int pageSize, int totalPages, int prefetchDistance, int initialPageNumber) {
        this.pageSize = pageSize;
        this.totalPages = totalPages;
        this.prefetchDistance = prefetchDistance;
        this.initialPageNumber = initialPageNumber;
    }

    /**
     * Two configs are equal only when all four ints match; null or any other type is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginatorConfig)) {
            return false;
        }
        PaginatorConfig paginatorConfig = (PaginatorConfig) obj;
        if (this.pageSize != paginatorConfig.pageSize) {
            return false;
        }
        if (this.totalPages != paginatorConfig.totalPages) {
            return false;
        }
        if (this.prefetchDistance != paginatorConfig.prefetchDistance) {
            return false;
        }
        return this.initialPageNumber == paginatorConfig.initialPageNumber;
    }

    public final int hashCode() {
        // Uses the same four fields as equals, so equal configs hash alike; update both together
        // when adding a field.
        return Integer.hashCode(this.initialPageNumber) + HashCodeHelper.combine(HashCodeHelper.combine(Integer.hashCode(this.pageSize) * 31, 31, this.totalPages), 31, this.prefetchDistance);
    }

    public final String toString() {
        return MessageFormatter.concat("PaginatorConfig(pageSize=", this.pageSize, ", totalPages=", this.totalPages, ", prefetchDistance=", this.prefetchDistance, ", initialPageNumber=", this.initialPageNumber, ")");
    }
}
