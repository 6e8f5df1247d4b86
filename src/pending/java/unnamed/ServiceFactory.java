/*
 * Function0 factory whose kind byte chooses what invoke resolves from a Koin scope. Kind 0 returns
 * the AnalyticsTracker bound in the scope. Every other kind resolves a Context and a
 * TrackSelectionConfig, reads the display size, and returns a ViewportTrackSelector limited to
 * that viewport.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

public final class ServiceFactory implements Function0 {
	public final byte kind;
	public final Scope scope;
	
	public ServiceFactory(Scope scope, byte kind) {
		this.kind = kind;
		this.scope = scope;
	}
	
	@Override
	public final Object invoke() {
		byte kind = this.kind;
		Scope scope = this.scope;
		switch (kind) {
			case 0:
				// The two nulls mean no qualifier and no parameters for the lookup.
				return (AnalyticsTracker)scope.resolve(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
			default:
			{
				ReflectionFactory classFactory = Reflection.factory;
				Context context = (Context) scope.resolve(classFactory.getOrCreateKotlinClass(Context.class), null, null);
				TrackSelectionConfig config = (TrackSelectionConfig) scope.resolve(classFactory.getOrCreateKotlinClass(TrackSelectionConfig.class), null, null);
				Point point = MediaUtils.getDisplaySize(context);
				// Tablets pass false; other devices pass true, which tells the selector the
				// viewport orientation may change during playback.
				boolean orientationMayChange = !DeviceInfo.isTablet(context);
				DefaultTrackSelector.Parameters.Builder setViewportSize = new DefaultTrackSelector.Parameters.Builder().setViewportSize(point.x, point.y, orientationMayChange);
				LogSink logSink = Logger2.sink;
				Logger2.log("4K- Track selector viewport size " + point.x + ", " + point.y);
				DefaultTrackSelector defaultTrackSelector = new ViewportTrackSelector(context, config);
				// The size limit takes effect only through this call, because the builder is not
				// applied by the constructor.
				defaultTrackSelector.setParameters(setViewportSize);
				return defaultTrackSelector;
			}
		}
	}
}
