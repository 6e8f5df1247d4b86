/*
 * Wraps one suggestion so that equality and hashing delegate to it, letting wrappers of equal
 * suggestions act as one key in hash-based collections.
 */
package unnamed;

public final class ChipSuggestionWrapper {
	public final ChipSuggestion suggestion;

	public ChipSuggestionWrapper(ChipSuggestion suggestion) {
		this.suggestion = suggestion;
	}

	@Override
	public final boolean equals(Object other) {
		// The same reference is equal at once; any argument that is not a wrapper, null included,
		// gives false.
		if (this != other) {
			if (other instanceof ChipSuggestionWrapper) {
				ChipSuggestionWrapper wrapper = (ChipSuggestionWrapper) other;
				if (this.suggestion.equals(wrapper.suggestion)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.suggestion.hashCode();
	}

	public final String toString() {
		return "AppComponentChipGradientsSlate3(suggestion=" + this.suggestion + ")";
	}
}
