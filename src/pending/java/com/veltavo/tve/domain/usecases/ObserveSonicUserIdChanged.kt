/*
 * Forwards user id changes from the Luna SDK user session to the SonicUserIdPublisher, but only
 * while the app process is started. onStateChanged opens a subscription on each start event and
 * disposes it on each stop event. Nothing is published until observeLifecycle has been called.
 */
package com.veltavo.tve.domain.usecases

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.veltavo.luna.LunaSdk
import com.veltavo.tve.domain.publisher.SonicUserIdPublisher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ObserveSonicUserIdChanged(
    private val lunaSDK: LunaSdk,
    private val iSonicUserIdPublisherRegister: SonicUserIdPublisher
) : LifecycleEventObserver {

    /**
     * Null until the first start event; each later start replaces it with a new subscription.
     */
    private var subscription: Disposable? = null

    // Registers this observer with the process lifecycle
    fun observeLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.a(this)
    }

    private fun dispose() {
        // Disposing leaves the old handle in place; the next subscribe overwrites it.
        subscription?.dispose()
    }

    private fun subscribe() {
        // Each id is handed to publishUserId on the Android main thread. An error is only logged,
        // and it ends this stream until the next start event subscribes again.
        subscription = lunaSDK.getUserSession().userIdChanges
            .subscribeOn(Schedulers.c())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ publishUserId(this, it) }, ::logError)
    }

    companion object {
        private fun publishUserId(useCase: ObserveSonicUserIdChanged, userId: String) {
            useCase.iSonicUserIdPublisherRegister.publish(userId)
        }

        private fun logError(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * Events other than start and stop are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> subscribe()
            Lifecycle.Event.ON_STOP -> dispose()
            else -> Unit
        }
    }
}
