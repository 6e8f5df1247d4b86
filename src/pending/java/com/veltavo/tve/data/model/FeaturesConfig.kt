/*
 * Holds the optional feature sections of the app configuration and flattens them into an Android
 * Parcel so the whole object can be passed between components. writeToParcel walks the properties
 * in constructor order. For each nested section it writes a presence int followed by that
 * section's own payload, while the list and the boolean use their own encodings.
 * Creator.createFromParcel reads the same sequence back and passes the values to the constructor
 * positionally, so the writer, the reader and the constructor's parameter order must all stay
 * aligned. Every property defaults to null or false, so a partly filled config is valid.
 */
package com.veltavo.tve.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration of optional application features.
 *
 * @property a9 A9 configuration.
 * @property muxAnalytics Mux Analytics configuration.
 * @property search Search configuration.
 * @property suspendServerBeaconing Suspend Server Beaconing configuration.
 * @property welcomePage WelcomePage configuration.
 * @property entitlementPages Pages where device requires entitlement.
 * @property freewheel Freewheel ad service settings.
 * @property nielsen Nielsen configuration.
 * @property openMeasurement Open Measurement configuration.
 * @property errorReporting Error reporting configuration.
 * @property pageItemsPagination PageItems pagination configuration.
 * @property asyncCollections Async collections configuration.
 * @property enableAuthMigration Flag for enabling potential auth migration.
 * @property comScore ComScore configuration.
 * @property kantar Kantar configuration.
 * @property urls Dictionary of URLs.
 * @property branchio BranchIO configuration.
 * @property googlePal Google PAL configuration.
 * @property brightline AD- Brightline configuration.
 * @property oneTrust OneTrust configuration.
 * @property heroCarousel Hero Carousel configuration.
 * @property liveTVTile FireTVLiveChannel Configuration
 * @property qrCodeActivationURL QRCodeActivationURL configuration
 * @property pictureInPictureMode PictureInPictureMode configuration
 * @property playerFeatureConfig PlayerSDKFeatureConfig configuration
 * @property mylistRailConfig MylistRailConfig configuration
 * @property brazeSonicConfig Sonic config
 * @property toolTip Configuration for ToolTip Feature
 */
data class FeaturesConfig(
    val a9: A9? = null,
    val muxAnalytics: MuxAnalytics? = null,
    val freewheel: Freewheel? = null,
    val search: Search? = null,
    val suspendServerBeaconing: SuspendServerBeaconing? = null,
    val welcomePage: WelcomePage? = null,
    val entitlementPages: List<String>? = null,
    val nielsen: Nielsen? = null,
    val openMeasurement: OpenMeasurement? = null,
    val errorReporting: ErrorReporting? = null,
    val pageItemsPagination: PageItemsPaginationFeature? = null,
    val logging: LoggingConfig? = null,
    val asyncCollections: AsyncCollections? = null,
    val branchio: Branchio? = null,
    val enableAuthMigration: Boolean = false,
    val comScore: ComScore? = null,
    val kantar: Kantar? = null,
    val urls: Urls? = null,
    val googlePal: GooglePal? = null,
    val brightline: Brightline? = null,
    val oneTrust: OneTrustFeature? = null,
    val heroCarousel: HeroCarousel? = null,
    val liveTVTile: FireTVLiveChannelConfig? = null,
    val qrCodeActivationURL: QRCodeActivationUrl? = null,
    val pictureInPictureMode: PictureInPictureMode? = null,
    val playerFeatureConfig: PlayerSDKFeatureConfig? = null,
    val mylistRailConfig: MyListRailConfig? = null,
    val brazeSonicConfig: BrazeSonicConfig? = null,
    val watchNextTile: AndroidTVWatchNextConfig? = null,
    val toolTip: ToolTipFeature? = null,
    val badges: Badges? = null,
    val continueWatchingRemoval: ContinueWatchingRemoval? = null,
    val playbackErrorRetry: PlaybackErrorRetry? = null,
    val prismJS: PrismJS? = null,
    val tokenRefresh: TokenRefresh? = null,
    val chromecast: Chromecast? = null,
    val mediaMelonAnalytics: MediaMelonAnalytics? = null

) : Parcelable {

    // Returns 0, so the parcel is not flagged as carrying file descriptors.
    override fun describeContents() = 0

    // Writes 37 values in constructor order: 35 nested sections, the entitlement page list and the
    // auth migration flag. Nested sections are written by calling their writeToParcel directly
    // rather than writeParcelable, so no class name goes into the parcel and the reader must know
    // each type from its position. For example, FeaturesConfig() with every default writes 35 zero
    // flags, -1 for the null list and 0 for the flag, which createFromParcel turns back into an
    // equal all-null instance.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The null check also smart-casts the val, so the else branch can call a9 without a safe
        // call.
        if (a9 == null) {
            // 0 marks an absent section; the reader maps exactly 0 back to null and skips the
            // payload read.
            dest.writeInt(0)
        } else {
            // Any nonzero flag makes the reader call the section's CREATOR, so this flag must
            // always be followed by that payload.
            dest.writeInt(1)
            // Passes flags through unchanged; A9.CREATOR.createFromParcel must consume exactly
            // what is written here, or every later field is read from the wrong offset.
            a9.writeToParcel(dest, flags)
        }
        if (muxAnalytics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            muxAnalytics.writeToParcel(dest, flags)
        }
        if (freewheel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            freewheel.writeToParcel(dest, flags)
        }
        if (search == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            search.writeToParcel(dest, flags)
        }

        if (suspendServerBeaconing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            suspendServerBeaconing.writeToParcel(dest, flags)
        }
        if (welcomePage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            welcomePage.writeToParcel(dest, flags)
        }
        // Not wrapped in a presence flag: writeStringList stores -1 for a null list and the size
        // otherwise, and createStringArrayList on the reading side returns null for -1, so null
        // and empty lists stay distinct.
        dest.writeStringList(entitlementPages)
        if (nielsen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nielsen.writeToParcel(dest, flags)
        }

        if (openMeasurement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openMeasurement.writeToParcel(dest, flags)
        }
        if (errorReporting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            errorReporting.writeToParcel(dest, flags)
        }
        if (pageItemsPagination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pageItemsPagination.writeToParcel(dest, flags)
        }

        // logging sits between pageItemsPagination and asyncCollections in the constructor, and
        // its block must keep that position here and in the reader.
        if (logging == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            logging.writeToParcel(dest, flags)
        }

        if (asyncCollections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            asyncCollections.writeToParcel(dest, flags)
        }
        if (branchio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            branchio.writeToParcel(dest, flags)
        }
        // Encoded as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (enableAuthMigration) 1 else 0)

        if (comScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            comScore.writeToParcel(dest, flags)
        }

        if (kantar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            kantar.writeToParcel(dest, flags)
        }

        if (urls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            urls.writeToParcel(dest, flags)
        }

        if (googlePal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            googlePal.writeToParcel(dest, flags)
        }

        if (brightline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            brightline.writeToParcel(dest, flags)
        }

        if (oneTrust == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            oneTrust.writeToParcel(dest, flags)
        }
        if (heroCarousel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            heroCarousel.writeToParcel(dest, flags)
        }

        if (liveTVTile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liveTVTile.writeToParcel(dest, flags)
        }

        if (qrCodeActivationURL == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            qrCodeActivationURL.writeToParcel(dest, flags)
        }

        if (pictureInPictureMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pictureInPictureMode.writeToParcel(dest, flags)
        }

        if (playerFeatureConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playerFeatureConfig.writeToParcel(dest, flags)
        }

        if (mylistRailConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mylistRailConfig.writeToParcel(dest, flags)
        }

        if (brazeSonicConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            brazeSonicConfig.writeToParcel(dest, flags)
        }

        if (watchNextTile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            watchNextTile.writeToParcel(dest, flags)
        }

        if (toolTip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            toolTip.writeToParcel(dest, flags)
        }

        if (badges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badges.writeToParcel(dest, flags)
        }

        if (continueWatchingRemoval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            continueWatchingRemoval.writeToParcel(dest, flags)
        }

        if (playbackErrorRetry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playbackErrorRetry.writeToParcel(dest, flags)
        }

        if (prismJS == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            prismJS.writeToParcel(dest, flags)
        }

        if (tokenRefresh == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tokenRefresh.writeToParcel(dest, flags)
        }

        if (chromecast == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chromecast.writeToParcel(dest, flags)
        }

        // mediaMelonAnalytics is the last value written; a section added after it must also become
        // the last constructor parameter and the last argument in createFromParcel, or earlier
        // sections shift.
        if (mediaMelonAnalytics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mediaMelonAnalytics.writeToParcel(dest, flags)
        }
    }

    // Builds instances from a parcel for the Android framework; it is reached through the static
    // CREATOR field below.
    class Creator : Parcelable.Creator<FeaturesConfig> {
        /**
         * Arguments are evaluated left to right, so each readInt consumes the presence flag for
         * the section it guards just before that section's payload is read.
         */
        override fun createFromParcel(parcel: Parcel): FeaturesConfig {
            // Arguments are positional and follow the constructor's parameter order, which is also
            // the order writeToParcel used. The list and the boolean are read at the same slots
            // where they were written. Since the sections have distinct types, the compiler
            // catches a mismatch between these lines and the constructor, but nothing checks this
            // order against writeToParcel.
            return FeaturesConfig(
                if (parcel.readInt() == 0) null else A9.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MuxAnalytics.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Freewheel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Search.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SuspendServerBeaconing.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WelcomePage.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else Nielsen.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OpenMeasurement.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorReporting.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PageItemsPaginationFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LoggingConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AsyncCollections.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Branchio.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ComScore.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Kantar.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Urls.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GooglePal.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Brightline.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OneTrustFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HeroCarousel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FireTVLiveChannelConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QRCodeActivationUrl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PictureInPictureMode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PlayerSDKFeatureConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MyListRailConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BrazeSonicConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AndroidTVWatchNextConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ToolTipFeature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Badges.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContinueWatchingRemoval.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PlaybackErrorRetry.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PrismJS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TokenRefresh.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Chromecast.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MediaMelonAnalytics.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Used when an array of FeaturesConfig is unparcelled; it only allocates null slots of the
         * requested size.
         */
        override fun newArray(size: Int): Array<FeaturesConfig?> {
            return arrayOfNulls(size)
        }
    }

    // Android locates a Parcelable's creator through a static field named CREATOR.
    companion object {
        /**
         * JvmField makes CREATOR a real static field on FeaturesConfig instead of a getter on the
         * companion, which is what the framework's lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturesConfig> = Creator()
    }
}
