/*
 * Defines the Bolt flavour of the ad-tech SDK: a factory builds the shared base SDK and wraps it
 * in BoltAdTechSdkImpl, which adds a provider of serialized playback-request ad parameters.
 * Callers ask this interface for those parameters, and the default method forwards to that
 * provider. Session data reaches the SDK through a StateFlow of SessionMetadata, whose affiliate
 * and enrichment fields all default to null, so implementers override only what they have.
 */
package com.veltavo.adtech.sdk.bolt

import android.content.Context
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.build
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.playbackinfo.capabilities.Capabilities
import com.ralranex.gmss.GmssClient
import io.reactivex.Single
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope

@Suppress("MemberVisibilityCanBePrivate")
interface BoltAdTechSdk : AdTechSdk, BoltPlaybackRequestAdParametersProvider{

    val boltPlaybackRequestAdParametersProvider: BoltPlaybackRequestAdParametersProvider

    companion object {
        @Suppress("LongParameterList")
        fun build(
            config: BoltAdTechSdkConfig,
            appContext: Context,
            sessionStateFlow: StateFlow<SessionMetadata?>,
            deviceGmss: GmssClient? = null,
            scope: CoroutineScope? = null,
            instrumentation: DefaultAdTechSdkConfig.Features.AdtechInstrumentation? = null,
            ssaiProviderInfo: DefaultAdTechSdkConfig.Features.AdtechSSAIProviderInfo? = null,
            build: AdTechSdkBuilder.() -> Unit = {}
        ): BoltAdTechSdk =
            AdTechSdk.build(
                appContext,
                config.deviceType,
                sessionStateFlow,
                deviceGmss,
                scope,
                instrumentation
            ) {
                // userAgent is set before the caller's builder lambda runs, so a userAgent
                // assigned inside the lambda replaces the config value.
                userAgent = config.userAgent
                build(this)
            }.let {
                // The same sessionStateFlow feeds both the base SDK and the wrapper, which derives
                // ad-parameter session metadata from it.
                BoltAdTechSdkImpl(it, sessionStateFlow, config, ssaiProviderInfo)
            }
    }

    /**
     * Only forwards to the provider; the Single emits the serialized parameters for the given cpi
     * and metadata, with capabilities allowed to be null.
     */
    override fun getSerializedBoltPlaybackRequestAdParameters(
        cpi: String,
        contentMetadata: ContentMetadata,
        capabilities: Capabilities?
    ): Single<String> {
        return boltPlaybackRequestAdParametersProvider.getSerializedBoltPlaybackRequestAdParameters(
            cpi,
            contentMetadata,
            capabilities
        )
    }

    /**
     * Every property below has a null getter by default, so an implementation that overrides
     * nothing reports no affiliate or enrichment data.
     */
    interface SessionMetadata : AdTechSdk.SessionMetadata {
        val affiliate: Affiliate?
            get() = null

        val enrichment: Enrichment?
            get() = null

        @Suppress("MemberVisibilityCanBePrivate")
        interface Affiliate {
            val category: String?
                get() = null

            val sourceId: String?
                get() = null

            val url: String?
                get() = null
        }

        interface Enrichment {
            val activeABTestIds: String?
                get() = null

            val csid: String?
                get() = null

            val frameworkTool: String?
                get() = null

            val iasOptmParams: String?
                get() = null

            val pageAdSessionId: String?
                get() = null

            val pageType: String?
                get() = null

            val prismTests: String?
                get() = null

            val segments: String?
                get() = null

            val spec: String?
                get() = null

            val tearsheet: String?
                get() = null

            /**
             * The only enrichment field typed as a number rather than a String.
             */
            val videoQueuePosition: Int?
                get() = null
        }
    }
}
