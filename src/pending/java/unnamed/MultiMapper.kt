/*
 * Converts domain objects into UI models and supplies several small helpers, with the byte variant
 * fixed at construction choosing what map and toString do. Each map branch casts its input to the
 * type it expects, so a caller must pair each variant with the matching input type. Other
 * overrides provide a size scale, item positions and byte copying. The companion keeps a cipher
 * suite table behind one shared lock and decodes base64 image data URLs.
 */
package unnamed

import android.util.Base64
import com.veltavo.plus.cms.content.domain.models.ActionElements
import com.veltavo.plus.cms.content.domain.models.ContentDiscoveryTab
import com.veltavo.plus.cms.content.domain.models.Label
import java.io.ByteArrayInputStream

class MultiMapper : zye, wn1, tg2, ydg, ki3, br5 {
    val variant: Byte

    /**
     * Sets variant to 27, which matches no numbered branch of map, so map treats its input as a
     * BadgeSource and toString uses the default.
     */
    constructor(resolver: StyleResolver) {
        variant = 27
    }

    constructor(variant: Byte) {
        this.variant = variant
    }

    override fun a(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Returns a new array holding len bytes of value from index off; System.arraycopy throws
     * IndexOutOfBoundsException when off plus len runs past either array.
     */
    override fun b(off: Int, value: ByteArray, len: Int): ByteArray {
        val copy = ByteArray(len)
        System.arraycopy(value, off, copy, 0, len)
        return copy
    }

    // Scales both axes by the ratio of the destination width to the source width.
    override fun d(srcSize: Long, dstSize: Long): Long {
        // Only the high 32 bits of each argument are read as a float width; a source width of 100
        // and a destination width of 200 give a scale of 2.0, whose bits fill both halves of the
        // result.
        val scale = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun e(): lod {
        throw IllegalStateException("not implemented")
    }

    override fun f(value: Float): Boolean = false

    override fun g(): Float = 0.0f

    // Places the items one after another, starting at 0.
    override fun h(pw: pw6, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Positions are running sums of the sizes, so sizes 10, 20 and 5 give positions 0, 10 and
        // 30; outPositions must be at least as long as sizes.
        var index = 0
        var position = 0
        for (size in sizes) {
            outPositions[index] = position
            position += size
            index++
        }
    }

    override fun i(): Float = 1.0f

    override fun isEmpty(): Boolean = true

    /**
     * Looks up the exact name first, then the same name with TLS_ and SSL_ swapped, and creates a
     * suite only if both miss. The result is stored under the requested name, so asking for TLS_X
     * when only SSL_X exists returns that instance, and later lookups of TLS_X hit directly.
     */
    @Synchronized
    fun cipherSuiteForJavaName(javaName: String): i94 {
        return synchronized(suitesLock) {
        val suites = i94.d
        var suite = suites[javaName] as i94?
        if (suite == null) {
            suite = suites[
                if (javaName.startsWith("TLS_")) "SSL_" + javaName.substring(4)
                else if (javaName.startsWith("SSL_")) "TLS_" + javaName.substring(4)
                else javaName
            ] as i94?
            if (suite == null) {
                suite = i94(javaName)
            }
            suites[javaName] = suite
        }
        suite
        }
    }

    override fun l(factory: id4): xdg = DataUrlModelLoader(DataUrlStreamOpener(11), 0)

    override fun map(o: Any?): Any? {
        // Each branch casts o to its own input type, and a mismatched input fails with
        // ClassCastException.
        return when (variant.toInt()) {
            0 -> throw NullPointerException()
            1 -> {
                val rails = o as List<Rail>
                // Keeps a rail only if its template is one of the four listed and it has at least
                // one item, preserving order.
                rails.filter { rail ->
                    listOf(StandardRailTemplate, CardRailTemplate, HeroRailTemplate, PosterRailTemplate)
                        .contains(rail.template) && rail.items.isNotEmpty()
                }
            }
            3 -> {
                val setting = o as SwitchSetting
                val checked = setting.checked
                // One checked flag drives both the style and the toggle; action 0 goes to the
                // toggle and action 1 to the row click.
                val style = StyleRef(SwitchStyle(setting.description, checked))
                val traits = fm4.K(Trait.DEFAULT)
                val onToggle = SwitchSettingAction(setting, 0)
                val toggle = ToggleControl(onToggle, checked)
                val onClick = SwitchSettingAction(setting, 1)
                ActionRowModel(setting.title, style, traits, onClick, toggle = toggle)
            }
            8 -> throw NullPointerException()
            9 -> toDialogState(o as ConfirmationRequest)
            10 -> {
                val source = o as CardSource
                CardModel(source.title, source.subtitle, source.id)
            }
            16 -> {
                // Unwraps two levels: an ipp holding ActionElements yields its label, and an ipp
                // at that level yields the Label text, returned as a String. An iih at either
                // level gives an empty string, and any other type throws
                // NoWhenBranchMatchedException.
                var option = o as i9i<*>
                if (option !is iih) {
                    if (option !is ipp<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    option = (option.b as ActionElements).label as i9i<*>
                }
                if (option !is iih) {
                    if (option !is ipp<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    option = ipp((option.b as Label).label)
                }
                when (option) {
                    is iih -> ""
                    is ipp<*> -> option.b as String
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            17 -> TextBlock(TextContent((o as TextSource).text))
            21 -> {
                val result = o as OptionsResult
                // An unavailable result gives NoOptions even if options were supplied.
                val state: OptionsState = if (result.unavailable) {
                    NoOptions
                } else {
                    OptionsAvailable(OptionList(result.options))
                }
                state
            }
            23 -> toTabModels(o as List<ContentDiscoveryTab>)
            24 -> {
                val dto = o as ItemDto
                ItemModel(dto.id, dto.name, dto.description, dto.links, dto.imageUrl)
            }
            26 -> {
                val prompt = o as PromptSource
                // Only UpgradePromptKind keeps its own kind and gets the upgrade art; every other
                // kind is shown as the generic kind with generic art.
                val (promptKind, art) = if (prompt.kind == UpgradePromptKind) {
                    Pair<PromptKind, PromptArt>(UpgradePromptKind, UpgradeArt)
                } else {
                    Pair<PromptKind, PromptArt>(GenericPromptKind, GenericArt)
                }
                val artImage = ArtImage(art)
                val acceptButton = ButtonModel(AcceptKind, Emphasis.LOUD, onClick = PromptClick(prompt, 0))
                val declineButton = ButtonModel(DeclineKind, Emphasis.QUIET, onClick = PromptClick(prompt, 1))
                PromptModel(promptKind, acceptButton, declineButton, DefaultPromptLayout, artImage, prompt.tracking)
            }
            else -> {
                val badge = o as BadgeSource
                val baseStyle = StyleRef(BaseStyle)
                val traits = fm4.K(Trait.DEFAULT)
                val content = badge.content
                // The badge size is first reduced to a size class, and any class other than the
                // three listed throws NoWhenBranchMatchedException.
                val sizeStyle = when (StyleResolver.resolveSize(badge.size)) {
                    SizeClass.SMALL -> StyleRef(SmallStyle)
                    SizeClass.MEDIUM -> StyleRef(MediumStyle)
                    SizeClass.LARGE -> StyleRef(LargeStyle)
                    else -> throw NoWhenBranchMatchedException()
                }
                BadgeModel(baseStyle, traits, content, sizeStyle)
            }
        }
    }

    fun toTabModels(tabs: List<ContentDiscoveryTab>): List<DiscoveryTabModel> = tabs.map { tab ->
        val type: TabType = if (tab.sections.any { it.componentId == "timeline-markers" }) {
            KeyMomentsTab("key-moments-" + tab.id)
        } else if (tab.id.length > 0) {
            ContentTab(tab.id, tab.emptyMessage)
        } else {
            NoTab
        }
        var sectionId = ""
        // The section id comes from the first section only for tabs with a non-empty id, and stays
        // empty when there are no sections.
        if (tab.id.length > 0) {
            val id = tab.sections.firstOrNull()?.id
            if (id != null) {
                sectionId = id
            }
        }
        DiscoveryTabModel(type, sectionId, tab.label)
    }

    override fun toString(): String {
        return when (variant.toInt()) {
            4 -> "Arrangement#Top"
            else -> super.toString()
        }
    }

    companion object {
        private val suitesLock = Any()

        @JvmStatic
        fun dataUrlToStream(dataUrl: String): ByteArrayInputStream {
            // Accepts only strings that start with data:image, contain a comma, and have a part
            // before the first comma ending in ;base64, so data:image/png,... is rejected.
            // Everything after the first comma is decoded with Base64.DEFAULT.
            if (!dataUrl.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            val commaIndex = dataUrl.indexOf(',').also {
                if (it == -1) {
                    throw IllegalArgumentException("Missing comma in data URL.")
                }
            }
            val metadataPart = dataUrl.substring(0, commaIndex)
            return if (metadataPart.endsWith(";base64")) {
                val base64Data = dataUrl.substring(commaIndex + 1)
                ByteArrayInputStream(Base64.decode(base64Data, Base64.DEFAULT))
            } else {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
        }

        @JvmStatic
        fun selectVariant(left: Boolean, right: Boolean) : ScreenVariant = when {
            // right is checked first, so when both flags are true the result is SWIPE.
            right -> SWIPE
            left -> SUSPEND
            else -> NEWS
        }

        @JvmStatic
        fun registerCipherSuite(javaName: String): i94 {
            // Always creates a new suite and replaces any entry already stored under that name.
            val suite = i94(javaName)
            synchronized(suitesLock) { i94.d[javaName] = suite }
            return suite
        }

        @JvmStatic
        fun toDialogState(request: ConfirmationRequest): DialogState {
            // Action 0 marks the confirm click and action 1 the cancel click, both carrying the
            // original request.
            val confirmButton = ButtonModel(
                ConfirmKind,
                Emphasis.LOUD,
                label = request.confirmLabel,
                onClick = ConfirmationClick(request, 0)
            )
            val cancelButton = ButtonModel(
                DismissKind,
                Emphasis.QUIET,
                label = request.cancelLabel,
                onClick = ConfirmationClick(request, 1)
            )
            return DialogState(DialogContent("", "", confirmButton, cancelButton))
        }

        @JvmStatic
        fun intOrZero(option: i9i<*>): Int {
            val value: Any? = when (option) {
                is iih -> 0
                is ipp<*> -> option.b
                else -> throw NoWhenBranchMatchedException()
            }
            // ipp values must be Numbers, and a fractional value is truncated by toInt, so 2.7
            // gives 2.
            return (value as Number).toInt()
        }
    }
}
