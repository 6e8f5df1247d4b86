package com.veltavo.adtech.adsparx

import com.veltavo.adtech.adsparx.repository.AdSparxRepositoryImpl
import com.veltavo.adtech.adsparx.services.AdMapper.toAdBreak
import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.modules.Coordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.AdBreaksAddedEvent
import com.veltavo.adtech.core.modules.events.SessionEvent
import com.veltavo.adtech.core.modules.events.TimedMetadataEvent
import io.reactivex.Observable

/** Makes the older core's AdSparx (GMSS) module for live streams, which asks the ad server through the network service. */
object AdsParxModuleFactory {
    fun create(networkService: NetworkService): ModuleDefinitions.Module =
        ModuleDefinitions.Module { AdSparxModule(it, AdSparxRepositoryImpl(networkService.apiFactory)) }
}

/**
 * On a live stream, each item of timed metadata in the AdSparx scheme (a key starting with [SCHEME]) gives the URL of
 * ad metadata out of band: the module fetches it, and the ad breaks it tells of that the stream has not had yet join
 * the stream's timeline. A failed fetch adds nothing.
 */
internal class AdSparxModule(coordinator: Coordinator, private val repository: AdSparxRepository) :
    ModuleDefinitions<AdBreaksAddedEvent> {
    @Volatile
    private var live = false
    private val known = mutableSetOf<String>()

    override val moduleEventsPublisher: Observable<AdBreaksAddedEvent> =
        coordinator.coordinatorEventPublisher.flatMap { event ->
            if (event is SessionEvent) {
                live = event.streamType?.isLive() == true
                synchronized(known) {
                    known.clear()
                    event.timeline?.adBreaks?.forEach { known += it.breakId }
                }
            }
            if (event !is TimedMetadataEvent || !live) return@flatMap Observable.empty()
            Observable.fromIterable(event.items.filter { it.key.orEmpty().startsWith(SCHEME) && it.value != null })
                .flatMapMaybe { item ->
                    repository.fetchLiveAdMetadata(BeaconUrl(item.value!!))
                        .map { response -> response.adBreaks.filter { synchronized(known) { known.add(it.breakId) } } }
                        .filter { it.isNotEmpty() }
                        .map { adBreaks -> AdBreaksAddedEvent(adBreaks.map { it.toAdBreak() }) }
                        .onErrorComplete()
                }
        }

    private companion object {
        const val SCHEME = "com.sparx.sdk"
    }
}
