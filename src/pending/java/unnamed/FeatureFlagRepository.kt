/*
 * Turns an attribute update into player attributes, merges them with the stored ones, and reports
 * the outcome through remote calls and emitters. updateAttributes switches to the IO context and
 * calls prepareBundle. prepareBundle first asks checkConnection whether the device is online and
 * which id to use. When online, the update is merged and saved, then publishChanges and sendEvent
 * run. When offline, attributes come from settingsSource.fetchAttributes and emitResult reports
 * them; several steps first read device attributes on the network client's default context.
 */
package unnamed

import beam.business.user.me.data.network.models.PlayerUserAttributesNet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class FeatureFlagRepository(
    private val settingsSource: SettingsSource,
    private val networkClient: DownloadRepository,
    private val localStore: LocalStore,
    attributeUpdateMapper: AttributeUpdateMapper,
    private val resultEmitter: ResultEmitter,
    private val appConfig: AppConfig,
    eventMapper: EventMapper,
    private val dispatcherProvider: DispatcherProvider2,
    private val attributeMapper: MultiRoleWrapper,
    private val eventSink: EventSink,
    private val userAttributesMapper: PlayerUserAttributesMapper,
    private val remoteApi: RemoteApi,
    private val languageProvider: ValueMapper,
    private val connectivityChecker: ConnectivityChecker
) {
    private val requestGate: Mutex = Mutex(false)

    /**
     * Both settings calls only switch to the IO context from dispatcherProvider and return the
     * source's Result unchanged.
     */
    suspend fun fetchSettings(): Result<Any?> {
        return withContext(this.dispatcherProvider.ioContext()) {
            return@withContext this@FeatureFlagRepository.settingsSource.fetchSettings()
        }
    }

    suspend fun refreshState(forceRefresh: Boolean): Result<Any?> {
        return withContext(this.dispatcherProvider.ioContext()) {
            return@withContext this@FeatureFlagRepository.settingsSource.refresh(forceRefresh)
        }
    }

    suspend fun publishChanges(request: AttributeUpdate, playerID: String) {
        // Only updates that carry audio can lead to a remote submit, and then only when the device
        // attributes report enabled.
        if (request.audio == null) return

        val deviceInfo = withContext(networkClient.dispatchers.defaultContext()) {
            networkClient.fetchDeviceAttributes()
        }

        if (deviceInfo.enabled) {
            this.remoteApi.submit(playerID)
        }
    }

    suspend fun emitResult(
        updates: PlayerUserAttributesNet,
        languageTag: String,
        playerID: String
    ): Any? {
        val deviceInfo = withContext(networkClient.dispatchers.defaultContext()) {
            networkClient.fetchDeviceAttributes()
        }

        val hasPendingChanges = this.remoteApi.isEnabled(playerID)

        // Device info, the language tag and the player's isEnabled flag are bundled with the raw
        // network attributes into one emitted parameter.
        return resultEmitter.emit(UserAttributesParam(updates, deviceInfo, languageTag, hasPendingChanges))
    }

    /**
     * Merges the given attributes with the stored ones (stored values fill in missing parts) and saves the result.
     */
    suspend fun mergeAttributes(updates: PlayerUserAttributesNet, playerID: String): Result<PlayerUserAttributes> {
        val incoming = userAttributesMapper.toEntity(updates)

        var merged = incoming
        // A failed load counts as no stored attributes, so the incoming values are saved as they
        // are. Example: incoming (audio null, text T1) with stored (A0, T0) gives (A0, T1).
        val localCurrent = attributeMapper.loadUserAttributes(playerID).getOrNull()
        if (localCurrent != null) {
            val mergedAudio = incoming.audio ?: localCurrent.audio
            val mergedText = incoming.text ?: localCurrent.text
            merged = PlayerUserAttributes(mergedAudio, mergedText)
        }

        // A failed save is returned as a failure. On success, the result is the merged value
        // rather than whatever the store returns.
        return attributeMapper.persistUserAttributes(playerID, merged).map { merged }
    }

    suspend fun checkConnection(): ConnectionCheck {
        val connectionState = connectivityChecker.check().getOrNull()

        // A failed check counts as offline. The id then comes from the stored settings, or is
        // empty when none are stored.
        if (connectionState == null || !connectionState.connected) {
            val cfgNet = localStore.getSettings().getOrNull()
            val id = cfgNet?.id ?: ""
            return ConnectionCheck(false, id)
        }

        return ConnectionCheck(true, connectionState.id)
    }

    suspend fun sendEvent(
        attributes: PlayerUserAttributes,
        languageTag: String,
        playerID: String
    ): Any? {
        val deviceInfo = withContext(networkClient.dispatchers.defaultContext()) {
            networkClient.fetchDeviceAttributes()
        }

        val canTrack = this.remoteApi.isEnabled(playerID)

        // Works like emitResult, but takes the merged entity model and sends it to the event sink.
        return eventSink.send(AttributeEvent(attributes, deviceInfo, languageTag, canTrack))
    }

    /**
     * Runs the whole bundle on the IO context, so the connectivity, store and network calls run
     * there.
     */
    suspend fun updateAttributes(update: AttributeUpdate): Result<Any?> {
        return withContext(this.dispatcherProvider.ioContext()) {
            return@withContext this@FeatureFlagRepository.prepareBundle(update)
        }
    }

    suspend fun prepareBundle(update: AttributeUpdate): Result<Any?> {
        val networkState = checkConnection()

        // Example: namespace "app" and id "42" give "app_42"; offline with no stored settings, the
        // result is "app_". Only the network model and fetchAttributes get this prefixed id, while
        // merge, publish and events use the bare id.
        val playerID = "${appConfig.namespace}_${networkState.id}"

        val netBase = PlayerUserAttributesNet(
            playerID,
            update.audio?.let {
                PlayerUserAttributesNet.Audio(it.language, it.kind)
            },
            update.text?.let {
                PlayerUserAttributesNet.Text(it.language, it.kind, it.enabled)
            }
        )

        val localeTag = languageProvider.getLocale().toLanguageTag()

        return if (networkState.connected) {
            // If the merge fails, publishing and the event are skipped and that failure is
            // returned. Otherwise the result holds sendEvent's return value.
            mergeAttributes(netBase, networkState.id).map { merged ->
                publishChanges(update, networkState.id)
                sendEvent(merged, localeTag, networkState.id)
            }
        } else {
            // Falls back to the locally built attributes when the remote fetch fails.
            settingsSource.fetchAttributes(netBase, playerID)
                .fold(
                    onSuccess = { remote ->
                        mergeAttributes(remote, networkState.id).map {
                            publishChanges(update, networkState.id)
                            emitResult(remote, localeTag, networkState.id)
                        }
                    },
                    onFailure = {
                        runCatching {
                            // Inside runCatching, a failed merge only skips publishChanges.
                            // emitResult still runs, and anything it throws becomes the returned
                            // failure.
                            mergeAttributes(netBase, networkState.id).onSuccess {
                                publishChanges(update, networkState.id)
                            }
                            emitResult(netBase, localeTag, networkState.id)
                        }
                    }
                )
        }
    }
}
