/*
 * Activity base that layers themes before the platform onCreate runs: an optional host-app theme
 * controlled by a stored flag, then a fixed base style, then an app-supplied override style when
 * one exists. applyWindowInsets attaches a shared insets listener to a given view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import apptentive.com.android.feedback.platform.ApptentiveKitSDKState;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public abstract class ApptentiveThemedActivity extends BaseThemedActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // The flag lives in a dedicated preferences file and counts as true when never stored.
        if (((PrefsDataStore) ApptentiveKitSDKState.INSTANCE.getSharedPrefDataStore()).context
                .getSharedPreferences("com.apptentive.sdk.hostapptheme", 0)
                .getBoolean("host_app_theme_key", true)) {
            HostThemeApplier.apply(this);

        }

        // Base style resource, applied before any app-defined override
        getTheme().applyStyle(2132083303, true);
        int i = getResources().getIdentifier("ApptentiveThemeOverride", "style",
                getPackageName());
        // getIdentifier returns 0 when the app package has no style with that name, so the
        // override is optional.
        if (i != 0) {
            getTheme().applyStyle(i, true);
        }
        super.onCreate(bundle);
    }

    public final void applyWindowInsets(@NotNull View view) {
        // A null view throws NullPointerException here.
        view.getClass();
        SharedCallbacks insetsListener = new SharedCallbacks((byte) 2);
        WeakHashMap registry = ViewCompatStore.registry;
        TransitionRegistry.setInsetsListener(view, insetsListener);
    }
}
