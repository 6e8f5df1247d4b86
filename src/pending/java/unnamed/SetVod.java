/*
 * Action value that records whether transport controls are enabled; equality and hashing depend
 * only on that flag.
 */
package unnamed;

public final class SetVod extends Action {
	public final boolean transportControlsEnabled;
	
	public SetVod(boolean transportControlsEnabled) {
		this.transportControlsEnabled = transportControlsEnabled;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SetVod)) {
			return false;
		}
		SetVod setVod = (SetVod)other;
		return this.transportControlsEnabled == setVod.transportControlsEnabled;
	}
	
	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
		// never share a hash.
		return Boolean.hashCode(this.transportControlsEnabled);
	}
	
	@Override
	public final String toString() {
		return StringFormatter.format("SetVod(transportControlsEnabled=", ")", this.transportControlsEnabled);
	}
}
