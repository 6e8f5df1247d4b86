/*
 * Bundles many unrelated conversions behind one class. The central map call switches on the type
 * byte fixed at construction, casts its input to the class that branch expects and returns a
 * converted value, or null after Logger5.reportUnexpected for unhandled subtypes. Most branches
 * delegate to the stateless helpers in the companion object. The other overrides (pairing, byte
 * copying and wrapping, packed scale factors, JPEG transcoding, component registration and the
 * attribution callbacks) ignore the type byte and share no state. If the runtime input class does
 * not match the type byte, the cast throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

import beam.downloads.downloader.data.infrastructure.api.models.ContentDisclosure

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Article
import com.veltavo.plus.cms.content.domain.models.Avatar
import com.veltavo.plus.cms.content.domain.models.BadgeId
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.DistributionChannel
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.MemberFeedRecord
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.PrimaryContent
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import com.google.firebase.components.ComponentRegistrar

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.time.Instant

import kotlin.math.max

public class ContentMapper6(
    public val type: Byte,
) : Mapper2, PairFunction, AppsFlyerRequestListener, ByteBufferConverter, ByteRangeCopier, ScaleCalculator, BitmapTranscoder, ComponentProcessor {

    /**
     * Builds a mapper with type 4, the Uri branch of map; the factory argument is neither stored
     * nor read.
     */
    public constructor(factory: UriMapperFactory) : this(4)

	/**
	 * Reports ByteBuffer as the buffer class, matching what wrapBuffer returns.
	 */
	public override val bufferType: Class<*>
        get() = ByteBuffer::class.java


    /**
     * Keeps argument order: the first value becomes Pair.first.
     */
    public override fun apply(lMap: Any, rMap: Any): Any = Pair(lMap, rMap)

    /**
     * Copies j bytes starting at offset i: for i = 2 and j = 3 the result holds indices 2 to 4,
     * and copyOfRange throws when i + j passes the array size.
     */
    public override fun copyRange(i: Int, bs: ByteArray, j: Int): ByteArray = bs.copyOfRange(i, j + i)

    /**
     * Each Long packs two Float bit patterns, one in the high 32 bits and one in the low 32 bits,
     * and the factor is the larger of the two given/current ratios. For current (100, 50) and
     * given (200, 150) the ratios are 2 and 3, so 3 is returned. A zero half in current gives an
     * infinite or NaN ratio under float division.
     */
    public override fun maxScale(current: Long, given: Long): Long {
        val scale: Float = max(
            Float.fromBits((given shr 32).toInt()) / Float.fromBits((current shr 32).toInt()),
            Float.fromBits((given and 0xffffffffL).toInt()) / Float.fromBits((current and 0xffffffffL).toInt()),
        )
        // Both packed halves carry the same factor
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

	/**
	 * ByteBuffer.wrap shares the array instead of copying it, so later writes to bs show through
	 * the buffer.
	 */
	public override fun wrapBuffer(bs: ByteArray): Any = ByteBuffer.wrap(bs)

    /**
     * Compresses at JPEG quality 100 into memory and recycles the input resource right after, so
     * callers must not touch that resource again. The cast fails for any content that is not a
     * Bitmap.
     */
    public override fun compressToJpeg(resource: DataResource, options: TranscodeOptions): DataResource {
        val out = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, out)
        resource.recycle()
        return ByteArrayResource(out.toByteArray())
    }

    public override fun map(o: Any): Any? {
        // A return inside a branch leaves map at once, while a branch's last expression becomes
        // the result. The else branch and type 13 always end by throwing.
        return when (this.type.toInt()) {
            0 -> {
                val airing = o as Airing
                // The result is the airing's video type wrapped in TextDescription, or
                // EmptyDescription when the channel or the video is empty or the channel's
                // playlist id is an empty string.
                val distributionChannel = airing.distributionChannel
                if (distributionChannel is EmptyDescription) {
                    return distributionChannel
                }
                if (distributionChannel is TextDescription) {
                    val localDistribution = distributionChannel.value as DistributionChannel
                    if (localDistribution.playlistId.length <= 0) {
                        return EmptyDescription
                    }
                    val newType = airing.video
                    if (newType is EmptyDescription) {
                        return newType
                    }
                    if (newType is TextDescription) {
                        val newVideoType: VideoType = (newType.value as Video).videoType
                        return TextDescription(newVideoType)
                    }
                    // Reached when the video description is neither empty nor text; like the
                    // unknown channel description below, the branch then yields null.
                    Logger5.reportUnexpected()
                } else {
                    Logger5.reportUnexpected()
                }
                null
            }

            2 -> platformInfo(o as PlayerEvent2)

            4 -> {
                val uri: Uri = o as Uri
                val host = o.host
                val path = o.pathSegments
                // Drops a leading auth path segment unless the host's last label is already auth
                // (case-insensitive). At least two segments are required, so the path never
                // becomes empty. Segments [auth, login] become /login, while a host ending in
                // .auth keeps its path. A null host makes the equals check false, so the drop
                // still applies.
                val adjustedSegments = if (!host?.split('.')?.lastOrNull().equals("auth", true) && path.size >= 2 && path[0] == "auth") {
                    path.drop(1)
                } else {
                    path
                }
                // An unchanged segment list returns the same Uri. Otherwise only the path is
                // replaced, and buildUpon keeps the scheme, authority, query and fragment.
                if (adjustedSegments == path) uri else uri.buildUpon().path("/" + adjustedSegments.joinToString("/")).build()
            }

            5 -> {
                o as BadgeHolder
                val badgeId: String? = null
                if (badgeId == BadgeId.Free.id || badgeId == "Free") TileStyle.FreeTile else TileStyle.Default
            }

            6 -> {
                val playerReportEvent = o as ReportEvent
                false
            }

            9 -> {
                val identifier = (o as Identifier)
                // Resolves the primary content's id by runtime type, with MemberFeedRecord giving
                // its contentId; null content or an unlisted type yields an empty string.
                val localPrimaryContent = identifier.valueOrNull() as PrimaryContent?
                val disAkamaiNeo: PageSectionItem? = localPrimaryContent?.content
                when (disAkamaiNeo) {
                    is Show -> disAkamaiNeo.id
                    is Video -> disAkamaiNeo.id
                    is Channel -> disAkamaiNeo.id
                    is Taxonomy -> disAkamaiNeo.id
                    is Article -> disAkamaiNeo.id
                    is Image -> disAkamaiNeo.id
                    is Link -> disAkamaiNeo.id
                    is Avatar -> disAkamaiNeo.id
                    is MemberFeedRecord -> disAkamaiNeo.contentId
                    is Airing -> disAkamaiNeo.id
                    else ->  ""
                }
            }

            12 -> toCanary(o as CanaryRecord)

            13 -> {
                Checks.failUnexpected(o)
                throw NullPointerException()
            }

            14 -> {
                val update = o as CheckoutUpdate
                // Fallback for states that count as still in progress. NoSelection, Loading,
                // LoadIdle, an enabled flag, ReviewPending, PaymentStarted, PaymentRetry,
                // PaymentFailed and a locked LockState all reach the end with this unchanged
                // result.
                var result: PolicyResult? = PolicyResults.unchanged
                val state = update.state
                val policy = update.policy
                // A selection rewrites the policy mode: StrictMode for primary, RelaxedMode for
                // secondary. Finished states return the policy as it is, wrapped in PolicyChanged:
                // Loaded, Refreshed, a disabled flag, ReviewDone, accepted or skipped payment,
                // ResetKept, an unlocked lock and the listed flow states. Unlisted subtypes are
                // logged and give null.
                if (state is SelectionState) {
                    if (state is PrimarySelected) {
                        return PolicyChanged(CheckoutPolicy.copyWith(policy, StrictMode, 29))
                    }
                    if (state is SecondarySelected) {
                        return PolicyChanged(CheckoutPolicy.copyWith(policy, RelaxedMode, 29))
                    }
                    if (state !is NoSelection) {
                        Logger5.reportUnexpected()
                        return null
                    }
                } else if (state is LoadState) {
                    if (state == Loaded || state == Refreshed) {
                        return PolicyChanged(policy)
                    }
                    if (state != Loading && state != LoadIdle) {
                        Logger5.reportUnexpected()
                        return null
                    }
                } else if (state is FlagState) {
                    if (!state.enabled) {
                        return PolicyChanged(policy)
                    }
                } else if (state is ReviewState) {
                    if (state == ReviewDone) {
                        return PolicyChanged(policy)
                    }
                    if (state !is ReviewPending) {
                        Logger5.reportUnexpected()
                        return null
                    }
                } else if (state is PaymentState) {
                    if (state is PaymentAccepted || state is PaymentSkipped) {
                        return PolicyChanged(policy)
                    }
                    if (state != PaymentStarted && state != PaymentRetry && state !is PaymentFailed) {
                        Logger5.reportUnexpected()
                        return null
                    }
                } else if (state is ResetState) {
                    if (state is ResetKept) {
                        return PolicyChanged(policy)
                    }
                    if (state !is ResetCleared) {
                        Logger5.reportUnexpected()
                        return null
                    }
                    // ResetCleared is the only state that reaches the end with a changed result:
                    // the policy is copied with null in the slot where selections put the mode.
                    result = PolicyChanged(CheckoutPolicy.copyWith(policy, null, 15))
                } else {
                    if (state !is LockState) {
                        if (state != FlowIdle && state != FlowDone && state != FlowClosed
                            && state !is FlowExit && state !is FlowRestart) {
                            Logger5.reportUnexpected()
                            return null
                        }
                        return PolicyChanged(policy)
                    }
                    if (!state.locked) {
                        return PolicyChanged(policy)
                    }
                }
                result
            }

            16 -> {
                val invitee = o as CommercePlanFailure
                toCommerceError(invitee)
            }

            18 -> {
                // Maps each offer scenario to a CheckoutPolicy through buildPolicy. NoOffer,
                // ClosedOffer, ExpiredOffer and PausedOffer get the all-default policy, and a
                // scenario matched by no branch is logged and gives null.
                val validatedPaymentPlans = (o as CheckoutScenario)
                val policy: CheckoutPolicy? = if (validatedPaymentPlans is AddOnOffer) {
                    // Only AddOnOffer sets restricted, and its eligible flag becomes isValid.
                    buildPolicy(validatedPaymentPlans.eligible, plans = setOf(BasePlan, AddOnPlan), restricted = true)
                } else if (validatedPaymentPlans == UpgradeOffer) {
                    // Plus is a set union, so UpgradePlan joins the six default kinds and any
                    // duplicate collapses.
                    buildPolicy(plans = setOf(UpgradePlan) + defaultTypes())
                } else if (validatedPaymentPlans == StandardOffer) {
                    buildPolicy(plans = defaultTypes())
                } else if (validatedPaymentPlans == AddOnOnlyOffer) {
                    buildPolicy(plans = setOf(AddOnPlan))
                } else if (validatedPaymentPlans != NoOffer && validatedPaymentPlans != ClosedOffer
                    && validatedPaymentPlans != ExpiredOffer && validatedPaymentPlans != PausedOffer) {
                    if (validatedPaymentPlans == UpgradeOnlyOffer) {
                        buildPolicy(plans = setOf(UpgradePlan))
                    } else if (validatedPaymentPlans is UpgradeBundleOffer) {
                        // The bundle is always valid, unlike the offers that take validity from
                        // their eligible flag.
                        buildPolicy(true, plans = setOf(UpgradePlan, UltimatePlan))
                    } else if (validatedPaymentPlans is UltimateOffer) {
                        buildPolicy(validatedPaymentPlans.eligible, plans = setOf(UltimatePlan, AddOnPlan))
                    } else if (validatedPaymentPlans is UpgradeChoiceOffer) {
                        buildPolicy(validatedPaymentPlans.eligible, plans = setOf(UpgradePlan) + defaultTypes())
                    } else if (validatedPaymentPlans == PartnerOffer) {
                        buildPolicy(mode = StrictMode, plans = setOf(PartnerPlan))
                    } else {
                        Logger5.reportUnexpected()
                        null
                    }
                } else {
                    buildPolicy()
                }
                policy
            }

            19 -> {
                val scenario = o as CheckoutScenario
                // True for UpgradeOffer, UpgradeChoiceOffer and UltimateOffer, false for the ten
                // scenarios listed next, and null after logging for anything else.
                if (scenario == UpgradeOffer || scenario is UpgradeChoiceOffer || scenario is UltimateOffer) {
                    true
                } else if (scenario == NoOffer || scenario == UpgradeBundleOffer || scenario is AddOnOffer
                    || scenario == ClosedOffer || scenario == AddOnOnlyOffer || scenario == PausedOffer
                    || scenario == StandardOffer || scenario == UpgradeOnlyOffer || scenario == ExpiredOffer
                    || scenario == PartnerOffer) {
                    false
                } else {
                    Logger5.reportUnexpected()
                    null
                }
            }

            20 -> toAttributeArray(o as AttributeSource)

            21 -> {
                val profile = o as ProfileData
                ProfilePreferences(profile.preferences)
            }

            22 -> toContentDisclosures(o as DisclosureList)

            23 -> toSnapshot(o as RestrictionLevel)

            26 -> {
                val request = o as ScanRequest
                // Builds the next ActiveStage and keeps the request's key and source. An idle
                // stage starts with DefaultOption, an active DefaultOption is kept, and an active
                // CustomOption is copied with a scan mode taken from the source (camera or
                // gallery). Any other stage, option or source is logged and gives null.
                val stage = request.stage
                val source = request.source
                val option: ScanOption
                if (stage is ActiveStage) {
                    val current = stage.option
                    if (current is CustomOption) {
                        val scanMode: ScanOption = if (source is CameraSource) {
                            CameraOption
                        } else if (source is GallerySource) {
                            GalleryOption
                        } else {
                            Logger5.reportUnexpected()
                            return null
                        }
                        option = CustomOption.copyWith(current, null, scanMode, false, null, 507)
                    } else if (current is DefaultOption) {
                        option = current
                    } else {
                        Logger5.reportUnexpected()
                        return null
                    }
                } else if (stage is IdleStage) {
                    option = DefaultOption
                } else {
                    Logger5.reportUnexpected()
                    return null
                }
                ActiveStage(request.key, source, option)
            }

            28 -> fromCode(o as String)

            else -> {
                o as MapperInput
                throw NullPointerException()
            }
        }
    }

    /**
     * The defaults give an invalid, unrestricted policy in DefaultMode with no plans; the fifth
     * constructor argument is always false here.
     */
    public fun buildPolicy(
        isValid: Boolean = false,
        mode: ValidationMode = DefaultMode,
        plans: Set<PlanKind> = emptySet(),
        restricted: Boolean = false,
    ): CheckoutPolicy = CheckoutPolicy(isValid, mode, plans, restricted, false)

    companion object {
        public fun platformInfo(data: PlayerEvent2): PlatformInfo {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val osName = OsName.ANDROID
            val os = OsType.ANDROID
            val platform = PlatformFamily.ANDROID
            val subPlatform = SubPlatform.ANDROID
            val androidVersion = Build.VERSION.RELEASE
            // Goes by enum ordinal, so reordering the formFactor constants changes the result.
            // Ordinal 0 maps to automotive, 1, 2 and 4 to tablet, 6 to Fire OS, and 3, 5 or any
            // later ordinal to phone.
            val playerUI = when (data.formFactor.ordinal) {
                0 -> DeviceType.ANDROID_AUTOMOTIVE
                1 -> DeviceType.ANDROID_TABLET
                2 -> DeviceType.ANDROID_TABLET
                4 -> DeviceType.ANDROID_TABLET
                6 -> DeviceType.FIRE_OS
                else ->  DeviceType.ANDROID_PHONE
            }
            return PlatformInfo(playerUI, os, subPlatform)
        }

        public fun toCanary(io: CanaryRecord): Canary {
            // A missing canaryId throws AppException with code 5 instead of producing a Canary.
            val canaryId = io.canaryId ?: throw AppException("canaryId is null", 5)
            val canaryDate = io.date
            // A present date must be an ISO-8601 instant, because Instant.parse throws
            // DateTimeParseException otherwise; a null date falls back to the current time.
            val instant = if (canaryDate != null) {
                Instant.parse(canaryDate) ?: Instant.now()
            } else {
                Instant.now()
            }
            return Canary(canaryId, instant)
        }

        public fun toCommerceError(failure: CommercePlanFailure): CommercePlanError {
            val error = failure.detail
            // The failure category picks the scope: recoverable, expected business error, or
            // technical unexpected for anything else.
            val type = if (failure.category is RecoverableCategory) {
                CommercePlanErrorV2ScopeSerializer.RECOVERABLE
            } else if (failure.category is ExpectedCategory) {
                CommercePlanErrorV2ScopeSerializer.BUSINESS_EXPECTED
            } else {
                CommercePlanErrorV2ScopeSerializer.TECHNICAL_UNEXPECTED
            }
            val name = error.code.toString()
            // The message falls back from the throwable to its cause and then to a fixed text. It
            // is limited through TextLimits.truncate to 125, while the code's string form is
            // limited to 3000.
            val description = error.throwable.message ?: error.throwable.cause?.message ?: "Commerge Plan Error: No error message available"

            return CommercePlanError(
                type,
                null,
                TextLimits.truncate(125, description),
                TextLimits.truncate(3000, name)
            )
        }

        public fun toAttributeArray(it: AttributeSource): AttributeSet {
            // Creates one Attribute per entry, in the entries' iteration order.
            val array = it.entries.map { Attribute(it.key, it.value) }
            return AttributeSet(array.toTypedArray())
        }

        public fun toContentDisclosures(it: DisclosureList): ArrayList<ContentDisclosure>? {
            // Image disclosures take ids from disclosureIds in order, and the index moves on only
            // when an id is used. When the ids run out or the list is null, the image disclosure
            // is dropped. Text-only ones get a null id. For items [image, text, image] and ids
            // [a], the result holds the first image with id a and the text disclosure, and the
            // second image is skipped. Any other item type discards the whole list and returns
            // null.
            val list = ArrayList<ContentDisclosure>()
            var currentIndex = 0
            for (disclosure in it.items) {
                val current = when (disclosure) {
                    is DisclosureWithImage -> {
                        val disclosureId = it.disclosureIds?.getOrNull(currentIndex)
                        if (disclosureId != null) {
                            currentIndex++
                            ContentDisclosure(disclosureId, disclosure.title, disclosure.body)
                        } else null
                    }
                    is DisclosureTextOnly -> {
                        ContentDisclosure(null, disclosure.title, disclosure.body)
                    }
                    else -> {
                        Logger5.reportUnexpected()
                        return null
                    }
                }
                current?.let { list.add(it) }
            }
            return list
        }

        // The six plan kinds that several offer policies use as their base set.
        public fun defaultTypes(): Set<PlanKind> = setOf(BasePlan, StandardPlan, PremiumPlan, UltimatePlan, FamilyPlan, AddOnPlan)

        // Matches the exact string, so 01 or a padded 1 becomes OtherCodeValue rather than ONE.
        public fun fromCode(code: String): CodeValue = when (code) {
            "1" -> CodeValues.ONE
            "2" -> CodeValues.TWO
            "3" -> CodeValues.THREE
            "4" -> CodeValues.FOUR
            "5" -> CodeValues.FIVE
            "6" -> CodeValues.SIX
            "7" -> CodeValues.SEVEN
            else -> OtherCodeValue(code)
        }

        // Arguments are positional, so they must follow TileModel's parameter order.
        public fun toSnapshot(it: RestrictionLevel): TileModel = TileModel(
            it.id,
            it.label,
            it.level,
            it.description,
            it.isActive,
        )

    }

    /**
     * Rebuilds each named component around a NamedFactory that wraps the original, with the eager
     * flag turned into 1 or 0. Unnamed components pass through untouched, and the output keeps the
     * input order.
     */
    public fun invoke(mapper: ComponentRegistrar): List<RegistryComponent> {
        val newList = ArrayList<RegistryComponent>()

        for (c in mapper.components as List<RegistryComponent>) {
            var component = c

            val name = c.name
            if (name != null) {
                val factory = NamedFactory(name, c, 1)
                component = RegistryComponent(
                    name,
                    c.providedTypes,
                    c.dependencies,
                    c.instantiation,
                    if (c.eager) 1 else 0,
                    factory,
                    c.publishedEvents,
                )
            }
            newList.add(component)
        }
        return newList
    }

    /**
     * The outcome of an attribution request is ignored: success and error both do nothing.
     */
    public override fun onSuccess() {}

    public override fun onError(error: Int, message: String) {}
}
