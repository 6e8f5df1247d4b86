/*
 * A concrete component context that hands its Android context, activity, host, feature flags and
 * content provider straight to the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class AndroidComponentContext extends ComponentContextBase {
	public AndroidComponentContext(Context context, Activity activity, ViewHolder host, FeatureFlags featureFlags, AuthorizedContentProvider authorizedContentProvider) {
		super(context, activity, host, featureFlags, authorizedContentProvider);
	}
}
