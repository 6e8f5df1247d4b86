/*
 * Names the Firebase Performance log source through getLabel and keeps a static map from four
 * numeric log source ids to their names.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class FirebasePerfLogSource extends ComposeSupport {
	public static final Map sourceNames;
	public static FirebasePerfLogSource instance;

	static {
		AbstractMap hashMap = new LogSourceMap();
		hashMap.put(461L, "FIREPERF_AUTOPUSH");
		hashMap.put(462L, "FIREPERF");
		hashMap.put(675L, "FIREPERF_INTERNAL_LOW");
		hashMap.put(676L, "FIREPERF_INTERNAL_HIGH");
		// Wrapping the map only after it is filled means any later put throws
		// UnsupportedOperationException.
		sourceNames = Collections.unmodifiableMap(hashMap);
	}

	@Override
	public final String getLabel() {
		return "com.google.firebase.perf.LogSourceName";
	}
}
