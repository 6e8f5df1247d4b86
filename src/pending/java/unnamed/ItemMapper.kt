/*
 * Bundles many small conversions behind one class whose kind byte picks the branch that map takes,
 * turning domain or network models into UI, analytics, consent, genre and request models. The
 * other interface methods ignore kind: apply unwraps a holder, create returns a new
 * DefaultFactoryProduct(1) each time, computeScaleFactor packs a uniform scale into a long of two
 * float bit patterns, and addObserver starts each observer at once. The companion builds a kind-12
 * instance after checking a calendar style's insets, maps purchase events to actions, and
 * assembles configuration JSON from stored preferences, falling back to an empty object on any
 * caught error.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect

import arrow.core.None
import arrow.core.Some

import beam.downloads.downloader.data.infrastructure.api.models.ContentGenre
import beam.legal.data.network.models.ConsentActionTypeNet
import beam.marketing.data.network.models.AnalyticsDataNet

import bolt.service.cms.models.CollectionNet
import bolt.service.profiles.models.ContentRestrictionLevelUpdateRequestNet

import com.veltavo.plus.cms.content.domain.models.Airing

import org.json.JSONException
import org.json.JSONObject

import kotlin.text.toIntOrNull

/**
 * Implements several callback and mapper interfaces in one class; [kind] selects
 * which conversion [map] performs.
 */
class ItemMapper(@JvmField val kind: Byte) : Mapper2, LifecycleSource, ValueFunction, ScaleStrategy, ProductFactory, ItemConverter, ModelMapper {

    /**
     * The no-argument form gives kind 7, which map has no branch for, so it is handled by the
     * final profile-update branch.
     */
    constructor() : this(7) {
        DefaultState()
    }

    /**
     * The arguments are not stored; kind 4 makes map call LinkUtils and DurationUtils through
     * their static functions.
     */
    constructor(linkUtils: LinkUtils, durationUtils: DurationUtils) : this(4)

    override fun apply(own: Any?): Any? = (own as ValueHolder).value

    override fun create(input: FactoryInput): FactoryProduct = DefaultFactoryProduct(1)

    /**
     * Each long packs a width in its upper 32 bits and a height in its lower 32, both as raw float
     * bits.
     */
    override fun computeScaleFactor(previous: Long, current: Long): Long {
        val prevWidth = Float.fromBits((previous shr 32).toInt())
        val prevHeight = Float.fromBits((previous and 0xffffffffL).toInt())
        val currWidth = Float.fromBits((current shr 32).toInt())
        val currHeight = Float.fromBits((current and 0xffffffffL).toInt())
        // Sizes that already fit keep a scale of one; larger ones shrink to fit.
        val scale = if (prevWidth <= currWidth && prevHeight <= currHeight) {
            1.0f
        } else {
            ScaleMath.minDimensionScale(previous, current)
        }
        // The same scale fills both halves, so width and height scale uniformly; masking the low
        // half stops a sign-extended value from overwriting the high half.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Calls onStart immediately instead of keeping the observer, so removeObserver has nothing to
     * undo.
     */
    override fun addObserver(observer: LifecycleListener) {
        observer.onStart()
    }

    override fun removeObserver(observer: LifecycleListener) = Unit

    /**
     * Casts input to the type its kind expects, so a mismatched input throws ClassCastException.
     */
    override fun map(input: Any?): Any? = when (kind) {
        0.toByte() -> {
            val airing = input as Airing
            // Yields None unless the airing has a channel with a non-empty playlist id; then it
            // gives Some(show id) only when both the video and its show are present.
            when (val channel = airing.distributionChannel) {
                is None -> channel
                is Some -> if (channel.value.playlistId.length > 0) {
                    // A playlist airing resolves to the id of its video's show.
                    val show = when (val video = airing.video) {
                        is None -> None
                        is Some -> video.value.show
                    }
                    when (show) {
                        is None -> None
                        is Some -> Some(show.value.id)
                    }
                } else {
                    None
                }
            }
        }
        1.toByte() -> {
            // A null DTO or any null field becomes an empty string, so every AnalyticsData field
            // is non-null.
            val dto = input as AnalyticsDataNet?
            AnalyticsData(
                offerId = dto?.offerId ?: "",
                title = dto?.title ?: "",
                contentId = dto?.contentId ?: "",
                plan = dto?.plan ?: "",
                productId = dto?.productId ?: "",
                provider = dto?.provider ?: "",
                pricePlanId = dto?.pricePlanId ?: "",
                period = dto?.period ?: "",
                price = dto?.price ?: "",
                currency = dto?.currency.orEmpty()
            )
        }
        4.toByte() -> LinkUtils.fromMillis(
            DurationUtils.toMillis(input as DurationValue).toLong()
        )
        5.toByte() -> {
            val entry = input as ContentEntry
            val status = entry.status
            // An age-and-gender capture status with back disabled gets the empty default in the
            // primary slot instead of the videos entry.
            val primaryKeys = if (status is CaptureAgeAndGenderState && status.disableBack) {
                DefaultItemStyle.empty
            } else {
                CollectionUtils2.persistentListOf(KeyedValue(PrimaryKey, entry.videos))
            }
            // Only the primary slot varies; the secondary key and header entry are always present.
            RowModel(
                RowLayout,
                CollectionUtils2.persistentListOf(KeyOnly(SecondaryKey)),
                primaryKeys,
                CollectionUtils2.persistentListOf(KeyedValue(HeaderKey, entry.headers)),
                DefaultItemStyle.empty,
                ItemDefaults.standard,
                RowClick,
                false
            )
        }
        6.toByte() -> {
            // The cast only checks the input type; the result is always false.
            input as BoolResult
            false
        }
        8.toByte() -> {
            val birthday = input as BirthdayInput
            val state = birthday.state
            var day = state.day
            var month = state.month
            var year = state.year
            // Only the part named by field is replaced; an unknown name leaves all three
            // unchanged, and a non-numeric value reaches IntegerValue.fromNullable as null. For
            // example field birthMonth with value "7" changes just the month.
            when (birthday.field) {
                "birthDay" -> day = IntegerValue.fromNullable(birthday.value.toIntOrNull())
                "birthMonth" -> month = IntegerValue.fromNullable(birthday.value.toIntOrNull())
                "birthYear" -> year = IntegerValue.fromNullable(birthday.value.toIntOrNull())
            }
            birthday.state.copy(year = year, month = month, day = day)
        }
        13.toByte() -> {
            val selection = input as ContentSelection
            // Takes the first plan item carrying an IconFeature; a plan that is neither PlanItem
            // nor PlanGroup gives no group.
            val group = when (val plan = selection.plan) {
                is PlanItem -> plan.allItems
                    .firstOrNull { item -> item.features.any { it is IconFeature } }
                is PlanGroup -> plan.items
                    .firstOrNull { item -> item.features.any { it is IconFeature } }
                else -> null
            }
            val feature = group?.features?.firstOrNull { it is IconFeature }
            // A button appears only when such an item and its icon feature both exist; otherwise
            // the hidden empty model is returned.
            if (group != null && feature is IconFeature) {
                val clickAction = FeatureClickAction(selection, group, feature, this@ItemMapper, 12)
                val label = LabelProvider(20)
                ButtonModel(
                    DefaultButtonStyle,
                    ColorVariant.GHOST,
                    Listener.DEFAULT,
                    label,
                    clickAction,
                    ButtonLayout.IconOnly
                )
            } else {
                EmptyItemModel.hidden
            }
        }
        // The when has no else, so every ActionEvent subtype must be listed here.
        14.toByte() -> when (val event = input as ActionEvent) {
            is FeedActionEvent -> FeedSelected(event.feedType)
            is ClearActionEvent -> FeedState.none
        }
        15.toByte() -> Failures.fail(input)
        16.toByte() -> {
            val collection = input as CollectionNet
            // A null items list counts as empty; the first item with a non-null link supplies it,
            // and a collection with none maps to null.
            val link = (collection.items ?: emptyList()).firstNotNullOfOrNull { it.link }
            if (link != null) {
                // The first non-null route supplies url and canonical; without one the url is
                // empty and canonical is false.
                val route = link.linkedContentRoutes?.firstNotNullOfOrNull { it }
                CollectionLink(
                    link.id,
                    link.alias,
                    link.title ?: "",
                    link.accessibilityTitle ?: "",
                    route?.url ?: "",
                    route != null && route.canonical
                )
            } else {
                null
            }
        }
        17.toByte() -> purchaseType(
            input as PurchaseEvent
        )
        // Each consent action maps to the network constant of the same name; no else, so new
        // constants need a case.
        20.toByte() -> when (input as ConsentAction) {
            ConsentAction.ACCEPT -> ConsentActionTypeNet.ACCEPT
            ConsentAction.REJECT -> ConsentActionTypeNet.REJECT
            ConsentAction.SAVE -> ConsentActionTypeNet.SAVE
            ConsentAction.START -> ConsentActionTypeNet.START
            ConsentAction.NONE -> ConsentActionTypeNet.NONE
        }
        21.toByte() -> {
            // general, social and newsletter default to false when null, while advertising and
            // transfer pass through as they are.
            val encryptedReducer = (input as ConsentFlags).let {
                ConsentState(
                    it.general ?: false,
                    it.social ?: false,
                    it.newsletter ?: false,
                    it.advertising,
                    it.transfer
                )
            }
            encryptedReducer
        }
        22.toByte() -> Failures.fail(input)
        23.toByte() -> (input as List<ContentGenre>).mapGenres()
        else -> {
            // Kinds without their own branch, such as 7 and 12, build a restriction-level request;
            // a null restriction level sends a null id.
            val afterReduce = input as ProfileUpdate
            ContentRestrictionLevelUpdateRequestNet().apply {
                id = afterReduce.id
                contentRestrictionLevelId = afterReduce.contentRestrictionLevel?.id
            }
        }
    }

    /**
     * Copies each genre's id and name in order; an empty list gives an empty list.
     */
    fun List<ContentGenre>.mapGenres(): List<OfflineGenre> = map { genre ->
        OfflineGenre(
            id = genre.id,
            name = genre.name
        )
    }

    companion object {

        /**
         * Reads a calendar item style; only its insets are validated, the result
         * is a mapper of kind 12.
         */
        @JvmStatic
        fun fromStyle(context: Context, styleResId: Int): ItemMapper {
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array: TypedArray = context.obtainStyledAttributes(styleResId, Styleables.calendarItem)
            // Rect takes left, top, right, bottom, so attribute indices 0, 2, 1, 3 fill them in
            // that order; a missing attribute gives 0.
            val insets = Rect(
                array.getDimensionPixelOffset(0, 0),
                array.getDimensionPixelOffset(2, 0),
                array.getDimensionPixelOffset(1, 0),
                array.getDimensionPixelOffset(3, 0)
            )
            CollectionUtils2.getColorStateList(context, array, 4)
            CollectionUtils2.getColorStateList(context, array, 9)
            CollectionUtils2.getColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            ShapeModels.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0), FixedCornerSize(0.0f)).build()
            // Recycling follows the last attribute read; the array must not be read after this.
            array.recycle()
            val style = ItemMapper(12)
            // A negative inset fails here after the mapper is already built; for example a left
            // offset of -4 is rejected and nothing is returned.
            Checks.checkNonNegative(insets.left)
            Checks.checkNonNegative(insets.top)
            Checks.checkNonNegative(insets.right)
            Checks.checkNonNegative(insets.bottom)
            return style
        }

        /**
         * Each purchase event subtype maps to one action; with no else, a new subtype needs its
         * own case.
         */
        @JvmStatic
        fun purchaseType(event: PurchaseEvent): PurchaseAction = when (event) {
            is PurchaseInitiateEvent -> PurchaseAction.PURCHASE_INITIATE
            is PurchaseCancelEvent -> PurchaseAction.PURCHASE_CANCEL
            is PurchaseReceiptEvent -> PurchaseAction.PURCHASE_RECEIPT
            is PurchaseRestoreEvent -> PurchaseAction.PURCHASE_RESTORE
            is PurchaseFailureEvent -> PurchaseAction.PURCHASE_FAILURE
            is SubscriptionTransitionEvent -> PurchaseAction.SUBSCRIPTION_TRANSITION
        }

        /**
         * Builds the JSON object for configuration.
         *
         * @return The generated JSON
         */
        @JvmStatic
        fun configJson(): JSONObject {
            // Every caught failure in the block is logged and yields an empty JSONObject, so
            // callers always receive an object.
            return try {
                val json = JSONObject()

                // Core configuration settings
                json.put("expectDelayedSessionInitialization", BranchInstance.getInstance()?.prefs?.getBoolean("bnc_delayed_session_init_used") ?: false)
                json.put("testMode", BranchConstants.testMode)
                // Each flag reads false when the instance, its prefs or the stored value is
                // missing.
                json.put("instantDeepLinkingEnabled", BranchInstance.getInstance()?.prefs?.getBoolean("bnc_instant_deep_linking_enabled") ?: false)
                json.put("deferInitForPluginRuntime", BranchInstance.getInstance()?.prefs?.getBoolean("bnc_defer_init_for_plugin_runtime") ?: false)

                // Branch key tracking
                json.put("branch_key_source", BranchInstance.getInstance()?.prefs?.getString("bnc_branch_key_source") ?: "unknown")
                // True only when the stored key source equals "branchKey"; a missing instance,
                // prefs or value gives "unknown" and thus false.
                json.put("branch_key_fallback_used", (BranchInstance.getInstance()?.prefs?.getString("bnc_branch_key_source") ?: "unknown") == "branchKey")

                json
            } catch (e: NullPointerException) {
                // Handle potential null reference errors during configuration
                Logger4.logError("Error serializing configuration - null reference: ${e.message}")
                JSONObject()
            } catch (e: JSONException) {
                // Handle JSON-specific errors
                Logger4.logError("Error serializing configuration - JSON error: ${e.message}")
                // JSONException is caught before the general Exception so each kind logs its own
                // message.
                JSONObject()
            } catch (e: Exception) {
                // Handle any other unexpected errors
                Logger4.logError("Error serializing configuration - unexpected error: ${e.message}")
                JSONObject()
            }
        }
    }
}
