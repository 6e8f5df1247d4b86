/*
 * Answers player feature-flag and configuration queries by reading raw string values from the
 * shared configSource and turning them into typed results. Most getters delegate to resolveValue,
 * which picks a parser from the runtime class of the default it is given: strict booleans, raw
 * strings, or JSON decoding with a kotlinx.serialization serializer. A value that fails to parse
 * is logged and replaced by the default. While configSource is null, the typed lookups log a
 * missing-value message and return their defaults. The recovery getters first resolve the
 * resiliency config and then decode sub-objects from its jsonConfig, while getAbrConfig reads a
 * JSON list and picks an entry by stream mode.
 */
package unnamed

import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.featureconfig.AbrConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object FeatureConfigProvider {

    /**
     * Read on every lookup, and this object keeps no cache, so a newly assigned source takes
     * effect on the next call. While it is null, lookups go through logMissingValue and return
     * their defaults.
     */
    var configSource: ConfigSource? = null

    /**
     * Starts with an empty list. resolveValue has a FallbackConfigHolder branch that can decode
     * such a holder from JSON when one is passed as the default.
     */
    val fallbackConfig = FallbackConfigHolder(emptyList())

    /**
     * Reads the player_config_abr key without a playback context as a JSON array of AbrConfig,
     * falling back to AbrConfig.defaults. It then returns the first entry whose status matches
     * LIVE or VOD for the given stream mode. If the resolved list has no such entry, it falls back
     * to the matching entry of the built-in defaults.
     */
    fun getAbrConfig(streamMode: StreamMode): AbrConfig? {
        val defaults = AbrConfig.defaults
        // Only a list of AbrConfig values can be resolved for this key.
        val resolved: List<AbrConfig>? =
            if (AbrConfig::class == AbrConfig::class) {
                // Null only when configSource is null. An absent key, or a payload that does not
                // decode as a list of AbrConfig, yields defaults instead, so the missing-value log
                // below fires only for a null source.
                configSource?.let { source ->
                    source.get("player_config_abr", null)?.let { value ->
                        runCatching {
                            // The default Json instance is used, so an unknown field in any
                            // element fails the whole list, and the defaults are used in its
                            // place.
                            Json.decodeFromString(ListSerializer(AbrConfig.serializer()), value)
                        }.onFailure { e ->
                            with("Expected List value type for player_config_abr but ($value) was received") {
                                Logger.log(
                                    "FeatureConfigResolver",
                                    "$this - using $defaults (default value) \nCaused by: ${e.message}",
                                )
                            }
                        }.getOrNull() ?: defaults
                    } ?: defaults
                }
            } else {
                Logger.log(
                    "FeatureConfigProvider",
                    "Tried to get value with unsupported type for FeatureConfig player_config_abr - returning default",
                )
                defaults
            }
        val abrConfigs = if (resolved == null) {
            // Reached only when configSource is null. The defaults list is printed in full in the
            // log message.
            logMissingValue("player_config_abr", defaults.toString())
            defaults
        } else {
            resolved
        }
        // Any mode for which isLiveContent returns false, not just on-demand content, is matched
        // against VOD entries.
        val streamType = if (streamMode.isLiveContent()) "LIVE" else "VOD"
        val abrConfig =
            abrConfigs.firstOrNull {
                // The comparison ignores case, so a status of "live" or "Live" matches LIVE. If
                // several entries share a status, the earliest one in the list wins.
                it.status.equals(streamType, ignoreCase = true)
            }
        // Used when the resolved list lacks this stream type, for example a remote list holding
        // only a "vod" entry while live content plays. first throws NoSuchElementException if the
        // built-in defaults lack that status as well.
        return abrConfig ?: AbrConfig.defaults.first {
            it.status.equals(streamType, ignoreCase = true)
        }
    }

    /**
     * Resolves the whole resiliency config through resolveValue and decodes its
     * recovery_cdn_fallback element. Any absence or decode failure along the way gives a default
     * CdnFallbackConfig. Each call repeats the full resolution and decoding.
     */
    fun getRecoveryCdnFallback(): CdnFallbackConfig {
        val resiliencyConfig = getResiliencyConfig()
        return runCatching {
            // A null jsonConfig or a missing key gives null here and the default below. Only an
            // element that is present but cannot be decoded reaches onFailure, whose log prints
            // e.cause, which can be null.
            resiliencyConfig.jsonConfig
                ?.get("recovery_cdn_fallback")
                ?.let { Json.decodeFromJsonElement(CdnFallbackConfig.serializer(), it) }
        }.onFailure { e ->
            Logger.log(
                "ResiliencyConfig",
                "Unable to deserialize recovery_cdn_fallback due to ${e.cause}",
            )
        }.getOrNull() ?: CdnFallbackConfig()
    }

    /**
     * Works the same way as getRecoveryCdnFallback but reads the recovery_general_reload element.
     * It returns a default GeneralReloadConfig when the element is absent or cannot be decoded.
     */
    fun getRecoveryGeneralReload(): GeneralReloadConfig {
        val resiliencyConfig = getResiliencyConfig()
        return runCatching {
            resiliencyConfig.jsonConfig
                ?.get("recovery_general_reload")
                ?.let { Json.decodeFromJsonElement(GeneralReloadConfig.serializer(), it) }
        }.onFailure { e ->
            Logger.log(
                "ResiliencyConfig",
                "Unable to deserialize recovery_general_reload due to ${e.cause}",
            )
        }.getOrNull() ?: GeneralReloadConfig()
    }

    fun getBufferSizes(): BufferSizesConfig {
        // Passes no playback context, so the source resolves this key the same way for every
        // playback.
        return resolveValue(
            key = "player_config_buffer_sizes",
            defaultValue = BufferSizesConfig(),
            playbackContext = null,
        )
    }

    /**
     * Unlike most getters here, this one forwards the caller's playback context to the source,
     * which can then answer per playback. A null context is passed through unchanged.
     */
    fun getPreloadPsdk(playbackContext: PlaybackContext?): PsdkPreloadConfig {
        return resolveValue(
            key = "player_config_preload_psdk",
            defaultValue = PsdkPreloadConfig(),
            playbackContext = playbackContext,
        )
    }

    fun getResiliencyConfig(): ResiliencyConfig {
        return resolveValue(
            key = "player_config_resiliency",
            defaultValue = ResiliencyConfig(),
            playbackContext = null,
        )
    }

    /**
     * Forwards the playback context. Returns false when the source is null, lacks the key, or
     * holds anything other than a true/false string.
     */
    fun isBackgroundPlaybackEnabled(playbackContext: PlaybackContext?): Boolean {
        return resolveValue(
            key = "player_enable_background_playback",
            defaultValue = false,
            playbackContext = playbackContext,
        )
    }

    /**
     * True only when general reload is enabled and the code is not excluded. For example, with
     * enabled set and excludedErrorCodes of [1001], code 1001 gives false and code 2000 gives
     * true. Each call resolves and decodes the resiliency config again.
     */
    fun isReloadBlocked(errorCode: Int): Boolean =
        getRecoveryGeneralReload().let {
            it.enabled && errorCode !in it.excludedErrorCodes
        }

    /**
     * In this object a resolver returns null only when configSource is null, or when a
     * SourceResolvedConfig lookup yields null. A payload that fails to parse does not come through
     * here.
     */
    fun logMissingValue(featureConfigId: String, defaultValue: String) {
        Logger.log(
            "FeatureConfigProvider",
            "Tried to get value for FeatureConfig $featureConfigId " +
                "before set(...) or after destroy() - returning default value ($defaultValue)",
        )
    }

    fun getConcurrentPlaybackQualityThreshold(): QualityThresholdConfig {
        return resolveValue(
            key = "player_config_concurrent_playback_quality_threshold",
            defaultValue = QualityThresholdConfig(),
            playbackContext = null,
        )
    }

    /**
     * Returns the decoder reinit buffering report config.
     */
    fun getDecoderReinitBufferingReport(): DecoderReinitConfig {
        return resolveValue(
            key = "player_config_decoder_reinit_buffering_report",
            defaultValue = DecoderReinitConfig(),
            playbackContext = null,
        )
    }

    fun getDoubleTapToSkip(): DoubleTapConfig {
        return resolveValue(
            key = "player_config_double_tap_to_skip",
            defaultValue = DoubleTapConfig(),
            playbackContext = null,
        )
    }

    /**
     * Builds the default once, so the same instance serves both as the fallback for resolveValue
     * and as the value returned for a resolved config whose enabled flag is false.
     */
    fun getEndOfAssetExperience(): EndOfAssetConfig {
        val default = EndOfAssetConfig()
        val resolved = resolveValue(
            key = "player_config_end_of_asset_experience",
            defaultValue = default,
            playbackContext = null,
        )
        // A resolved config that is not enabled falls back to the default one
        return if (resolved.enabled) resolved else default
    }

    fun getNetworkConfig(): NetworkConfig {
        return resolveValue(
            key = "player_config_network",
            defaultValue = NetworkConfig(),
            playbackContext = null,
        )
    }

    fun getErrorClassification(): ErrorClassificationConfig {
        return resolveValue(
            key = "player_config_error_classification",
            defaultValue = ErrorClassificationConfig(),
            playbackContext = null,
        )
    }

    /**
     * Returns the messageType of the first entry whose errorCodes include the code. For example,
     * with entries covering [500] and then [500, 503], code 500 takes the first entry. If the
     * entries are null or no entry lists the code, the result is null.
     */
    fun getErrorOverlayMessage(errorCode: Int): ErrorMessageType? {
        return resolveValue(
            key = "player_config_error_overlay_messaging",
            defaultValue = ErrorOverlayConfig(),
            playbackContext = null,
        ).entries
            ?.firstOrNull { errorOverlayEntry -> errorOverlayEntry.errorCodes.contains(errorCode) }
            ?.messageType
    }

    fun getVideoFallback(): VideoFallbackConfig {
        return resolveValue(
            key = "player_config_video_fallback",
            defaultValue = VideoFallbackConfig(),
            playbackContext = null,
        )
    }

    fun isComposeUiEnabled(): Boolean {
        return resolveValue(
            key = "player_enable_compose_ui",
            defaultValue = false,
            playbackContext = null,
        )
    }

    fun isIsdkEventsEnabled(): Boolean {
        return resolveValue(
            key = "player_enable_isdk_events",
            defaultValue = false,
            playbackContext = null,
        )
    }

    /**
     * Unlike the other boolean flags here, this one defaults to true, so a missing source or key
     * keeps legacy subtitle decoding on.
     */
    fun isLegacySubtitleDecodingEnabled(): Boolean {
        return resolveValue(
            key = "player_enable_legacy_subtitle_decoding",
            defaultValue = true,
            playbackContext = null,
        )
    }

    fun isTimelineManagerEnabled(): Boolean {
        return resolveValue(
            key = "player_enable_timeline_manager",
            defaultValue = false,
            playbackContext = null,
        )
    }

    /**
     * Chooses the parser from the runtime class of defaultValue, so the default's type doubles as
     * the expected type of the stored value. For a null source it logs a missing value and returns
     * the default. For an unparseable value it returns the default that the helper substituted. A
     * class without a branch gets the default back after an unsupported-type log.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> resolveValue(
        key: String,
        defaultValue: T,
        playbackContext: PlaybackContext?,
    ): T {
        // The first is-branch that matches the default's runtime class wins. Adding a class
        // therefore needs a new branch with its serializer, or it falls into else.
        val resolved: Any? = when (defaultValue) {
            is Boolean -> resolveBoolean(key, defaultValue, playbackContext)
            is String -> resolveString(key, defaultValue, playbackContext)
            is ResiliencyConfig -> resolveObject(
                typeName = ResiliencyConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(ResiliencyConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is IfcConfig -> resolveObject(
                typeName = IfcConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(IfcConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is PlayerUiConfig -> resolveObject(
                typeName = PlayerUiConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(PlayerUiConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is VideoFallbackConfig -> resolveObject(
                typeName = VideoFallbackConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(VideoFallbackConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is FallbackConfigHolder -> resolveObject(
                typeName = FallbackConfigHolder::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(FallbackConfigHolder.serializer(), value) },
                playbackContext = playbackContext,
            )
            is DrmConfig -> resolveObject(
                typeName = DrmConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(DrmConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is ErrorOverlayConfig -> resolveObject(
                typeName = ErrorOverlayConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(ErrorOverlayConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is ManifestConfig -> resolveObject(
                typeName = ManifestConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(ManifestConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is ErrorClassificationConfig -> resolveObject(
                typeName = ErrorClassificationConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(ErrorClassificationConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is BitrateConfig -> resolveObject(
                typeName = BitrateConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(BitrateConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is BufferSizesConfig -> resolveObject(
                typeName = BufferSizesConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(BufferSizesConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is QualityThresholdConfig -> resolveObject(
                typeName = QualityThresholdConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(QualityThresholdConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is NetworkConfig -> resolveObject(
                typeName = NetworkConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(NetworkConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is ContainerParsingFallbackConfig -> resolveObject(
                typeName = ContainerParsingFallbackConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value ->
                    Json.decodeFromString(ContainerParsingFallbackConfig.serializer(), value)
                },
                playbackContext = playbackContext,
            )
            is DecoderReinitConfig -> resolveObject(
                typeName = DecoderReinitConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(DecoderReinitConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is PsdkPreloadConfig -> resolveObject(
                typeName = PsdkPreloadConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(PsdkPreloadConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is LiveEdgeConfig -> resolveObject(
                typeName = LiveEdgeConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(LiveEdgeConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is Av1FirstSkippedFrameRenderConfig -> resolveObject(
                typeName = Av1FirstSkippedFrameRenderConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value ->
                    Json.decodeFromString(Av1FirstSkippedFrameRenderConfig.serializer(), value)
                },
                playbackContext = playbackContext,
            )
            is StallDetectionConfig -> resolveObject(
                typeName = StallDetectionConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(StallDetectionConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is TrackSelectionConfig -> resolveObject(
                typeName = TrackSelectionConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(TrackSelectionConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            // Resolved without the playback context
            is SessionConfig -> resolveObject(
                typeName = SessionConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(SessionConfig.serializer(), value) },
                playbackContext = null,
            )
            is EndOfAssetConfig -> resolveObject(
                typeName = EndOfAssetConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(EndOfAssetConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is DoubleTapConfig -> resolveObject(
                typeName = DoubleTapConfig::class.java.simpleName,
                defaultValue = defaultValue,
                productFeatureKey = key,
                deserializer = { value -> Json.decodeFromString(DoubleTapConfig.serializer(), value) },
                playbackContext = playbackContext,
            )
            is SourceResolvedConfig -> configSource?.getConfig(key, defaultValue)
            else -> {
                // Classes with no branch never query the source and never trigger the
                // missing-value log. They only record this unsupported-type message.
                Logger.log(
                    "FeatureConfigProvider",
                    "Tried to get value with unsupported type for FeatureConfig $key - returning default",
                )
                defaultValue
            }
        }
        // Null here means the source was absent, or getConfig returned null for a
        // SourceResolvedConfig. Every other branch substitutes the default itself.
        if (resolved == null) {
            logMissingValue(key, defaultValue.toString())
            return defaultValue
        }
        // Each resolveObject branch decodes with the serializer of the class it matched, so the
        // value has the default's class. Because of erasure, the cast to T itself is not checked
        // at runtime.
        return resolved as T
    }

    /**
     * Returns null only when configSource is null. A missing key or a failed deserialization both
     * give defaultValue, and a failure is logged along with the raw value and typeName.
     */
    private fun <T> resolveObject(
        typeName: String,
        defaultValue: T,
        productFeatureKey: String,
        deserializer: (String) -> T,
        playbackContext: PlaybackContext?,
    ): T? =
        configSource?.let { source ->
            source.get(productFeatureKey, playbackContext)?.let { value ->
                runCatching {
                    // runCatching catches any throwable from the deserializer, not only
                    // serialization errors. getOrNull then turns the failure into null, which the
                    // elvis below replaces with defaultValue.
                    deserializer(value)
                }.onFailure { e ->
                    with("Expected $typeName value type for $productFeatureKey but ($value) was received") {
                        Logger.log(
                            "FeatureConfigResolver",
                            "$this - using $defaultValue (default value) \nCaused by: ${e.message}",
                        )
                    }
                }.getOrNull()
            } ?: defaultValue
        }

    /**
     * Reads the key with the given context. Returns null for a null source, defaultValue for a
     * missing key, and otherwise the parsed flag.
     */
    private fun resolveBoolean(
        key: String,
        defaultValue: Boolean,
        playbackContext: PlaybackContext?,
    ): Boolean? =
        configSource?.let { source ->
            source.get(key, playbackContext)?.let { value ->
                try {
                    // The string is lowercased before strict parsing, so "TRUE" and "False" are
                    // accepted. A value such as "1" or "yes" throws IllegalArgumentException,
                    // which leads to the log and defaultValue.
                    value.lowercase().toBooleanStrict()
                } catch (e: IllegalArgumentException) {
                    with("Expected String value type for $key but ($value) was received") {
                        Logger.log(
                            "FeatureConfigResolver",
                            "$this - using $defaultValue (default value) \nCaused by: ${e.message}",
                        )
                    }
                    defaultValue
                }
            } ?: defaultValue
        }

    /**
     * Returns the stored string unchanged, with no parsing or validation. It gives null only for a
     * null source, and defaultValue when the key is missing.
     */
    private fun resolveString(
        key: String,
        defaultValue: String,
        playbackContext: PlaybackContext?,
    ): String? = configSource?.let { source -> source.get(key, playbackContext) ?: defaultValue }
}
