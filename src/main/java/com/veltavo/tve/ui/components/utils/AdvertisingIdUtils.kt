/*
 * Reads the device's advertising ID and limit-ad-tracking flag in the background, and keeps the
 * latest result for direct reads and subscribers. As a lifecycle observer, start and resume events
 * launch a fetch on an io thread. The result is pushed into a behavior subject on the main thread,
 * and pause disposes any fetch still running. Amazon devices and Fire tablets read system secure
 * settings, while others use Google Play services' client. The getters use the same device check
 * to cast the cached value, so they return null until a fetch succeeds.
 */
package com.veltavo.tve.ui.components.utils

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.veltavo.tve.data.model.events.AmazonAdClientInfo
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class AdvertisingIdUtils(private val context: Context, private val isFireTablet: Boolean, private val isAmazonOs: () -> Boolean = DeviceUtils::isAmazonDevice) :
    LifecycleEventObserver {

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the last fetched AmazonAdClientInfo or AdvertisingIdClient.Info and replays it to new
     * subscribers.
     */
    private val subject: BehaviorSubject<Any> = BehaviorSubject.create()

    fun getAdvertisingId(): String? {
        return if (isAmazonOs.invoke() || isFireTablet) (subject.value as? AmazonAdClientInfo)?.advertisingId else (subject.value as? AdvertisingIdClient.Info)?.id
    }

    /**
     * Called on the io thread by fetchAdvertisingInfo; getInt without a default throws if
     * limit_ad_tracking is absent, which the fetch logs, leaving the subject unchanged.
     */
    fun getAmazonAdClientInfo(): AmazonAdClientInfo {
        val contentResolver = context.contentResolver
        // Get the com.amazon.device.advertising.AdvertisingIdentifier ID from the system.
        val adID = Settings.Secure.getString(contentResolver, "advertising_id")

        // Get whether user has opted out of ads tracking from the system.
        val isLimitAdTracking = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0
        return AmazonAdClientInfo(adID, isLimitAdTracking)
    }

    fun getLimitAdTrackingEnabled(): Boolean? {
        return if (isAmazonOs.invoke() || isFireTablet) (subject.value as? AmazonAdClientInfo)?.isLimitAdTrackingEnabled else (subject.value as? AdvertisingIdClient.Info)?.isLimitAdTrackingEnabled
    }

    fun getObservable(): Observable<Any> = subject

    private fun fetchAdvertisingInfo() {
        if (isAmazonOs.invoke() || isFireTablet) {
            Single.fromCallable { getAmazonAdClientInfo() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> subject.onNext(result) },
                    { Timber.e(it) }
                )
                .addTo(disposables)
        } else {
            Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> subject.onNext(result) },
                    { Timber.e(it) }
                )
                .addTo(disposables)
        }
    }

    /**
     * A normal start delivers both ON_START and ON_RESUME, so two fetches run and the subject may
     * emit twice.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                fetchAdvertisingInfo()
            }
            Lifecycle.Event.ON_PAUSE -> {
                disposables.clear()
            }
            else -> {}
        }
    }

    companion object
}
