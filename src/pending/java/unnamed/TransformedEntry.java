/*
 * Map entry view that passes keys through unchanged and computes each value on read by applying
 * the transform to the wrapped entry's key and value.
 */
package unnamed;

import java.util.Map;

public final class TransformedEntry extends AbstractEntry {
	public final EntryTransform transform;
	
	@Override
	public final Object getKey() {
		return entry.getKey();
	}
	
	@Override
	public final Object getValue() {
		Map.Entry entry = TransformedEntry.this.entry;
		// Nothing is cached, so the transform runs again on every getValue call.
		return transform.apply(entry.getKey(), this.entry.getValue());
	}
	
	public final Map.Entry entry;
	
	public TransformedEntry(Map.Entry entry, EntryTransform transform) {
		super(0);
		this.entry = entry;
		this.transform = transform;
	}
}
