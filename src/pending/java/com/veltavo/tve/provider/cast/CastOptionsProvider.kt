/*
 * Supplies the Cast framework's startup options. The receiver app ID comes from a
 * CastAppIdProvider that Koin provides, and the media options add a notification and an expanded
 * controller screen. The ID provider is looked up lazily on first use, while the notification and
 * media options are built when the instance is created, in the order they are declared.
 */
package com.veltavo.tve.provider.cast

import android.content.Context
import com.veltavo.adtech.sdk.R
import com.veltavo.tve.presentation.activities.CastExpandedControllerActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class CastOptionsProvider : OptionsProvider {
    /**
     * If the Koin lookup throws, the lazy stores nothing and rethrows, so the next access tries
     * Koin again.
     */
    private val castAppIdProvider: Lazy<CastAppIdProvider> = lazy {
        try {
            // This will throw Koin exception if module isn't loaded yet or missing
            KoinJavaComponent.get<CastAppIdProvider>(CastAppIdProvider::class.java)
        } catch (e: Exception) {
            Timber.e(e, "CastOptionsProvider: Failed to get CastAppIdProvider from Koin")
            // Re-throw the exception
            throw e
        }
    }

    private fun getCastAppIdProvider(): CastAppIdProvider = castAppIdProvider.value

    override fun getCastOptions(context: Context): CastOptions {
        // A null ID or any failure to reach the provider gives an empty receiver ID instead of an
        // exception.
        val receiverId = try {
            getCastAppIdProvider().getAppId() ?: ""
        } catch (e: Exception) {
            Timber.e(e, "CastOptionsProvider: Failed to get Cast App ID, using empty string as fallback")
            ""
        }
        
        return CastOptions.Builder()
            .setReceiverApplicationId(receiverId)
            .setCastMediaOptions(castMediaOptions)
            .setStopReceiverApplicationWhenEndingSession(true)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider> {
        return emptyList()
    }

    companion object

    /**
     * Compact-view indices 1 and 3 pick toggle playback and stop casting from the four actions;
     * rewind and forward skip 10000 ms, that is 10 seconds.
     */
    private val notificationOptions: NotificationOptions = NotificationOptions.Builder()
        .setActions(
            listOf(
                MediaIntentReceiver.ACTION_REWIND,
                MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                MediaIntentReceiver.ACTION_FORWARD,
                MediaIntentReceiver.ACTION_STOP_CASTING
            ),
            intArrayOf(1, 3) /* indices for compact view*/
        )
        .setSkipStepMs(10000L)
        .setSmallIconDrawableResId(R.drawable.cast_ic_notification_on)
        .setTargetActivityClassName(CastExpandedControllerActivity::class.java.name)
        .build()
        .also { Timber.w("Built cast notification") }

    /**
     * Declared after notificationOptions because property initializers run top to bottom; moved
     * above it, this would read a null reference.
     */
    private val castMediaOptions: CastMediaOptions = CastMediaOptions.Builder()
        .setNotificationOptions(notificationOptions)
        .setImagePicker(CastImagePicker())
        .setExpandedControllerActivityClassName(CastExpandedControllerActivity::class.java.name)
        .build()
}
