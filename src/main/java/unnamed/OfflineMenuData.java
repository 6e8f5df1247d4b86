/*
 * Immutable value that pairs a page section with a LinkedHashMap keyed by id. Equality, hashing
 * and toString all use both fields, so two instances match only when both the sections and the
 * maps compare equal.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.PageSection;

import java.util.LinkedHashMap;

public final class OfflineMenuData {
	public final PageSection pageSection;
	
	/**
	 * Map equality ignores insertion order, so two maps with the same pairs in a different order
	 * still count as equal.
	 */
	public final LinkedHashMap hasSideNavigationById;
	
	public OfflineMenuData(PageSection pageSection, LinkedHashMap hasSideNavigationById) {
		this.pageSection = pageSection;
		this.hasSideNavigationById = hasSideNavigationById;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof OfflineMenuData) {
				OfflineMenuData offlineMenuData = (OfflineMenuData) other;
				if (this.pageSection.equals(offlineMenuData.pageSection) && this.hasSideNavigationById.equals(offlineMenuData.hasSideNavigationById)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Both fields must be non-null because hashCode and equals dereference them. For example,
		// hashes 3 and 5 combine to 3*31+5 = 98.
		int hash = this.pageSection.hashCode();
		return hash * 31 + this.hasSideNavigationById.hashCode();
	}
	
	@Override
	public final String toString() {
		return "OfflineMenuData(pageSection=" + this.pageSection + ", hasSideNavigationById=" + this.hasSideNavigationById + ")";
	}
}
