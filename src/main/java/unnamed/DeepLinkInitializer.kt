package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.ralranex.discovery.R

/**
 * Startup support for deep links and messaging: makes the notification channel that messages, and the deep links
 * they carry, are posted on. Making a channel that exists again only updates its name.
 */
class DeepLinkInitializer(private val context: Context) {
    fun initialize() {
        val channel = NotificationChannel(
            MESSAGING_CHANNEL_ID,
            context.getString(R.string.messaging_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    companion object {
        const val MESSAGING_CHANNEL_ID = "messaging"
    }
}
