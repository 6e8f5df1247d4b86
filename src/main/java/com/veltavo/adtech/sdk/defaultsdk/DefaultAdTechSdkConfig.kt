package com.veltavo.adtech.sdk.defaultsdk

import com.veltavo.adtech.sdk.AdTechSdkConfig
import com.veltavo.adtech.sdk.PlayerOverlayConfig
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdkConfig
import com.veltavo.adtech.sdk.brandedcontent.BrandedContentPluginConfig
import com.veltavo.adtech.sdk.brightline.defaultBrightLineOverlayConfig
import com.veltavo.adtech.sdk.comscore.ComscoreMeasurementPartner
import com.veltavo.adtech.sdk.dplus.LegacyAdTechSdkConfig
import com.veltavo.adtech.sdk.gemius.GemiusPluginConfig
import com.veltavo.adtech.sdk.pauseads.defaultPauseAdsOverlayConfig
import com.veltavo.adtech.sdk.serversidead.defaultServerSideAdOverlayConfig
import com.veltavo.adtech.sdk.ticketstub.TicketStubOverlayConfig

/**
 * Model providing information on the target product, in addition to configuration to activate/deactivate certain SDK
 * features.
 */
public interface DefaultAdTechSdkConfig : AdTechSdkConfig, BoltAdTechSdkConfig, LegacyAdTechSdkConfig {

    /**
     * Interface for SDK features.
     */
    public interface Features {

        /**
         * Configuration information for adtech instrumentation.
         */
        public data class AdtechInstrumentation(
            public val adProgressIntervalSeconds: Double = 3.0,

            public val forensics: Forensics = Forensics(),

            public val allowedBeaconRegex: AllowedBeaconRegex? = null,
        ) {
            /**
             * Each entry carries its lowercase wire string in value. Parsing goes through
             * fromString, not through the entry name.
             */
            public enum class ForensicLevel(
                public val value: String,
            ) {
                /**
                 * "basic" is also the fallback for any unrecognised level.
                 */
                BASIC("basic"),
                /**
                 * Chosen only when the input equals "full", ignoring case.
                 */
                FULL("full"),
                /**
                 * This semicolon ends the entry list. Kotlin requires it before an enum body can
                 * declare members such as the companion object.
                 */
                ;

                /**
                 * Holds the lenient parser from raw strings, so callers need no valueOf, which
                 * would throw on unknown or differently cased names.
                 */
                companion object {
                    /**
                     * Takes a nullable string so raw config values can be passed straight in
                     * without a null check first.
                     */
                    fun fromString(level: String?): ForensicLevel {
                        // Matching ignores case, and null or unknown input falls back to BASIC
                        // instead of throwing, so a bad config value never fails parsing. For
                        // example, "FULL" and "Full" both give FULL, while "verbose", "" and null
                        // all give BASIC.
                        return entries.firstOrNull { it.value.equals(level, true) } ?: BASIC
                    }
                }
            }

            /**
             * Forensics is off by default. Enabling it without a level gives BASIC.
             */
            public data class Forensics(
                public val enabled: Boolean = false,
                public val level: ForensicLevel = ForensicLevel.BASIC,
            )

            /**
             * Either group may be null. The default instance sets no pattern for ad breaks or for
             * ads.
             */
            public data class AllowedBeaconRegex(
                public val adBreak: AdBreakRegex? = null,
                public val ad: AdRegex? = null,
            )

            /**
             * Each field holds a regex pattern as an uncompiled string. A null field gives no
             * pattern for that beacon type.
             */
            public data class AdBreakRegex(
                public val impressions: String? = null,
                public val complete: String? = null,
            )

            /**
             * There is one optional pattern string per ad beacon type. Patterns are stored
             * uncompiled, so an invalid pattern only shows up when something compiles it.
             */
            public data class AdRegex(
                public val impressions: String? = null,
                public val firstQuartiles: String? = null,
                public val midPoints: String? = null,
                public val thirdQuartiles: String? = null,
                public val completes: String? = null,
                public val clickTrackings: String? = null,
                public val pauses: String? = null,
                public val resumes: String? = null,
                public val skips: String? = null,
            )
        }

        /**
         * Configuration information for the adtech SSAI Provider.
         */
        public data class AdtechSSAIProviderInfo(
            val ssaiProviderVersion: String?,
        )

        /**
         * Configuration information for the Brand Content plugin.
         */
        public val brandedContent: BrandedContentPluginConfig?
            get() = null

        /**
         * Configuration for the bright line SDK overlay.
         */
        public data class BrightLine(
            public val overlayConfig: PlayerOverlayConfig = defaultBrightLineOverlayConfig,
        )

        /**
         * Configuration models for Comscore SDK. To be used by downstream apps to either input comscore parameters
         * required for the comscore SDK configuration, or supply the target comscore measurement station metadata
         * consisting of the following, where applicable (null if not being used).
         */
        public data class Comscore(
            val appVersion: String,
            val clientNumber: Int?,
            val playerName: String,
            val projectId: String?,
            val publisherId: String,
            val publisherName: String,
            val site: String?,
            val subSite: String?,
            val vSite: String?,
            val partner: ComscoreMeasurementPartner? = null,
            @Deprecated(
                message = "No longer used",
                replaceWith = ReplaceWith("stationsConfig")
            )
            val stationCodeMap: Map<String,String>? = null,
            val stationsConfig: StationsConfig? = null,
            val enableValidationMode: Boolean = false,
        ) {

            /**
             * Every field has a default, so StationsConfig() is a valid empty config with no
             * mappings and no VOD or live default codes.
             */
            public data class StationsConfig(
                val stationMappings: List<StationMapping> = listOf(),
                val defaultStationCodeForVod: String? = null,
                val defaultStationCodeForLive: String? = null
            ) {
                /**
                 * id and stationCode are required, and stationTitle may be omitted.
                 */
                public data class StationMapping(
                    val id: String,
                    val stationCode: String,
                    val stationTitle: String? = null
                )
            }
        }

        /**
         * Defines the information target product requires for the integration with GemiusPlugin.
         */
        public val gemius: GemiusPluginConfig?
            get() = null

        /**
         * Configuration information prior to enabling comscore as a video analytics plugin.
         */
        public data class ComscorePluginMigration(
            val enableModule: Boolean = false,
        )

        /**
         * Configuration information required for Google DAI (a.k.a PAL, a.k.a IMA) SDK.
         */
        public data class GooglePal(
            val isIconSupported: Boolean = true,
            val requireConsent: Boolean = true,
        )

        /**
         * Configuration for the innovid SDK overlay.
         */
        @Deprecated(message = "No longer used")
        public data class Innovid(
            val overlayConfig: PlayerOverlayConfig? = null
        )

        /**
         * Configuration information for the Kantar SDK.
         */
        public data class Kantar(
            public val site: Site,
            public val appName: String,
            public val playerName: String,
            public val channelMap: ChannelMap?,
        ) {
            /**
             * All four fields are required strings with no defaults. Separate stream type values
             * are kept for VOD and for live.
             */
            public data class Site(
                public val eventEndpoint: String,
                public val streamTypeVod: String,
                public val streamTypeLive: String,
                public val market: String,
            )

            /**
             * channelMappings defaults to an empty list but is nullable, so readers must handle
             * both null and empty. The three default stream values have no defaults and must be
             * passed, even as null.
             */
            public data class ChannelMap(
                public val channelMappings: List<ChannelMapping>? = listOf(),
                public val defaultStreamValueForVod: String?,
                public val defaultStreamValueForLiveLinear: String?,
                public val defaultStreamValueForLiveEvent: String?,
            ) {
                /**
                 * All three fields are required and non-null.
                 */
                public data class ChannelMapping(
                    public val id: String,
                    public val name: String,
                    public val streamValue: String,
                )
            }
        }

        /**
         * Configuration information relevant to the Kantar plugin migration rollout.
         */
        public data class KantarPluginMigrationRollout(
            val enableModule: Boolean,
        )

        /**
         * Null by default, which leaves the Kantar plugin migration rollout inactive unless an
         * implementer overrides this.
         */
        public val kantarPluginMigrationRollout: KantarPluginMigrationRollout?
            get() = null

        /**
         * Configuration information for the Nielsen DCR SDK.
         */
        public data class NielsenDcr(
            val region: String?,
            val applicationId: String?,
            val eventEndpoint: String?,
            val emmPingEndpoint: String?,
            public val channelMap: ChannelMap?,
            public val applicationName: String? = null,
            public val operationMode: OperationMode = OperationMode.Production,
        ) {
            /**
             * Sealed, so a `when` over the operation mode is exhaustive with exactly these two
             * cases.
             */
            public sealed class OperationMode {
                /**
                 * Only certification mode carries an endpoint. The sandbox endpoint is required
                 * here.
                 */
                public data class Certification(
                    public val sandboxEndpoint: String,
                ) : OperationMode()

                /**
                 * Production is a singleton with no data, and it is the default mode of
                 * NielsenDcr.
                 */
                public data object Production : OperationMode()
            }

            /**
             * mappings is a non-null list with no default, unlike the nullable list on the Kantar
             * channel map. The general, live and VOD default subbrands are independent nullable
             * values.
             */
            public data class ChannelMap(
                public val mappings: List<ChannelMapping>,
                public val defaultSubbrand: String?,
                public val defaultSubbrandForLive: String?,
                public val defaultSubbrandForVod: String?,
            ) {
                /**
                 * channelId is the only required value. Everything else may be null, and
                 * clientPassParam and assetId default to null.
                 */
                public data class ChannelMapping(
                    public val channelId: String,
                    public val subbrand: String?,
                    public val stationId: String?,
                    public val clientPassParam: String? = null,
                    public val assetId: String? = null,
                )
            }
        }

        /**
         * Configuration information relevant to the Nielsen DCR plugin migration rollout.
         */
        public data class NielsenDcrPluginMigrationRollout(
            val enableModule: Boolean,
        )

        /**
         * Null by default, which leaves the Nielsen DCR plugin migration rollout inactive unless
         * overridden.
         */
        public val nielsenDcrPluginMigrationRollout: NielsenDcrPluginMigrationRollout?
            get() = null

        /**
         * Configuration information for Open Measurement SDK (OMSDK).
         */
        public data class OpenMeasurement(
            public val useSandboxEndpoint: Boolean = false,
        )

        /**
         * Configuration information related to PAUSE ads.
         */
        public data class PauseAds(
            public val overlayConfig: PlayerOverlayConfig = defaultPauseAdsOverlayConfig,
            public val pauseAdIdleDelay: Long = 3000L,
            public val debounceDelay: Long = 500L,
            public val mode: Mode = Mode.STATIC,
            public val enableShoppableOverlay: Boolean = false,
        ) {
            /**
             * PauseAds uses STATIC unless a mode is given.
             */
            public enum class Mode {
                /**
                 * No string values are attached, so any mapping from config text relies on the
                 * entry names.
                 */
                STATIC, DYNAMIC
            }
        }

        /**
         * Configuration information for permutive.
         */
        @Deprecated(message = "No longer used")
        public data class Permutive(
            val workspaceId: String,
            val apiKey: String,
        )

        /**
         * Configuration information relevant to the SSAI Beaconing plugin migration rollout.
         */
        public data class SSAIBeaconPluginMigrationRollout(
            val enableModule: Boolean,
        )

        /**
         * Configuration information for the serverside ad overlay.
         */
        public data class ServerSideAdOverlay(
            val overlayConfig: PlayerOverlayConfig = defaultServerSideAdOverlayConfig,
            val isCountdownTimerEnabled: Boolean = true,
            val isAdBadgeLabelEnabled: Boolean = true,
            val isLearnMoreEnabled: Boolean? = null,
            val isAdCountEnabled: Boolean = true,
            val isGoogleWTAEnabled: Boolean = false,
            val isLabelClickThroughEnabled: Boolean? = false,
        )

        /**
         * Has no fields. Whether viewability is enabled depends only on whether a non-null
         * instance is returned.
         */
        public class Viewability

        /**
         * Information on whether adtech instrumentation plugin is enabled
         */
        public val adtechInstrumentation: AdtechInstrumentation?
            get() = null

        /**
         * Information on whether adtech ssai provider plugin is enabled
         */
        public val adtechSSAIProviderInfo: AdtechSSAIProviderInfo?
            get() = null

        /**
         * Information on whether the bright line SDK is active. By default, the feature is not active and `null` should
         * be returned. If active, the configuration is located in the [BrightLine] model.
         */
        public val brightLine: BrightLine?
            get() = null

        /**
         * Information on whether Comscore Video Analytics is active. By default, the feature is not active and `null`
         * should be returned. If active, the configuration is located in the [Comscore] model.
         */
        public val comscore: Comscore?
            get() = null

        /**
         * If provided, the Comscore Video Analytics plugin will be the primary plugin, handling plugin event migration
         * from the Comscore Analytics plugin. By default, the feature is not active and `null` should be returned.
         */
        public val comscorePluginMigration: ComscorePluginMigration?
            get() = null

        /**
         * Information on whether Google DAI/PAL/IMA Video Analytics is active. By default, the feature is not active
         * and `null` should be returned. If active, the configuration is located in the [GooglePal] model.
         */
        public val googlePal: GooglePal?
            get() = null

        /**
         * Information on whether the innovid SDK is active. By default, the feature is not active and `null` should
         * be returned. If active, configuration information is available in the [Innovid] model.
         */
        @Deprecated(
            message = "No longer used",
            replaceWith = ReplaceWith("null")
        )
        /**
         * Deprecated, and the default stays null. ReplaceWith("null") rewrites reads to a literal
         * null.
         */
        public val innovid: Innovid?
            get() = null

        /**
         * Information on whether the Kantar SDK is active. By default, the feature is not active and `null`
         * should be returned. If active configuration information is available in the [Kantar] model.
         */
        public val kantar: Kantar?
            get() = null

        /**
         * Null by default, which leaves Nielsen DCR inactive. When non-null, its configuration is
         * in the NielsenDcr model.
         */
        public val nielsenDcr: NielsenDcr?
            get() = null

        /**
         * Information on whether Open Measurement is enabled. By default, the feature is not active and `null` should
         * be returned. If active, the configuration is located in the [OpenMeasurement] model.
         */
        public val openMeasurement: OpenMeasurement?
            get() = null

        /**
         * Information on whether the PAUSE ads SDK is active. By default, the feature is not active and `null` should
         * be returned. If active, configuration information is available in the [PauseAds] model.
         */
        public val pauseAds: PauseAds?
            get() = null

        /**
         * Information on whether permutive is active. By default, the feature is not active and `null`
         * should be returned. If active configuration information is available in the [Permutive] model.
         */
        @Deprecated(
            message = "No longer used",
            replaceWith = ReplaceWith("null")
        )
        /**
         * Deprecated and null by default, like innovid. Permutive's fields are still required if
         * anyone constructs it.
         */
        public val permutive: Permutive?
            get() = null

        /**
         * Information on whether the serverside ad overlay SDK is active. By default, the feature is not active and
         * `null` should be returned. If active configuration information is available in the [ServerSideAdOverlay] model.
         */
        public val serverSideAdOverlay: ServerSideAdOverlay?
            get() = null

        /**
         * Information on whether the SSAI beaconing plugin migration rollout is active. By default, the feature is not
         * active and `null` should be returned. If active, the configuration is located in the
         * [SSAIBeaconPluginMigrationRollout] model.
         */
        public val ssaiPluginRollout: SSAIBeaconPluginMigrationRollout?
            get() = null

        /**
         * Information on whether the ticket stub feature is active. By default, the feature is not active and `null`
         * should be returned. If active, configuration information is available in the [TicketStubOverlayConfig] model.
         */
        public val ticketStub: TicketStubOverlayConfig?
            get() = null

        /**
         * Information on whether viewability is enabled. By default, the feature is not active and `null` should
         * be returned. If active, the configuration is located in the [Viewability] model.
         */
        public val viewability: Viewability?
            get() = null
    }

    /**
     * Model information on the freewheel configuration details.
     */
    public data class Freewheel(
        val gdpr: Boolean = false,
        val nielsenDarId: String? = null,
        val freewheelOverrides: Overrides? = null
    ) {
        /**
         * Overrides derived from pre-configured data.
         */
        public data class Overrides(
            val adProfileOverride: String?,
            val adNetworkIdOverride: String?,
        )
    }

    /**
     * Model information on the temporary flag to suspend server side beaconing logic from client code.
     */
    @Deprecated(
        message = "SuspendServerSideBeaconing logic should be removed from client code"
    )
    /**
     * Has separate flags for VOD and live. Neither flag has a default, so both must be given.
     */
    public data class SsaiBeaconing(
        val enableClientSideBeaconingForVod: Boolean,
        val enableClientSideBeaconingForLive: Boolean,
    )

    /**
     * Model information on the device configuration details.
     */
    public data class Device(
        val language: String,
        val make: String,
        val model: String,
        val os: String,
        val osVersion: String,
    )

    /**
     * Model information on the ad player configuration details.
     */
    public data class VideoPlayer(
        val hlsVersion: Int?,
        val playerName: String,
        val playerVersion: String,
    )

    /**
     * Provides the configuration information for sdk features.
     */
    public val features: Features

    /**
     * Provides the configuration information for freewheel.
     */
    public val freewheel: Freewheel
        get() = Freewheel()

    /**
     * Provides the product name conforming to the requirements of the target ad server.
     */
    public val productName: String

    /**
     * Provides the product version conforming to the requirements of the target ad server.
     */
    public val productVersion: String

    /**
     * The ReplaceWith expression matches the default getter exactly, so the IDE replacement keeps
     * the current behaviour. The second argument is the import the replacement needs.
     */
    @Deprecated(
        message = "SuspendServerSideBeaconing logic should be removed from client code",
        replaceWith = ReplaceWith(
            expression = "SsaiBeaconing(enableClientSideBeaconingForVod = true, enableClientSideBeaconingForLive = true)",
            """com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig.SsaiBeaconing""",
        ),
    )
    /**
     * This default builds a new instance on every read with client-side beaconing on for both VOD
     * and live. Implementers must override it to turn either one off. Because SsaiBeaconing is a
     * data class, repeated reads compare equal even though they are different objects.
     */
    public val ssaiBeaconing: SsaiBeaconing
        get() = SsaiBeaconing(enableClientSideBeaconingForVod = true, enableClientSideBeaconingForLive = true)

    /**
     * Device details are optional, and null unless overridden.
     */
    public val device: Device?
        get() = null

    /**
     * Video player details are optional, and null unless overridden. hlsVersion may itself be null
     * inside a non-null VideoPlayer.
     */
    public val videoPlayer: VideoPlayer?
        get() = null

    /**
     * Consent management is off unless an implementer overrides this to return true.
     */
    public val enableConsentManagement: Boolean
        get() = false
}
