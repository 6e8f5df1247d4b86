package com.veltavo.adtech.sdk.beam.kantar

import com.veltavo.adtech.common.extensions.toCountryCodeOrNull
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import timber.log.Timber
import java.util.Locale

const val BEAM_KANTAR_PLAYER_NAME_MOBILE = "max-android-mobile"
const val BEAM_KANTAR_PLAYER_NAME_FIRETV = "max-firetv"
const val BEAM_KANTAR_PLAYER_NAME_ANDROID_TV = "max-android-tv"
const val BEAM_KANTAR_PLAYER_NAME_AUTOMOTIVE = "max-android-automotive"
const val DEFAULT_APP_NAME = ""
const val DEVICE_TYPE_SUFFIX_MOBILE = "-mobile"
const val DEVICE_TYPE_SUFFIX_TABLET = "-tablet"
const val DEVICE_TYPE_SUFFIX_UNKNOWN = "-unknown"

// Map of STB platform id to Kantar player name for BEAM app
val kantarStbPlatformIdToKantarPlayerNameMap = mapOf(
    "TELENORSTB" to "max-telenor",
    "TELIASTB" to "max-telia",
    "ALLENTESTB" to "max-allente",
    "ALTIBOXSTB" to "max-altibox"
)

/**
 * Creates the Kantar config for BEAM app.
 *
 * This function generates a [DefaultAdTechSdkConfig.Features.Kantar] configuration specifically
 * for the BEAM application. It determines the appropriate Kantar market, stream base, and player
 * name based on the provided device and country information.
 *
 * @param deviceType The type of device the app is running on.
 * @param countryCode The country code used to determine the Kantar market. If null or no market
 *  matches it, no config is created.
 * @param eventEndpoint The endpoint URL for sending Kantar events. Must not be null or blank.
 * @param channelMap An optional [DefaultAdTechSdkConfig.Features.Kantar.ChannelMap] for mapping
 *  content to Kantar channels.
 * @param remotePlayerName An optional player name that can be used to generate the Kantar player name.
 * @param appName An optional custom app name.
 * @param appNameForTablet An optional custom app name specifically for tablet devices.
 *
 * @return A [DefaultAdTechSdkConfig.Features.Kantar] object if the configuration can be successfully
 *  created, or `null` if critical information (like the event endpoint or market) is missing.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
fun createKantarConfigForBeam(
    deviceType: DeviceType,
    countryCode: String?,
    eventEndpoint: String?,
    channelMap: DefaultAdTechSdkConfig.Features.Kantar.ChannelMap? = null,
    remotePlayerName: String? = null,
    appName: String? = null,
    appNameForTablet: String? = null
): DefaultAdTechSdkConfig.Features.Kantar? {
    Timber.tag("AdTechSdk").d("Creating Kantar config for BEAM with device = $deviceType, country $countryCode, endpoint = $eventEndpoint")

    // This check runs before the market lookup, so a missing endpoint returns null even when the
    // country is valid.
    if (eventEndpoint.isNullOrBlank()) {
        Timber.tag("AdTechSdk").d("Could not create Kantar config because event endpoint was null or blank")
        return null
    }

    // This is null when the country code cannot be parsed or maps to no Kantar market. Either way
    // no config is returned.
    val isoCountryCode = countryCode.toCountryCodeOrNull()
    val playerConfig = isoCountryCode?.let { KantarMarket.fromCountryCode(it) }
        ?: run {
            Timber.tag("AdTechSdk").d("Could not determine Kantar market from country code ${countryCode.orEmpty()}")
            return null
        }

    // Tablets use their own app name
    val specifiedAppName = if (deviceType is DeviceType.Android && deviceType.formFactor == DeviceFormFactor.TABLET) {
        // A tablet with no appNameForTablet gets DEFAULT_APP_NAME, not appName.
        appNameForTablet
    } else {
        appName
    }

    val kantarPlayerName = getPlayerNameForKantar(deviceType, remotePlayerName)
    // The first value is the on-demand base and the second is the live base.
    val (kantarStreamBase, kantarStreamBaseLive) = getStreamBase(playerConfig)

    return DefaultAdTechSdkConfig.Features.Kantar(
        site = DefaultAdTechSdkConfig.Features.Kantar.Site(
            eventEndpoint = eventEndpoint,
            streamTypeVod = kantarStreamBase,
            streamTypeLive = kantarStreamBaseLive,
            market = playerConfig.countryCode
        ),
        appName = specifiedAppName ?: DEFAULT_APP_NAME,
        playerName = kantarPlayerName,
        channelMap = channelMap
    )
}

/**
 * Gets the stream base paths for a given Kantar market.
 *
 * This function returns a pair of strings representing the base stream path for the specified
 * Kantar market. The first string is for on-demand content, and the second is for live content.
 * The paths vary depending on the market.
 *
 * @param market The [KantarMarket] for which to get the stream base.
 *
 * @return A [Pair] containing the on-demand and live stream base paths.
 */
fun getStreamBase(market: KantarMarket): Pair<String, String> {
    // Only Denmark and Norway have their own paths. Every other market shares "od" and "live".
    return when (market) {
        KantarMarket.DENMARK -> "Max_OD" to "Max_Live"
        KantarMarket.NORWAY -> "Max/odm" to "Max/live"
        else -> "od" to "live"
    }
}

/**
 * Gets the base Kantar player name for a specific [DeviceType].
 *
 * This function returns a predefined player name string based on the device's type. For STBs,
 * it maps the device's platform ID to a corresponding Kantar player name. If the platform ID
 * is not in the map, it generates a name based on the device's platform ID.
 *
 * @param deviceType The [DeviceType] to get the Kantar player name for.
 *
 * @return A string representing the base Kantar player name.
 */
fun getBeamKantarPlayerName(deviceType: DeviceType): String {
    return when (deviceType) {
        is DeviceType.AndroidTv -> BEAM_KANTAR_PLAYER_NAME_ANDROID_TV
        is DeviceType.FireTv -> BEAM_KANTAR_PLAYER_NAME_FIRETV
        is DeviceType.SetTopBox -> {
            // Locale.ROOT keeps the casing independent of the device locale, so letters like "i"
            // convert the same everywhere.
            val kantarStbPlatformId = deviceType.platformId.uppercase(Locale.ROOT)
            // Lookup keys are uppercase, so "teliastb" and "TeliaStb" both map to "max-telia". On
            // a miss, the fallback lowercases, trims and drops a trailing "stb", so "VodafoneSTB"
            // becomes "max-vodafone". The lookup does not trim, so " TELIASTB" misses the map but
            // still yields "max-telia".
            kantarStbPlatformIdToKantarPlayerNameMap[kantarStbPlatformId] ?: run {
                // falling back to creating a name based on the platformId
                "max-${deviceType.platformId.lowercase(Locale.ROOT).trim().removeSuffix("stb")}"
            }
        }
        is DeviceType.Android,
        is DeviceType.FireTablet -> BEAM_KANTAR_PLAYER_NAME_MOBILE
        is DeviceType.AndroidAutomotive -> BEAM_KANTAR_PLAYER_NAME_AUTOMOTIVE
    }
}

/**
 * Gets the Kantar player name based on the device type and remote player name.
 *
 * This function constructs the final Kantar player name by combining the remote player name with
 * suffixes like `-tablet` or `-mobile` to differentiate between device types in Kantar's reporting.
 *
 * @param deviceType The type of the device.
 * @param remotePlayerName The player name received from a remote API, if available.
 *
 * @return The final player name to be used for Kantar tracking.
 */
fun getPlayerNameForKantar(deviceType: DeviceType, remotePlayerName: String?): String {
    // A blank remote name is treated the same as a missing one.
    return if (remotePlayerName.isNullOrBlank()) {
        getBeamKantarPlayerName(deviceType)
    } else {
        // Only Android and Fire tablet devices use the remote name, with a form-factor suffix. For
        // example, "max" on an Android phone gives "max-mobile". Form factors other than tablet
        // and phone get "-unknown".
        if (deviceType is DeviceType.Android) {
            val remotePlayerNameSuffix = when (deviceType.formFactor) {
                DeviceFormFactor.TABLET -> DEVICE_TYPE_SUFFIX_TABLET
                DeviceFormFactor.MOBILE_PHONE -> DEVICE_TYPE_SUFFIX_MOBILE
                else -> DEVICE_TYPE_SUFFIX_UNKNOWN
            }
            remotePlayerName + remotePlayerNameSuffix
        } else {
            if (deviceType is DeviceType.FireTablet) {
                // Fire tablets always use the tablet suffix
                remotePlayerName + DEVICE_TYPE_SUFFIX_TABLET
            } else {
                // TV, set-top box and automotive devices ignore the remote name and always get the
                // built-in player name.
                getBeamKantarPlayerName(deviceType)
            }
        }
    }
}
