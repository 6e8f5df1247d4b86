/*
 * Bundles several small mappers behind one class, and the idx byte fixed at construction chooses
 * what map does. Each map branch casts its input to the type it expects, so the wrong input type
 * for an idx throws ClassCastException. Branches that meet an unhandled subtype log through
 * Logger5.logUnexpected and yield null. Most other interface methods are fixed no-ops or
 * pass-throughs. trim caps stack traces, and slugForPage also serves idx 10.
 */
package unnamed

import beam.business.navigation.data.cache.main.model.Destination
import beam.business.navigation.data.cache.main.model.Downloads
import beam.business.navigation.data.cache.main.model.ParameterizedDestination

import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Article
import com.veltavo.plus.cms.content.domain.models.Avatar
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.Label
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType

import java.io.Serializable
import java.util.Locale

class MappingDispatcher(val idx: Byte) :
    Mapper<Any, Any?>,
    LogStore,
    StackTraceTrimmer,
    StateReader,
    ValueTransform,
    SectionMapper,
    ItemMapper,
    HandleFactory {
    companion object {
        /**
         * Maps a page's componentId to a slug. A plan picker whose templateId is addOnPicker gets
         * add-ons-picker instead of plan-picker, and an unknown component gives null.
         */
        fun slugForPage(page: Page): String? = when (page.componentId) {
            "planPicker" -> if (page.templateId == "addOnPicker") "add-ons-picker" else "plan-picker"
            "prePurchase" -> "pre-purchase-confirmation"
            "confirmation" -> "purchase-confirmation"
            "subscriptionSettings" -> "subscription-settings"
            else -> null
        }
    }

    /**
     * No branch of map matches idx 17, so this instance uses the final else branch.
     */
    constructor() : this(17) {
        // These instances are created and then discarded.
        EventBuffer()
        ScopedHandler(AppGraph.instance().dispatcher(), 16)
    }

    /**
     * No branch of map matches idx 5, so this instance also uses the final else branch.
     */
    constructor(context: ComponentContext) : this(5)

    // The language tag source yields an empty tag, so this falls back to en-US.
    suspend fun resolveLocale(): Serializable {
        val languageTag = ""
        return (languageTag.takeIf { it.isNotEmpty() } ?: "en-US").let(Locale::forLanguageTag)
    }

    override fun close() {}

    /**
     * Unwraps a ValueWrapper; any other input type fails the cast.
     */
    override fun apply(input: Any?): Any? {
        val wrapper = input as ValueWrapper
        return wrapper.value
    }

    override fun readLog(): String? = null

    override fun write(timestamp: Long, message: String?) {}

    override fun call(): ResultHandle = DefaultResultHandle(16)

    override fun read(state: SourceState): Any? = state.payload

    // Keeps the first and last 512 frames of a trace longer than 1024 frames.
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        // Example: 1500 frames copy indices 0 to 511 into slots 0 to 511, and indices 988 to 1499
        // into slots 512 to 1023. Every slot is filled, so the unchecked cast returns no nulls.
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed as Array<StackTraceElement>
    }

    override fun map(from: Any): Any? {
        // Any idx without its own branch uses the final else branch, which returns the first
        // olympics name of a Video or an empty string.
        return when (idx.toInt()) {
            // True only for videos whose type is Live or StandaloneEvent; every other item gives
            // false.
            0 -> (from as PageSectionItem).let { (it is Video && (it.videoType is VideoType.Live || it.videoType is VideoType.StandaloneEvent)) }
            3 -> (from as Identifier).let { fp ->
                val usePlaceholder = fp is SingletonA
                val baseSlug = (if (usePlaceholder) fp else when (fp) {
                    is TextDescription -> TextDescription((fp.source as Label).label)
                    else -> return null.also { Logger5.logUnexpected() }
                }).value() as String?
                val descriptionSlug = (if (usePlaceholder) fp else when (fp) {
                    is TextDescription -> TextDescription((fp.source as Label).a11y)
                    else -> return null.also { Logger5.logUnexpected() }
                }).value() as String?
                when {
                    // Example: a label containing {{sku.price}} yields SkuPrice, a label Buy with
                    // null a11y yields TextWithA11y(Buy, empty), and a null or empty label yields
                    // ToggleIcon.
                    !baseSlug.isNullOrEmpty() && baseSlug.contains("{{sku.price}}") ->
                        SkuPrice()
                    !baseSlug.isNullOrEmpty() ->
                        TextWithA11y(baseSlug, descriptionSlug.orEmpty())
                    else ->
                        ToggleIcon
                }
            }
            // Only the exact lowercase string external maps to ExternalLink; anything else is
            // internal.
            8 -> (from as String).let { if (it == "external") ExternalLink else InternalLink }
            // Builds a loud icon button with the more icon, passing the source's focus, state and
            // click callbacks straight through and leaving settings empty.
            9 -> (from as ButtonSource).let { src ->
                ButtonModel(
                    type = ButtonIcon,
                    config = StandardButtonState(
                        DefaultButtonSize,
                        ColorVariant.LOUD,
                        src.onFocusChanged,
                        LambdaDispatch(src, 7),
                        12
                    ),
                    settings = EmptyItemModel,
                    state = src.state,
                    icon = ResourceIcon(Res.drawable.icon_more),
                    click = src.clickHandler
                )
            }
            10 -> slugForPage(from as Page)
            11 -> when (from) {
                    is BootEvent -> PerformanceMeasureName.BOOT
                    is FcpEvent -> PerformanceMeasureName.FIRST_CONTENTFUL_PAINT
                    else -> null.also { Logger5.logUnexpected() }
                }
            // When the source has no onClick, imageState falls back to MenuBarStateSerializers(8).
            12 -> (from as CardSource).let { data ->
                        CardState(
                            title = data.title,
                            subtitle = data.subtitle,
                            caption = data.caption,
                            labels = data.label,
                            badges = data.badge,
                            imageState = data.onClick ?: MenuBarStateSerializers(8),
                            ready = data.config.ready,
                            progress = data.config.onTap,
                            onContentAvailable = LambdaDispatch2(data, 1),
                            enabled = data.enabled
                        )
                    }
            // Like idx 25 and 26, this branch calls Unreachable.fail and then throws, so it never
            // returns a value.
            13 -> {
                Unreachable.fail(from)
                throw NullPointerException()
            }
            // Unknown style keys fall back to DefaultStyle without logging.
            14 -> when (from as String) {
                "secondary_header" -> SecondaryHeaderStyle
                "secondary_footer" -> SecondaryFooterStyle
                "secondary_full" -> SecondaryFullStyle
                "primarySmall" -> PrimarySmallStyle
                else -> DefaultStyle
            }
            // Queued and Finished carry their key into a destination, and Idle opens Downloads.
            // Any other state logs and gives null.
            19 -> (from as DownloadState).let { state -> when {
                    state is Queued -> Destination(state.key)
                    state == Idle -> Downloads
                    state is Finished -> ParameterizedDestination(state.key, state.argument)
                    else -> null.also { Logger5.logUnexpected() }
                } }
            // Requests that are not a TextDescription give null without logging.
            20 -> (from as Identifier).let { req ->
                if (req is TextDescription) {
                    val spec = req.value as ActionSpec
                    val primary = spec.isPrimary
                    val secondary = spec.isSecondary
                    var payload = spec.action
                    // A SingletonA action passes through unchanged. A TextDescription action must
                    // wrap a BrandingImage, and it is rewrapped as that image's url and
                    // accessibility text. Anything else logs and returns null.
                    if (payload !is SingletonA) {
                        if (payload !is TextDescription) return null.also { Logger5.logUnexpected() }
                        val local = payload.source as BrandingImage
                        payload = TextDescription(BrandingImageState(local.url, local.accessibilityText))
                    }
                    ActionModel(action = payload, isPrimary = primary, isSecondary = secondary)
                } else null
            }
            21 -> (from as BootstrapConfig).let { h ->
                if (h is ModeBootstrapConfig) BootstrapModeState(when (h.mode.ordinal) {
                    0 -> BootstrapMode.UX
                    1 -> BootstrapMode.BOOTSTRAP
                    2 -> BootstrapMode.UX_BOOTSTRAP
                    else -> null.also { Logger5.logUnexpected() }
                } ?: return@let null) else if (h is FallbackBootstrapConfig) FallbackBootstrapState else null.also { Logger5.logUnexpected() }
            }
            // Playing uses the play icon with SemiBold and ExtraBold fonts, and Paused uses the
            // pause icon with Medium and Bold. Any other state gets no icon and Regular for both
            // fonts.
            22 -> (from as PlayState).let { st ->
                val iconRes = when (st) {
                    Playing -> ResourceIcon(Res.drawable.play)
                    Paused -> ResourceIcon(Res.drawable.pause)
                    else -> NoIcon
                }
                val mainFont = when (st) {
                    Playing -> Res.font.GluSemiBold
                    Paused -> Res.font.GluMedium
                    else -> Res.font.GluRegular
                }
                val statusFont = when (st) {
                    Playing -> Res.font.GluExtraBold
                    Paused -> Res.font.GluBold
                    else -> Res.font.GluRegular
                }
                PlayerControl(
                    icon = iconRes,
                    mainFont = mainFont,
                    statusFont = statusFont
                )
            }
            // Granted needs no action and returns null silently, while an unknown result also
            // logs.
            23 -> (from as PermissionResult).let { result -> when {
                result == Granted -> null
                result == NotDetermined -> PermissionAction.IN_APP_SYSTEM_PROMPT
                result == Denied -> PermissionAction.PERMISSION_SETTINGS
                else -> null.also { Logger5.logUnexpected() }
            } }
            25 -> {
                Unreachable.fail(from)
                throw NullPointerException()
            }
            26 -> {
                Unreachable.fail(from)
                throw NullPointerException()
            }
            // Prefers a non-empty accessibility title, then the plain title, then an empty string.
            27 -> (from as PageSection).let { sec ->
                (sec.accessibilityTitle.value() as String?)?.takeIf { it.isNotEmpty() }
                    ?: (sec.title.value() as String?).orEmpty()
            }
            // Returns a lowercase type label, or an empty string for item types not listed.
            28 -> (from as PageSectionItem).let {
                when (it) {
                    is Show -> "show"
                    is Video -> "video"
                    is Airing -> "airing"
                    is Channel -> "channel"
                    is Taxonomy -> "taxonomy"
                    is Article -> "article"
                    is Image -> "image"
                    is Link -> "link"
                    is Avatar -> "avatar"
                    else -> null
                }.orEmpty()
            }
            else -> (from as PageSectionItem).let { (it as? Video)?.olympics?.firstOrNull()?.name }.orEmpty()
        }
    }
}
