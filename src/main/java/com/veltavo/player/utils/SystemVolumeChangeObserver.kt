/*
 * Turns system settings changes into volume percentages: a ContentObserver on the main looper
 * pushes a fresh reading into a BehaviorSubject, and subscribers see only changed values.
 * startObserving takes a reading before registering, so a change made while stopped still reaches
 * subscribers; start and stop just call the observing pair.
 */
package com.veltavo.player.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Watches the device's media volume while started and reports it as a percentage of the stream's maximum on
 * [muteObservable] (0 when the device is muted).
 */
class SystemVolumeChangeObserver(private val context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Seeded at construction, so a subscriber gets a value even before observation starts.
     */
    private val volume = BehaviorSubject.createDefault(currentVolume())
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            volume.onNext(currentVolume())
        }
    }
    private var observing = false

    val muteObservable: Observable<Int> = volume.distinctUntilChanged()

    fun startObserving() {
        if (observing) return
        observing = true
        volume.onNext(currentVolume())
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
    }

    fun stopObserving() {
        if (!observing) return
        observing = false
        context.contentResolver.unregisterContentObserver(observer)
    }

    fun start() = startObserving()

    fun stop() = stopObserving()

    private fun currentVolume(): Int {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Guards the division below; for example, volume 7 of a maximum 15 gives 700 / 15 = 46
        // with integer division.
        if (max <= 0) return 0
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max
    }
}
