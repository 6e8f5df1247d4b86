/*
 * Drives OneTrust consent handling. It reads the OneTrust feature config, builds an SDK config
 * from its payload and the user session's country code, initializes the SDK through
 * OneTrustWrapper and shows the consent banner. Consent statuses are read from the wrapper and
 * pushed both to consentsSubject and to the event tracker. This happens after an init started from
 * observeConfig completes, and on each refresh from the event listener. The subscriptions for
 * config and init are collected in disposables and cancelled together in onDestroy.
 */
package com.veltavo.tve.onetrust

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.veltavo.luna.LunaSdk
import com.veltavo.tve.domain.usecases.FeaturesConfigRepository
import com.veltavo.tve.onetrust.consents.CategoryConsentStatus
import com.veltavo.tve.onetrust.consents.ConsentsManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class OneTrustManager(
    private val lunaSDK: LunaSdk,
    private val oneTrustWrapper: OneTrustWrapper,
    private val oneTrustConfigBuilder: OneTrustConfigBuilder,
    private val oneTrustEventTracker: OneTrustEventTracker,
    private val eventListener: OneTrustEventListener,
    private val config: FeaturesConfigRepository
) : ConsentsManager {

    private val disposables = CompositeDisposable()
    /**
     * Fed only by publishConsents and returned as-is from consentStatuses.
     */
    private val consentsSubject = io.reactivex.subjects.a.create<List<CategoryConsentStatus>>()

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    /**
     * A missing features config, oneTrust section or enabled flag all count as disabled.
     */
    override fun isOneTrustEnabled(): Boolean = config.getFeaturesConfig()?.oneTrust?.enabled ?: false

    /**
     * Returns null when there is no oneTrust payload, and that null is passed to
     * oneTrustWrapper.init unchanged.
     */
    private fun buildSdkConfig() =
        getFeatureData()?.let {
            oneTrustConfigBuilder
                .setStorageLocation(it.storageLocation)
                .setDomainId(it.domainId)
                .setCountryCode(getCountryCode())
                .build()
        }

    private fun getCountryCode() = lunaSDK.getUserSession().countryCode

    /**
     * The banner check comes first, so a due banner is shown without another init. When enabled,
     * init finishes and then the banner is shown if one is due.
     */
    override fun initialize(activity: AppCompatActivity): Completable {
        return when {
            // When a banner is due, this branch neither registers the listener nor starts init.
            oneTrustWrapper.shouldShowBanner() -> Completable.r { showConsentBanner(this, activity) }
            isOneTrustEnabled() -> {
                // Attached before init starts, so refresh callbacks can publish consents.
                registerEventListener()
                // Shows the banner, if due, once the SDK init completes
                oneTrustWrapper.init(buildSdkConfig()).c(
                    Completable.r { if (oneTrustWrapper.shouldShowBanner()) showConsentBanner(this, activity) }
                )
            }
            else -> Completable.error(Throwable("Unable to initialise OneTrust SDK - consent is enabled"))
        }
    }

    companion object {
        private fun showConsentBanner(manager: OneTrustManager, activity: AppCompatActivity) =
            manager.oneTrustWrapper.showBanner(activity)

        /**
         * Runs on each config-available emission. Every emission while enabled registers the
         * listener again and starts another init.
         */
        private fun onConfigAvailable(manager: OneTrustManager, @Suppress("UNUSED_PARAMETER") unit: Unit) {
            if (manager.isOneTrustEnabled()) {
                manager.registerEventListener()
                manager.initSdk()
            }
        }

        /**
         * Consents are published only after a successful init; failures go to logInitError
         * instead.
         */
        private fun onInitComplete(manager: OneTrustManager) {
            Timber.a("OneTrust : init complete")
            manager.publishConsents()
        }

        private fun logInitError(throwable: Throwable) {
            Timber.a("OneTrust : sdk init error $throwable")
        }

        private fun reinitialize(manager: OneTrustManager, activity: AppCompatActivity) =
            manager.initialize(activity)
    }

    private fun getFeatureData() =
        config.getFeaturesConfig()?.oneTrust?.payload?.let {
            // Missing payload fields become empty strings, so only a missing payload makes
            // getFeatureData return null.
            OTFeatureData(storageLocation = it.storageLocation ?: "", domainId = it.domainId ?: "")
        }

    private fun initSdk() {
        // The init subscription is kept in disposables, so onDestroy cancels it if it is still
        // running.
        oneTrustWrapper.init(buildSdkConfig())
            .subscribe({ onInitComplete(this) }, ::logInitError)
            .addTo(disposables)
    }

    /**
     * Must be called for the config-driven init path to run; the subscription lives until
     * onDestroy.
     */
    override fun observeConfig() {
        config.observeConfigAvailable()
            .subscribe { onConfigAvailable(this, it) }
            .addTo(disposables)
    }

    override fun getOptOutKey() = "ca-do-not-sell"

    private fun publishConsents() {
        // For example, after a refresh, the wrapper's current list is read once and that same list
        // reaches both subscribers and the tracker.
        val list = oneTrustWrapper.getConsentStatuses()
        consentsSubject.onNext(list)
        oneTrustEventTracker.trackConsentStatuses(list)
    }

    private fun registerEventListener() {
        // Each refresh re-reads the statuses through publishConsents.
        eventListener.setOnRefresh { publishConsents() }
        oneTrustWrapper.addEventListener(eventListener)
    }

    data class OTFeatureData(val storageLocation: String = "", val domainId: String = "")

    override fun consentStatuses(): Observable<List<CategoryConsentStatus>> = consentsSubject
}
