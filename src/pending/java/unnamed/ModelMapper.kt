/*
 * A single class fills several roles: it maps values, consumes them, computes a scale factor,
 * writes buffers to files and names a coroutine context. The byte kind, fixed when the object is
 * built, decides which conversion map performs and what toString returns; every other entry point
 * ignores it. Each map branch casts its input to the one type that branch expects and builds a UI,
 * domain or network-facing value from it. The companion holds static helpers that some branches
 * call, along with a packed-point gradient builder.
 */
package unnamed

import beam.downloads.downloader.data.infrastructure.api.models.VideoTimeStamp
import beam.legal.data.network.models.ConsentOptionNet
import beam.legal.data.network.models.NcisConsentActionNet
import beam.network.client.models.BaseObjectNet
import bolt.service.cms.models.CollectionItemNet
import bolt.service.profiles.models.DateFieldNet
import com.braze.models.cards.CaptionedImageCard
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.DistributionChannel
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.TimeUnit

/** Shared mapper whose behaviour is selected by [kind]. */
class ModelMapper : ValueMapper, ValueConsumer, ScaleFactorSource, kotlin.coroutines.f, FileEncoder, ResultMapper {
    /**
     * Chooses the map branch and the toString text; it is set once in a constructor and cannot
     * change afterwards.
     */
    val kind: Byte

    /**
     * Sets kind to 8, so map sends every input to mapProfile.
     */
    constructor(factory: ProfileFormFactory) {
        kind = 8
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    // Values are intentionally ignored.
    override fun accept(o: Any?) {}

    /**
     * Checks run in a fixed order: a disabled state returns DisabledResult, an existing
     * ReadyResult is returned as is, a known year with no missing birth-date field gives a prompt,
     * and anything else builds a new form. For example, year 1990 with nothing missing gives a
     * PromptResult carrying "1990".
     */
    fun mapProfile(state: ProfileState): ProfileResult? {
        var birthDate: Maybe = state.birthDate
        var value: Any? = ""
        // The first pass turns a present BirthDate into its year text and the second pass unwraps
        // it. value stays "" when the date is absent. Any Maybe that is neither Absent nor Present
        // is reported through Failures.unreachable, and the method then returns null.
        if (birthDate !is Absent) {
            if (birthDate !is Present) {
                Failures.unreachable()
                return null
            }
            val year = (birthDate.value as BirthDate).year
            // A year of 0 counts as unknown: 1990 gives "1990", while 0 gives "", which later
            // sends the state to the form path.
            val yearText = if (year != 0) year.toString() else ""
            birthDate = Present(yearText)
        }
        if (birthDate !is Absent) {
            if (birthDate !is Present) {
                Failures.unreachable()
                return null
            }
            value = birthDate.value
        }
        val birthYear = value as String

        // True if any of the day, month or year field names appears among the missing fields.
        val missingBirthDate = (state.missingFields as Iterable<*>).any {
            (it as String) in listOf("birthDay", "birthMonth", "birthYear")
        }

        // This check comes first, so a disabled state wins even when a ReadyResult already exists.
        if (!state.isEnabled) {
            return DisabledResult
        }
        val current = state.result
        if (current is ReadyResult) {
            return current
        }
        if (!missingBirthDate && birthYear.length != 0) {
            return PromptResult(PromptRequest(PromptTarget(PromptDestination.PROFILE), PromptSource.PROFILE, birthYear))
        }
        // Reached when a birth-date field is missing or the year text is empty; the form gets that
        // year text, which may be empty.
        return ReadyResult(
            ProfileFormFactory.createForm(ProfileForm(state.profile, state.profileId, birthYear, state.source)),
        )
    }

    /**
     * The mask on the lower half stops the sign bits of a negative raw int from spreading into the
     * upper half; without it the upper half would no longer decode to the same float.
     */
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        val scale = ScaleMath.fitScale(srcSize, dstSize)
        // The same factor for both axes, packed into one long
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * An IOException from the write becomes false. A non-ByteBuffer input fails at the cast, and
     * any other exception is passed on to the caller.
     */
    override fun encode(o: Any, file: File, options: EncodeOptions): Boolean {
        val buffer = o as ByteBuffer
        return try {
            ByteBufferFiles.write(buffer, file)
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Any kind without its own branch falls to else and must receive a DateFieldNet; a mismatch
     * between kind and input type throws ClassCastException.
     */
    override fun map(o: Any?): Any? {
        // Only kind 19 reads this flag; it starts true and each disqualifying case sets it to
        // false.
        var result = true
        when (kind.toInt()) {
            0 -> {
                val airing = o as Airing
                var distributionChannel: Maybe = airing.distributionChannel
                // A present channel is replaced by its playlist id; the id is returned only when
                // non-empty, so an absent channel or an empty id gives null.
                if (distributionChannel !is Absent) {
                    if (distributionChannel !is Present) {
                        Failures.unreachable()
                        return null
                    }
                    val playlistId = (distributionChannel.value as DistributionChannel).playlistId
                    distributionChannel = Present(playlistId)
                }
                val playlistId = distributionChannel.orNull() as String?
                if (playlistId != null && playlistId.length > 0) {
                    return playlistId
                }
                return null
            }
            5 -> {
                // Builds a compact volume sheet with a loud option (action index 0) and a quiet
                // option (action index 1), and passes two fresh selection states in separate
                // positions of the model.
                val settings = o as VolumeSettings
                val style = SheetStyle.compact
                val title = TitleText(TextResources.volumeTitle)
                val loudLevel = VolumeLevel.LOUD
                val loudAction = VolumeOptionAction(settings, 0)
                val loudIcon = LoudIcon
                val loudOption = VolumeOption(loudIcon, loudLevel, null, loudAction, 28)
                val quietLevel = VolumeLevel.QUIET
                val quietAction = VolumeOptionAction(settings, 1)
                val quietIcon = QuietIcon
                val quietOption = VolumeOption(quietIcon, quietLevel, null, quietAction, 28)
                val firstSelection = SelectionState()
                val secondSelection = SelectionState()
                val model = VolumeSheetModel(style, title, secondSelection, loudOption, quietOption, firstSelection)
                return VolumeSheetState(model)
            }
            6 -> {
                val event = o as DeferredEvent
                throw NullPointerException()
            }
            8 -> return mapProfile(o as ProfileState)
            13 -> {
                val update = o as CardsUpdate
                val cards = update.cards
                val state = update.state
                // Only captioned image cards are kept; every other card type in the update is
                // dropped before mapping.
                val captionedCards = ArrayList<CaptionedImageCard>()
                for (item in cards as Iterable<*>) {
                    if (item is CaptionedImageCard) {
                        captionedCards.add(item)
                    }
                }
                val models = ArrayList<ContentCardModel>(captionedCards.size)
                for (card in captionedCards) {
                    val id = card.id
                    var url = card.url
                    if (url == null) {
                        // A card without a url falls back to the "/tabbed-home" route.
                        url = "/tabbed-home"
                    }
                    val imageUrl = card.imageUrl
                    val title = card.title
                    val description = card.description
                    val extras: Map<String, String> = card.extras
                    val viewed = card.viewed
                    val pinned = card.isPinned
                    // created is in seconds, and Date takes milliseconds; 90 seconds becomes
                    // 90000.
                    val toMillis = TimeUnit.SECONDS.toMillis(card.created)
                    val date = Date(toMillis)
                    models.add(ContentCardModel(title, description, extras, id, viewed, pinned, imageUrl, url, date))
                }
                val newCards = models.toList()
                // Starts from the flow's current cards, then clears them and adds the new models,
                // so the returned list holds exactly the new models in card order.
                val merged = ((state as CardStateFlow).value as CardsState).cards.toMutableList()
                merged.clear()
                merged.addAll(newCards)
                return merged
            }
            15 -> {
                val event = o as HeaderToggleEvent
                var header = event.header
                val contentId = header.contentId
                val action = header.action
                // Only a header with an ExpandAction is rebuilt. The expanded flag is inverted,
                // and the label becomes the expanded label if the header was collapsed, or the
                // collapsed label if it was expanded. Any other header is returned unchanged.
                if (action is ExpandAction) {
                    val isExpanded = action.isExpanded
                    val onToggle = action.onToggle
                    val toggled = ExpandAction(onToggle, !isExpanded)
                    val labels = event.labels
                    val text = if (!isExpanded) labels.expandedLabel else labels.collapsedLabel
                    val styleToken = TextStyleToken(20)
                    val styleSpec = TextStyleSpec(styleToken)
                    val label = ButtonLabel(text, styleSpec, contentId)
                    header = HeaderModel(
                        header.title,
                        header.subtitle,
                        contentId,
                        label,
                        toggled,
                        header.isEnabled,
                        header.onPrimaryClick,
                        header.isVisible,
                        header.onSecondaryClick,
                    )
                }
                return header
            }
            16 -> {
                val list = o as List<*>
                // True when any item's collection component id is "navigation-section". A null
                // collection or component counts as no match, and an empty list gives false.
                return list.any {
                    (it as CollectionItemNet).collection?.component?.id == "navigation-section"
                }
            }
            17 -> {
                val url = (o as ContentLink).url
                val target = LinkTarget(url)
                return LinkAction(target)
            }
            19 -> {
                // True for a live source whose status is loading, or ready with one of the five
                // fixed screens or with playable content. Playable content counts only when it is
                // available, or restricted by something other than geo or age. For example, an
                // AgeRestriction gives false.
                val state = o as ScreenState
                if (state.source is LiveSource) {
                    val status = state.status
                    if (status is ReadyStatus) {
                        val content = status.content
                        if (content != HomeContent && content != SearchContent && content != SettingsContent &&
                            content != ProfileContent && content != DownloadsContent
                        ) {
                            // Ready content other than the five fixed screens must be
                            // PlayableContent; anything else is reported as unreachable and gives
                            // null instead of a boolean.
                            if (content !is PlayableContent) {
                                Failures.unreachable()
                                return null
                            }
                            val availability = content.availability
                            if (availability != Unavailable && availability !is Blocked) {
                                if (availability is Restricted) {
                                    val restriction = availability.restriction
                                    if (restriction is GeoRestriction || restriction is AgeRestriction) {
                                        result = false
                                    }
                                }
                            } else {
                                result = false
                            }
                        }
                    } else if (status != LoadingStatus) {
                        // A status that is not Ready, Loading or Failed is reported as
                        // unreachable.
                        if (status != FailedStatus) {
                            Failures.unreachable()
                            return null
                        }
                        result = false
                    }
                } else {
                    result = false
                }
                return result
            }
            20 -> {
                val consentExperience: BaseObjectNet? = (o as NcisConsentActionNet).consentExperience
                var id: String? = null
                if (consentExperience != null) {
                    id = consentExperience.id
                }
                return "synthetic://consents/" + id
            }
            21 -> {
                val list = o as List<*>
                // Produces one choice per option, in list order; a null approved value becomes
                // false.
                return list.map {
                    val net = it as ConsentOptionNet
                    val alias = net.alias
                    val approved = net.approved
                    ConsentChoice(alias, approved ?: false)
                }
            }
            23 -> return toVideoTimeStamp(o as TimeStampSource)
            24 -> return toCatalogItem(o as CatalogEntry)
            27 -> {
                // Only a LoadedSection produces entries; every other section state gives an empty
                // list. Article, video and show items are labelled through resolveLabel, and link
                // items use their own title. Items of any other type get no label.
                val section = o as SectionState
                val entries: Any
                if (section is LoadedSection) {
                    val list = ArrayList<SectionEntry>()
                    entries = list
                    for (element in section.items as Iterable<*>) {
                        val item = element as SectionItem
                        val label: String?
                        if (item is ArticleItem) {
                            label = resolveLabel(item.title, item.labelSource)
                        } else if (item is VideoItem) {
                            label = resolveLabel(item.title, item.labelSource)
                        } else if (item is ShowItem) {
                            label = resolveLabel(item.title, item.labelSource)
                        } else if (item is LinkItem) {
                            var title = item.title
                            // A blank link title is replaced by the fallback title before
                            // trimming. If the fallback is blank too, trimToNull gives null and
                            // the item is skipped.
                            if (title.isBlank()) {
                                title = item.fallbackTitle
                            }
                            label = trimToNull(title)
                        } else {
                            label = null
                        }
                        // Items whose label resolved to null are left out, so the result can be
                        // shorter than the section's item list.
                        val entry = if (label == null) {
                            null
                        } else {
                            SectionEntry(label, item.clickHandler())
                        }
                        if (entry != null) {
                            list.add(entry)
                        }
                    }
                } else {
                    entries = emptyList<Any>()
                }
                return entries
            }
            else -> {
                // Only the id of the date field is carried into the model.
                val net: BaseObjectNet = o as DateFieldNet
                val id = net.id
                return DateFieldModel(id)
            }
        }
    }

    // Kind 18 is used as the composition error coroutine context.
    override fun toString(): String {
        // Any kind other than 18 uses the inherited default text.
        return when (kind.toInt()) {
            18 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun toCatalogItem(entry: CatalogEntry): CatalogItem {
            return CatalogItem(
                entry.id,
                entry.title,
                entry.kind,
                SharedFunctions.toImmutableList(entry.items as Iterable<*>),
                entry.metadata,
            )
        }

        @JvmStatic
        fun toVideoTimeStamp(source: TimeStampSource): VideoTimeStamp? {
            if (source is SingleTimeStamp) {
                return VideoTimeStamp(null, source.end)
            }
            if (source is RangeTimeStamp) {
                return VideoTimeStamp(source.start, source.end)
            }
            Failures.unreachable()
            return null
        }

        /** Uses [text] unless it is blank, then falls back to the label source's names. */
        @JvmStatic
        fun resolveLabel(text: String, source: LabelSource?): String? {
            // Text " " with a named source whose displayName is blank and whose name is " Intro "
            // gives "Intro". A source that is not named gives null, and non-blank text " News "
            // gives "News" after the final trim.
            var result: String? = text
            if (text.isBlank()) {
                if (source is NamedLabelSource) {
                    val displayName = source.displayName
                    result = trimToNull(if (displayName.isBlank()) source.name else displayName)
                } else {
                    result = null
                }
            }
            return trimToNull(result)
        }

        @JvmStatic
        fun trimToNull(text: String?): String? {
            if (text != null) {
                val trimmed = text.trim()
                if (trimmed.length > 0) {
                    return trimmed
                }
            }
            return null
        }

        /** Gradient running vertically from (0, [startY]) to (0, [endY]). */
        @JvmStatic
        fun verticalGradient(
            colors: List<*>,
            startY: Float = 0.0f,
            endY: Float = Float.POSITIVE_INFINITY,
        ): GradientBrush {
            // Each point packs x into the upper 32 bits and y into the lower 32 as raw float bits,
            // with x = 0. The default startY of 0 therefore packs to 0L.
            val start = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            val end = (0.0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(start, end, colors, null)
        }
    }
}
