package com.google.android.gms.cast.framework

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.ocu
import unnamed.pw3
import unnamed.u9i

// Stands in for the cast framework's CastContext, SessionManager, SessionManagerListener and CastSession
// (com.google.android.gms.cast.framework, not served): the host side the app plugs into. CastContext reads the
// options provider's class name from the manifest's meta-data, creates the provider and asks it for the cast
// options; SessionManager holds the session with a receiver device and tells its listeners when one starts,
// changes or ends. No devices are discovered here: a session starts when startSession is called. A message sent on
// a session's custom channel is kept with the session, in order.

class CastContext private constructor(
    private val appContext: Context,
    val castOptions: pw3,
    val additionalSessionProviders: List<ocu>
) {
    val sessionManager = SessionManager()

    /**
     * The intent the framework opens the expanded controller with (from the mini controller or the media
     * notification), or null when the options name no expanded controller activity.
     */
    fun expandedControllerIntent(): Intent? {
        val className = castOptions.castMediaOptions.expandedControllerActivityClassName ?: return null
        return Intent().setClassName(appContext, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    companion object {
        const val OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"

        @Volatile
        private var instance: CastContext? = null

        /**
         * The application's CastContext, made on first use from the options provider the manifest names.
         */
        @JvmStatic
        fun getSharedInstance(context: Context): CastContext {
            val appContext = context.applicationContext
            instance?.takeIf { it.appContext === appContext }?.let { return it }
            synchronized(this) {
                instance?.takeIf { it.appContext === appContext }?.let { return it }
                return create(appContext).also { instance = it }
            }
        }

        private fun create(context: Context): CastContext {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val className = info.metaData?.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY)
                ?: throw IllegalStateException(
                    "No options provider: name the OptionsProvider class in the manifest's meta-data " +
                        OPTIONS_PROVIDER_CLASS_NAME_KEY
                )
            val provider = Class.forName(className).getDeclaredConstructor().newInstance() as u9i
            return CastContext(context, provider.getCastOptions(context), provider.getAdditionalSessionProviders(context))
        }
    }
}

interface SessionManagerListener {
    fun onSessionStarted(session: CastSession)

    fun onSessionUpdated(session: CastSession)

    fun onSessionEnded(session: CastSession)
}

class SessionManager {
    private val listeners = CopyOnWriteArrayList<SessionManagerListener>()

    var currentCastSession: CastSession? = null
        private set

    fun addSessionManagerListener(listener: SessionManagerListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeSessionManagerListener(listener: SessionManagerListener) {
        listeners.remove(listener)
    }

    /** Connects to the named receiver device, ending any session already running. */
    fun startSession(deviceName: String): CastSession {
        endCurrentSession(false)
        val session = CastSession(deviceName, this)
        currentCastSession = session
        listeners.forEach { it.onSessionStarted(session) }
        return session
    }

    /** Ends the current session, if any; stopCasting also stops the receiver application. */
    fun endCurrentSession(stopCasting: Boolean) {
        val session = currentCastSession ?: return
        currentCastSession = null
        if (stopCasting) {
            session.stopped = true
        }
        listeners.forEach { it.onSessionEnded(session) }
    }

    internal fun updated(session: CastSession) {
        if (session === currentCastSession) {
            listeners.forEach { it.onSessionUpdated(session) }
        }
    }
}

class CastSession internal constructor(val deviceName: String, private val manager: SessionManager) {
    var mediaTitle: String? = null
        private set
    var isPlaying: Boolean = false
        private set

    /** True once the session ended with the receiver application stopped. */
    var stopped: Boolean = false
        internal set

    /** The messages sent on the session's custom channels, as (namespace, message). */
    val sentMessages = CopyOnWriteArrayList<Pair<String, String>>()

    /** Loads media on the receiver and plays it. */
    fun load(title: String) {
        mediaTitle = title
        isPlaying = true
        manager.updated(this)
    }

    /** Sends a message to the receiver application on the namespace's channel. */
    fun sendMessage(namespace: String, message: String) {
        sentMessages.add(namespace to message)
    }

    fun togglePlayback() {
        if (mediaTitle != null) {
            isPlaying = !isPlaying
            manager.updated(this)
        }
    }
}
