/*
 * Implements many unrelated converters behind one class, and the byte field `tag` picks which one
 * `map` runs. The companion holds three standalone helpers: packing subtitle cues with PNG bitmaps
 * into a marshalled Parcel, finding a rating by its code, and turning badge models into API
 * badges. The other overrides are small byte, stream, float-bit and offset utilities, plus one SQL
 * migration step. Instances made through the secondary constructors get fixed tags, so those
 * callers always reach the matching `map` branch. `toString` also reads `tag`, giving two tags a
 * fixed label.
 */
package unnamed

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel

import beam.downloads.downloader.data.infrastructure.api.models.ContentBadge
import beam.downloads.downloader.data.infrastructure.api.models.CustomContentBadge
import beam.downloads.downloader.data.infrastructure.api.models.GenreContentBadge
import beam.downloads.downloader.data.infrastructure.api.models.UhdContentBadge
import beam.player.presentation.models.CastConsentManagementMetadata
import beam.player.presentation.models.ContentDiscoveryTabMetadata

import bolt.service.profiles.models.ChildRatingNet

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Links
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.Route
import com.veltavo.plus.cms.content.domain.models.SyntheticPageSection
import com.veltavo.plus.cms.content.domain.models.UserAction

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * `tag` is immutable and is read only by `map` and `toString`, so one instance's behaviour never
 * changes after it is built.
 */
class BadgeMapper(@JvmField val tag: Byte) : ByteArrayConverter, ByteArrayCopier, ScaleFactorProvider,
    OffsetTransformer, androidx.compose.foundation.layout.Arrangement.Vertical, SchemaMigration, kotlin.coroutines.f, ValueMapper, ItemMapper {

    /**
     * Fixes the tag at 17, so `map` on this instance always reports the value through
     * `Errors.fail` and then throws.
     */
    constructor(source: MapperSource, options: MapperOptions) : this(17)

    /**
     * Fixes the tag at 21, so `map` expects a String and builds the synthetic consents error
     * experience from it.
     */
    constructor(factory: ConsentErrorFactory) : this(21)

    companion object {
        @JvmStatic
        fun marshallBadges(items: Reprs, modelMetadata: Long): ByteArray {
            val mutableList = ArrayList<Bundle>(items.size)
            // `items` is cast without a check, so a non-cue element fails with ClassCastException
            // during iteration.
            @Suppress("UNCHECKED_CAST")
            for (item in items as Iterable<SubtitleCue>) {
                val bundle = item.toBundle()
                val bitmap = item.bitmap
                if (bitmap != null) {
                    // if the bitmap is available
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // A false result from `compress` is turned into a failure by `checkState`, so
                    // a partly written image is never stored.
                    StateChecks.checkState(
                        bitmap.compress( // compress the bitmap as PNG into the output
                            Bitmap.CompressFormat.PNG,
                            0,
                            byteArrayOutputStream
                        )
                    )
                    bundle.putByteArray(SubtitleCue.BITMAP_KEY, byteArrayOutputStream.toByteArray())
                }
                mutableList.add(bundle)
            }
            val bundle3 = Bundle()
            bundle3.putParcelableArrayList("c", mutableList)
            bundle3.putLong("d", modelMetadata)
            val obtain = Parcel.obtain()
            obtain.writeBundle(bundle3)
            // The bytes are taken before `recycle`, because the Parcel must not be used after it
            // goes back to the pool.
            val byteArray = obtain.marshall()
            obtain.recycle()
            return byteArray
        }

        @JvmStatic
        fun findRatingByValue(value: String): ContentRating2 {
            // The match ignores case, so "basic" and "BASIC" find the same entry; the first
            // matching entry in declaration order wins.
            return ContentRating2.entries.firstOrNull {
                it.code.equals(value, ignoreCase = true)
            } ?: ContentRating2.BASIC
        }

        @JvmStatic
        fun toContentBadge(badge: ContentBadgeModel): ContentBadge? {
            // Each concrete badge fills exactly one of the three ContentBadge slots: custom first,
            // genre second, UHD third.
            return if (badge is CustomBadgeModel)
                ContentBadge(
                    CustomContentBadge(
                        badge.label,
                        badge.style
                    ),
                    null,
                    null
                )
            else if (badge is GenreBadgeModel)
                ContentBadge(
                    null,
                    GenreContentBadge(
                        badge.genre
                    ),
                    null
                )
            else if (badge is UhdBadgeModel)
                ContentBadge(
                    null,
                    null,
                    UhdContentBadge(null)
                )
            else if (badge is EmptyBadgeModel)
                // An empty badge still yields an object, with all three slots null.
                ContentBadge(null, null, null)
            else if (badge is HiddenBadgeModel)
                // A hidden badge yields null, not an empty badge, so callers can drop it.
                null
            else throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Pairs with `wrapStream`, which hands out that data type as a ByteArrayInputStream.
     */
    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Despite the names, `src` is the start index in `bufferOut` and `dstStart` is the number of
     * bytes copied; the range must fit inside `bufferOut`, or `arraycopy` throws.
     */
    override fun copyRange(src: Int, bufferOut: ByteArray, dstStart: Int): ByteArray {
        val newArray = ByteArray(dstStart)
        System.arraycopy(bufferOut, src, newArray, 0, dstStart)
        return newArray
    }

    /**
     * Reads the low 32 bits of each argument as a float and divides arg2 by arg1. For example,
     * 4.0f over 2.0f gives 2.0f, and the result's bits are written into both halves of the
     * returned Long.
     */
    override fun divideFloats(arg1: Long, arg2: Long): Long {
        val fVar = java.lang.Float.intBitsToFloat((arg2 and 0xffffffffL).toInt()) /
                java.lang.Float.intBitsToFloat((arg1 and 0xffffffffL).toInt())
        return (fVar.toRawBits().toLong() shl 32) or (fVar.toRawBits().toLong() and 0xffffffffL)
    }

    override fun passThrough(value: Long): Long {
        return value
    }

    override fun wrapStream(currentInput: ByteArray): Any {
        return ByteArrayInputStream(currentInput)
    }

    // Places the chunks one after another so that the last one ends at rawOutputStart.
    override fun computeOffsets(rawInput: OffsetSpec, rawOutputStart: Int, allChunks: IntArray, offsets: IntArray) {
        var totalSize = 0
        for (chunkSize in allChunks) {
            totalSize += chunkSize
        }
        // For chunks [3, 5] and rawOutputStart 10, the total is 8, so the offsets are [2, 5] and
        // the last chunk ends at 10. If the total exceeds the start, the first offset is negative.
        val initialOffset = rawOutputStart - totalSize
        var currentOffset = initialOffset
        var i = 0
        for (chunkSize in allChunks) {
            offsets[i] = currentOffset
            currentOffset += chunkSize
            i++
        }
    }

    /**
     * Sets period_count to 1 on every workspec row that has both a nonzero last_enqueue_time and a
     * nonzero interval_duration. It then passes an update with the current time as
     * last_enqueue_time and no bind arguments.
     */
    override fun resetPeriodCount(db: WorkDatabase2) {
        db.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val contentValues = ContentValues(1)
        contentValues.put("last_enqueue_time", System.currentTimeMillis())
        db.update(contentValues, *arrayOfNulls<Any>(0))
    }

    /**
     * The first two metadata fields are always empty strings; only the four consent fields come
     * from the input.
     */
    fun toConsentBundle(consent: ConsentMetadata): Map<String, Any> {
        val card = CastConsentManagementMetadata(
            "",
            "",
            consent.consentId,
            consent.consentVersion,
            consent.consentData,
            consent.consentRegion,
        )
        return mapOf("consentManagementMetadata" to card)
    }

    @Suppress("UNCHECKED_CAST")
    override fun map(value: Any?): Any? {
        // Each branch casts `value` to its own expected type, so passing the wrong type throws
        // ClassCastException. Tags without a branch fall to the final string-to-control mapping.
        return when (tag.toInt()) {
            0 -> {
                val airing = value as Airing
                // True if any one of show name, season number or episode number is present.
                airing.showName.length > 0 || airing.seasonNumber.isDefined() || airing.episodeNumber.isDefined()
            }
            1 -> {
                // An action is kept only if its template passes, its type passes and its context
                // passes, and kept actions keep their input order.
                val input = value as ActionFilterInput
                val filtered = ArrayList<UserAction>()
                for (action in input.actions as Iterable<UserAction>) {
                    val templates = input.allowedTemplates
                    // An empty template list allows every template.
                    if (templates.isNotEmpty() && !templates.contains(action.template)) {
                        continue
                    }
                    val actionType = action.actionType
                    val allowedTypes = input.allowedTypes
                    // Unknown types are always rejected. Select also needs `allowSelect`, so a
                    // Select listed in `allowedTypes` is still dropped when that flag is false.
                    val typeAllowed = when (actionType) {
                        is ActionType.Unknown -> false
                        is ActionType.Select -> input.allowSelect && allowedTypes.contains(actionType)
                        else -> allowedTypes.contains(actionType)
                    }
                    if (typeAllowed) {
                        // Unknown contexts are rejected, catchup depends on `includeCatchup`, and
                        // any other context passes.
                        val contextAllowed = when (action.context) {
                            is ActionContext.Unknown -> false
                            is ActionContext.Catchup -> input.includeCatchup
                            else -> true
                        }
                        if (contextAllowed) {
                            filtered.add(action)
                        }
                    }
                }
                filtered
            }
            3 -> {
                val input = value as OptionsMenuInput
                val options = ArrayList<MenuOption>()
                val includeFirst = input.includeFirst
                val itemCount = input.itemCount
                val includeThird = input.includeThird
                // Numbering starts at 1 when the first option is shown, and otherwise at 3 or 2
                // depending on the third option. With every option on, the numbers run 1, 2, 3, 4
                // and the trailing option gets 5. With only the third option, it gets 3 and the
                // trailing option gets 4.
                var position = 1
                if (!includeFirst) {
                    position = if (includeThird) 3 else 2
                }
                val style = OptionStyle.DEFAULT
                if (includeFirst) {
                    options.add(
                        MenuOption(OptionLabel(PrimaryOption(position, itemCount)), ImmutableLists.of(style), input.firstAction)
                    )
                    position++
                }
                if (input.includeSecond) {
                    options.add(
                        MenuOption(OptionLabel(SecondaryOption(position, itemCount)), ImmutableLists.of(style), input.secondAction)
                    )
                    position++
                }
                if (includeThird) {
                    // `next` is taken before the fourth option is added, so the extra option gets
                    // the number right after the tertiary one.
                    val next = position + 1
                    options.add(
                        MenuOption(OptionLabel(TertiaryOption(position, itemCount)), ImmutableLists.of(style), input.thirdAction)
                    )
                    if (input.includeFourth) {
                        position += 2
                        options.add(
                            MenuOption(OptionLabel(ExtraOption(next, itemCount)), ImmutableLists.of(style), input.fourthAction)
                        )
                    } else {
                        position = next
                    }
                }
                // The trailing option is always added, whatever flags are set.
                options.add(
                    MenuOption(OptionLabel(TrailingOption(position, itemCount)), ImmutableLists.of(style), input.lastAction)
                )
                ImmutableLists.copyOf(options)
            }
            6 -> toContentBadge(value as ContentBadgeModel)
            // A screen with no listed entry throws instead of defaulting to UNKNOWN.
            10 -> when (value as ScreenName) {
                AccountScreen -> AnalyticsPage.ACCOUNT
                AddAuthProviderSyncScreen -> AnalyticsPage.ADD_AUTH_PROVIDER_SYNC
                AuthenticationScreen -> AnalyticsPage.AUTHENTICATION
                BillingInformationScreen -> AnalyticsPage.BILLING_INFORMATION
                CancellationSurveyScreen -> AnalyticsPage.CANCELLATION_SURVEY
                CmsScreen -> AnalyticsPage.CMS
                ContentRatingsScreen -> AnalyticsPage.CONTENT_RATINGS
                DeviceLinkingScreen -> AnalyticsPage.DEVICE_LINKING
                DevicesScreen -> AnalyticsPage.DEVICES
                DownloadsScreen -> AnalyticsPage.DOWNLOADS
                ErrorScreen -> AnalyticsPage.ERROR
                ForcedUpgradeScreen -> AnalyticsPage.FORCED_UPGRADE
                GetStartedPrivacyAndTermsScreen -> AnalyticsPage.GET_STARTED_PRIVACY_AND_TERMS
                InfoScreen -> AnalyticsPage.INFO_SCREEN
                KeepMySubscriptionScreen -> AnalyticsPage.KEEP_MY_SUBSCRIPTION
                KidsModeRemoveScreen -> AnalyticsPage.KIDS_MODE_REMOVE
                KidsProofExitScreen -> AnalyticsPage.KIDS_PROOF_EXIT
                NewsScreen -> AnalyticsPage.NEWS
                NotificationsScreen -> AnalyticsPage.NOTIFICATIONS
                OauthScreen -> AnalyticsPage.OAUTH
                OneTimePasswordValidateScreen -> AnalyticsPage.ONE_TIME_PASSWORD_VALIDATE
                ParentCodeScreen -> AnalyticsPage.PARENT_CODE
                PartnerScreen -> AnalyticsPage.PARTNER
                PasswordScreen -> AnalyticsPage.PASSWORD
                PaymentVerificationScreen -> AnalyticsPage.PAYMENT_VERIFICATION
                PaywallScreen -> AnalyticsPage.PAYWALL
                PinScreen -> AnalyticsPage.PIN
                ProductScreen -> AnalyticsPage.PRODUCT
                ProfileScreen -> AnalyticsPage.PROFILE
                ProvidersScreen -> AnalyticsPage.PROVIDERS
                PurchaseScreen -> AnalyticsPage.PURCHASE
                ReAuthScreen -> AnalyticsPage.RE_AUTH
                RedeemScreen -> AnalyticsPage.REDEEM
                RetentionOfferSuccessScreen -> AnalyticsPage.RETENTION_OFFER_SUCCESS
                ReviewPlanDetailsScreen -> AnalyticsPage.REVIEW_PLAN_DETAILS
                SaveOfferScreen -> AnalyticsPage.SAVE_OFFER
                SearchScreen -> AnalyticsPage.SEARCH
                SettingsScreen -> AnalyticsPage.SETTINGS
                SetupCardPaymentScreen -> AnalyticsPage.SETUP_CARD_PAYMENT
                SportScreen -> AnalyticsPage.SPORT
                // Subscription and resubscribe screens share one analytics page.
                SubscriptionScreen, ResubscribeScreen -> AnalyticsPage.SUBSCRIPTION
                SubtitlesScreen -> AnalyticsPage.SUBTITLES
                UpdatePaymentMethodsScreen -> AnalyticsPage.UPDATE_PAYMENT_METHODS
                UnknownScreen -> AnalyticsPage.UNKNOWN
                WelcomeScreen -> AnalyticsPage.WELCOME
                else -> throw NoWhenBranchMatchedException()
            }
            14 -> this.toConsentBundle(value as ConsentMetadata)
            // Null name, description or badge descriptor become empty strings and null codes an
            // empty list; the id is copied as is.
            15 -> (value as ChildRatingNet).let {
                ChildRatingModel(
                    it.id,
                    it.name ?: "",
                    it.description ?: "",
                    it.ratingCodes ?: emptyList(),
                    it.badgeDescriptor ?: ""
                )
            }
            // This tag always throws, whatever the input.
            16 -> throw NullPointerException()
            17 -> {
                // The value is reported first, and the throw after it ensures this branch never
                // returns normally.
                Errors.fail(value)
                throw NullPointerException()
            }
            // The string becomes the content type of a single synthetic section. That section is
            // wrapped in one "failedBlock" consents section and one "error" page, and the result
            // is always a success.
            21 -> (value as String).let {
                val section = SyntheticPageSection(ContentType3(it))
                val pageSections = listOf(
                    PageSection(
                        "", "", "consents", "failedBlock", "", EmptyMapping, Absent, Absent, Absent, Absent,
                        listOf(section), emptyList(), emptyList(), Absent, false, "", 1, emptyList(), Absent, Absent,
                        Links.None
                    )
                )
                val route = Route(false, "synthetic://consents/error")
                val pages = listOf(
                    Page(
                        "error", "error", "", "", RouteLink(route), "composite-consents-refresh",
                        "composite-consents-refresh", pageSections, emptyList(), Absent,
                        "synthetic://consents/privacyPreference", Absent, Absent, Absent, emptyList(), EmptyMapping
                    )
                )
                Result.success(ConsentExperience(false, pages, EmptyGroup, EmptyGroup, "error", 3))
            }
            23 -> {
                val configuration = (value as CmsIpd).configuration
                val visibleTabs = ArrayList<DiscoveryTab>()
                // Standard tabs are always shown, conditional tabs only when the feature is
                // enabled and the user is eligible, and hidden tabs are dropped. Any other type
                // throws. Tab order is kept.
                for (tab in configuration.tabs as Iterable<DiscoveryTab>) {
                    when (tab.type) {
                        is StandardTab -> visibleTabs.add(tab)
                        is ConditionalTab -> if (configuration.featureEnabled && configuration.userEligible) {
                            visibleTabs.add(tab)
                        }
                        HiddenTab -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                visibleTabs.map { tab -> ContentDiscoveryTabMetadata(tab.id, tab.title) }
            }
            // Field-for-field copy; no value is checked or changed.
            24 -> (value as TileInput).let {
                TileModel(
                    it.assetId,
                    it.repositoryInput,
                    it.transformation,
                    it.vendorInput,
                    it.userInput
                )
            }
            else -> when (value as String) {
                "CHECKBOX" -> CheckboxControl
                "TOGGLE" -> ToggleControl
                "CHECKBOX_INVERTED" -> InvertedCheckboxControl
                "LABEL" -> LabelControl
                else -> LabelControl
            }
        }
    }

    // Runs every collected action; the first failure is rethrown with later ones suppressed.
    suspend fun invokeAllSuspending(functions: List<*>, v: VideoAction) {
        // The collector fills `actions` during `execute`, so nothing runs until collection is
        // finished.
        val actions = ArrayList<suspend () -> Any?>()
        v.execute(ActionCollector(functions, actions, null, 2.toByte()))
        val failure = ErrorHolder(0)
        // Actions run one at a time in collection order, and a failure does not stop the later
        // ones.
        for (action in actions) {
            try {
                action()
            } catch (e: Throwable) {
                val previous = failure.value as Throwable?
                if (previous == null) {
                    failure.value = e
                } else if (previous !== e) {
                    previous.addSuppressed(e)
                }
            }
        }
        val error = failure.value as Throwable?
        if (error != null) {
            throw error
        }
    }

    override fun toString(): String {
        // Only tags 4 and 18 have fixed labels; every other tag uses the default Object string.
        return if (tag == 4.toByte()) "Arrangement#Bottom" else
            if (tag == 18.toByte()) "Empty" else super.toString()
    }

}
