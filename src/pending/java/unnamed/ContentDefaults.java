/*
 * Keeps one default style plus two shared ContentSpec values, enabled and disabled, both with NaN
 * elevation and an unspecified color. create resolves a bit mask of omitted arguments to defaults
 * and hands back a shared instance instead of allocating when the equality checks match.
 */
package unnamed;

/**
 * Default style and shared enabled/disabled specs.
 */
public abstract class ContentDefaults {

	public static final ServiceDescriptor defaultStyle;

	public static final ContentSpec enabledSpec;

	public static final ContentSpec disabledSpec;

	static {
		StyleSource styleSource = new StyleSource((byte) 25);
		defaultStyle = new ServiceDescriptor(styleSource, (byte) 0);

		long color;
		enabledSpec = new ContentSpec(true, Float.NaN, color = Colors.UNSPECIFIED);
		disabledSpec = new ContentSpec(false, Float.NaN, color);
	}

	public static ContentSpec create(float elevation, int mask, long color, boolean enabled) {
		// Mask bit 1 forces enabled, bit 2 resets elevation to NaN and bit 4 resets color; with
		// mask 7 every passed value is ignored.
		if ((mask & 1) != 0) {
			enabled = true;
		}
		if ((mask & 2) != 0) {
			elevation = Float.NaN;
		}
		if ((mask & 4) != 0) {
			color = Colors.UNSPECIFIED;
		}

		// Defaults map to the shared instances.
		if (FloatValues.areEqual(elevation, Float.NaN) &&
				LongValues.areEqual(color, Colors.UNSPECIFIED)) {
			return enabled ? enabledSpec : disabledSpec;
		}

		return new ContentSpec(enabled, elevation, color);
	}

}
