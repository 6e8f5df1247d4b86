/*
 * Converts many unrelated inputs through one map entry point, and the mode byte fixed at
 * construction picks its behavior. Most branches cast the untyped parameter to the type they
 * expect, so passing the wrong type for the mode fails at that cast. Most branches are direct
 * conversions into view or data models. Branches 8, 17 and 22 hand off to the companion helpers,
 * and every mode without its own branch falls through to toAppUrl. No state is shared between
 * calls beyond the immutable mode.
 */
package unnamed

import beam.marketing.data.network.models.PayWallTypeNet

import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.ShowType
import com.veltavo.plus.cms.content.domain.models.Video

import java.util.Locale

/**
 * Bundles several mappers in one class; [mode] selects the mapping that [map] performs.
 */
class ContentMapper2(@JvmField val mode: Byte) : Mapper2,
    ItemMapper,
    ValueMapper {

    /**
     * Fixes mode 29, which has no branch of its own, so map falls through to toAppUrl for this
     * instance.
     */
    constructor(config: AppLinkConfig) : this(29)

    /**
     * Fixes mode 19, so map turns an Identifier into a ProfileUiModel.
     */
    constructor(avatarMapper: AvatarMapper, avatarConfig: AvatarConfig) : this(19)

    /**
     * The expected parameter type depends on mode, and a null or mistyped argument fails at the
     * cast in most branches; callers must cast the untyped result back themselves.
     */
    override fun map(parameter: Any?): Any? {
        return when (mode.toInt()) {
            // Returns the long description of shows, videos and channels, and an empty string for
            // any other section item.
            0 -> {
                val content = parameter as PageSectionItem
                when (content) {
                    is Show -> content.longDescription
                    is Video -> content.longDescription
                    is Channel -> content.longDescription
                    else -> ""
                }
            }
            // Yields a one-element list holding the season count only for series-like shows in a
            // two-column grid with medium or large tiles; every other case gives an empty list.
            1 -> {
                val channelId = parameter as ChannelId
                val channel = channelId.item
                if (channel is Show && channelId.columnCount == 2 &&
                    (channelId.tileSize == "medium" || channelId.tileSize == "large")
                ) {
                    // Example: a miniseries with 3 seasons shown in a two-column large grid gives
                    // [SeasonCount(3)], while a movie in the same grid gives an empty list.
                    val isSeries = channel.showType is ShowType.Series || channel.showType is ShowType.Miniseries || channel.showType is ShowType.Topical
                    if (isSeries) {
                        listOf(SeasonCount(channel.seasons.size))
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            }
            23 -> {
                Failures.raise(parameter)
                throw NullPointerException()
            }
            3 -> {
                // A null participant, or a missing id, name or image, throws DataException; only
                // age and authenticated have defaults.
                val adobeParticipant = parameter as AdobeParticipant?
                    ?: throw DataException("participant is null", 8)

                val id = adobeParticipant.id ?: throw DataException("no participant id", 8)

                val name = adobeParticipant.name ?: throw DataException("no participant name", 8)
                val avatarImage = adobeParticipant.image ?: throw DataException("no participant image", 8)
                // A missing age becomes 0 and a missing authenticated flag becomes false, so a
                // participant with those gaps still maps.
                val age = adobeParticipant.age ?: 0
                val authenticated = adobeParticipant.authenticated ?: false
                Participant(id, name, avatarImage, age, authenticated)
            }
            4 -> {
                // True when the paywall type is exactly "NONE", or when any call-to-action code on
                // the page, its sections, section items or footers is "free.experience"; false
                // when neither holds or there is no page.
                val paywallTypeNet = parameter as PayWallTypeNet
                (paywallTypeNet.paywallType == "NONE") || (paywallTypeNet.page?.page?.let { page ->
                    val ctas = mutableSetOf<String>()
                    // CTAs without a code are skipped by returning from that element's lambda, and
                    // the set collapses duplicate codes.
                    page.ctas.orEmpty().forEach { ctas.add(it.cta?.code ?: return@forEach) }
                    page.sections.orEmpty().forEach { sec ->
                        sec.items.orEmpty().forEach { ctas.add(it.cta?.code ?: return@forEach) }
                        // Here the label exits the section lambda, and because this is its last
                        // step, only that section's missing footer code is skipped.
                        ctas.add(sec.footer?.cta?.code ?: return@forEach)
                    }
                    page.footer?.cta?.code?.let { ctas.add(it) }
                    ctas.contains("free.experience")
                } ?: false)
            }
            5 -> {
                Failures.raise(parameter)
                throw NullPointerException()
            }
            // Maps each status event subtype to a view state; unknown subtypes get
            // DefaultStatusView.
            6 -> {
                when (val status = parameter as StatusEvent) {
                    is StatusEventCleared -> ClearedStatusView
                    is StatusEventMessage -> {
                        // An empty text and a dismissed message both map to NoMessageStatusView.
                        if (status.text.isEmpty() || status.isDismissed) {
                            NoMessageStatusView
                        } else {
                            MessageStatusView(status.text)
                        }
                    }
                    is StatusEventFinished -> FinishedStatusView
                    is StatusEventStarted -> ProgressStatusView
                    is StatusEventFailed -> {
                        // Retryable failures keep the progress view, so only network and other
                        // errors show an error state.
                        when (status.error) {
                            is NetworkStatusError -> NetworkErrorStatusView
                            is RetryableStatusError -> ProgressStatusView
                            else -> ErrorStatusView
                        }
                    }
                    else -> DefaultStatusView
                }
            }
            7 -> {
                with (parameter as Throwable) {
                    // Falls back to the cause's message when the throwable has none, and then to
                    // an empty string.
                    this.message ?: this.cause?.message ?: ""
                }
            }
            8 -> {
                toggleCheckbox(parameter as Pair<*, *>)
            }
            // Only a loaded options state carries its own enabled and visible flags; any other
            // state gets the fixed OptionsFlags(3).
            9 -> {
                when (val container = parameter as OptionsState) {
                    is LoadedOptionsState -> OptionsFlags(container.isEnabled, container.isVisible)
                    else -> OptionsFlags(3)
                }
            }
            10 -> {
                Failures.raise(parameter)
                throw NullPointerException()
            }
            // Wraps the section model, which may be null, without inspecting it.
            13 -> {
                SectionModelHolder(parameter as SectionModel?, 12)
            }
            // Flattens a profile form into submission data. Email is empty when none was entered,
            // and each consent comes from its checkbox.
            15 -> {
                with(parameter as ProfileForm) {
                    val email = when (val emailState = this.emailField) {
                        is EmptyEmail -> ""
                        is EnteredEmail -> emailState.value
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // A hidden marketing field, or a shown field that is not a checkbox, counts as
                    // not asked. A shown checkbox gives consent or decline from its checked state.
                    val marketingTracking = when (val marketing = this.marketingField) {
                        is MarketingHidden -> ConsentNotAsked
                        is MarketingShown -> marketing.field.let {
                            if (it is CheckboxField) {
                                if (it.checkState.checked) ConsentGiven else ConsentDeclined
                            } else {
                                ConsentNotAsked
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The ppm field has no hidden state here, so any checkbox decides consent and
                    // anything else counts as not asked.
                    val ppmTracking = this.ppmField.let {
                        if (it is CheckboxField) {
                            if (it.checkState.checked) ConsentGiven else ConsentDeclined
                        } else {
                            ConsentNotAsked
                        }
                    }

                    // Birth date parts come from the form attributes and are 0 when absent or not
                    // numeric.
                    ProfileFormData(
                        email = email,
                        marketingTracking = marketingTracking,
                        ppmTracking = ppmTracking,
                        birthYear = getIntAttribute(this.attributes, "birthYear"),
                        birthMonth = getIntAttribute(this.attributes, "birthMonth"),
                        birthDay = getIntAttribute(this.attributes, "birthDay")
                    )
                }
            }
            16 -> {
                Failures.raise(parameter)
                throw NullPointerException()
            }
            17 -> buildAgeRestriction(parameter as ProfileBirthday)
            // Validates a profile name. The checks run in order, so the first rule that fails
            // decides the result.
            18 -> {
                val str = parameter as String
                when {
                    // Whitespace-only input counts as empty.
                    str.trim().isEmpty() -> NameEmpty
                    // Length is measured on the untrimmed string, so surrounding spaces count
                    // toward the limit of 14; a 15-character name with valid characters is
                    // NameTooLong.
                    str.length > 14 -> NameTooLong
                    // Allowed characters are letters, digits, whitespace and - . _ , ' #. For
                    // example, "Anna-Lee" is NameValid and "Anna!" is NameInvalid.
                    !"^[\\p{L}\\p{N}\\-._,'#\\s]+$".toRegex().matches(str) -> NameInvalid
                    else -> NameValid
                }
            }
            // EmptyIdentifier yields a blank profile with no birthday. TextDescription must wrap a
            // ProfileModel, and any other identifier throws.
            19 -> {
                val source = parameter as Identifier
                val banner = NoBirthday
                when (source) {
                    is EmptyIdentifier -> ProfileUiModel(
                        "",
                        "",
                        "",
                        banner,
                        false,
                        "",
                        "",
                        "",
                        "",
                        false,
                        false,
                        "",
                        false,
                        false,
                        EmptyIdentifier,
                        false,
                        false,
                        EmptyItemList,
                    )
                    is TextDescription -> {
                        val deeplink = source.value as ProfileModel
                        val preferences = deeplink.preferences
                        val avatarUrl = deeplink.avatarUrl.valueOrNull() as String? ?: ""
                        // Optional values are unwrapped with valueOrNull and then cast; a missing
                        // avatar URL or pin becomes an empty string.
                        val year = deeplink.birthYear.valueOrNull() as Int?
                        val month = deeplink.birthMonth.valueOrNull() as Int?
                        val day = deeplink.birthDay.valueOrNull() as Int?
                        val birthday = if (year != null && month != null && day != null) {
                            // A birthday is known only when year, month and day are all present,
                            // and the parts are not padded: 1990, 5, 3 gives "1990", "5", "3". Any
                            // missing part keeps NoBirthday.
                            KnownBirthday(year.toString(), month.toString(), day.toString())
                        } else {
                            banner
                        }
                        val pin = preferences.pin.valueOrNull() as String? ?: ""
                        // An empty avatar passes through unchanged, while a present one is
                        // converted with AvatarMapper.toAvatar and wrapped again.
                        val avatar = when (val avatarOption = deeplink.avatar) {
                            is EmptyIdentifier -> avatarOption
                            is TextDescription -> TextDescription(AvatarMapper.toAvatar(avatarOption.value as AvatarData))
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Arguments are positional, so their order must match the ProfileUiModel
                        // constructor; missing languages become EmptyItemList.
                        ProfileUiModel(
                            deeplink.id,
                            deeplink.name,
                            avatarUrl,
                            birthday,
                            deeplink.isPrimary,
                            deeplink.firstName,
                            deeplink.lastName,
                            deeplink.gender,
                            deeplink.country,
                            deeplink.isKid,
                            preferences.marketingEnabled,
                            pin,
                            preferences.pinEnabled,
                            deeplink.isLocked,
                            avatar,
                            preferences.autoplayEnabled,
                            deeplink.isNew,
                            deeplink.languages?.toItemList() ?: EmptyItemList,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Copies a download row field by field into its item form.
            20 -> with(parameter as DownloadRow) {
                DownloadRowItem(
                    quality = quality,
                    widthInPx = widthInPx,
                    heightInPx = heightInPx,
                    sizeInBytes = sizeInBytes,
                    url = url
                )
            }
            // A missing span maps to NoSpan; otherwise its start and end are kept.
            21 -> (parameter as SpanHolder).span.let {
                if (it == null) NoSpan else SpanState(it.start, it.end)
            }
            22 -> {
                createPageState(parameter as PageStateInput)
            }
            // Strips placeholder entries from the list content of a content screen; any other
            // state is returned unchanged.
            25 -> {
                var state = parameter as ScreenState
                if (state is ContentScreenState) {
                    val content = state.content
                    if (content is ListContent) {
                        val entries = content.items
                        val visibleEntries = entries.filterNot { it.kind is PlaceholderKind }
                        // When nothing was removed, the state is returned as is, including its
                        // existing selection.
                        if (visibleEntries.size != entries.size) {
                            // Only the first remaining entry stays selected
                            val reindexed = visibleEntries.mapIndexed { index, entry ->
                                entry.copy(isSelected = index == 0)
                            }.toItemList()
                            // selectedId is empty when every entry was a placeholder. For
                            // [placeholder, A, B] the result is [A selected, B] with selectedId A.
                            val selectedId = reindexed.firstOrNull()?.id ?: ""
                            state = state.copy(content = content.copy(items = reindexed, selectedId = selectedId))
                        }
                    }
                }
                state
            }
            // Inserts one item into a container and returns the resulting container state.
            26 -> {
                val targetId = parameter as InsertItemRequest
                val insertion = targetId.insertion
                // If the request's section is not a ContainerState, insertion starts from the
                // request's container, emptied and with updateCount reset to 0.
                val page = targetId.section as? ContainerState
                    ?: insertion.container.copy(items = EmptyItemList, updateCount = 0)
                val currentItems = page.items
                // An item whose id is already present leaves the container, and its updateCount,
                // untouched.
                if (currentItems.any { item -> item.id == insertion.item.id }) {
                    page
                } else {
                    val items = currentItems.toMutableList()
                    // The index is clamped to the list bounds: with 3 items, index 10 appends at
                    // position 3 and -1 inserts at 0. updateCount then rises by one.
                    items.add(insertion.index.coerceIn(0, items.size), insertion.item)
                    page.copy(
                        items = items.toItemList(),
                        updateCount = page.updateCount + 1,
                    )
                }
            }
            27 -> {
                // Every # is removed before the length check, so "#abc123" and "abc123" both give
                // "#abc123".
                val hex = (parameter as String).replace("#", "")
                // Only 6- and 8-digit values are accepted; for example, "11223344" becomes
                // "#44112233". Other lengths give an empty string, and the characters themselves
                // are not checked.
                when (hex.length) {
                    6 -> "#$hex"
                    // Moves the last two digits in front of the first six
                    8 -> "#" + hex.substring(6, 8) + hex.substring(0, 6)
                    else -> ""
                }
            }
            else -> toAppUrl(parameter as String)
        }
    }

    fun toAppUrl(path: String): String =
        ("beam-app://" + path.trimStart('/', '\\')).lowercase(Locale.ROOT)

    companion object {

        @JvmStatic
        fun toggleCheckbox(pair: Pair<*, *>): FormField {
            // pair.first must be a FormField. Only a CheckboxField changes; any other field is
            // returned as is.
            val field = pair.first as FormField
            if (field is CheckboxField) {
                val state = field.checkState
                // The new state flips checked and records a toggle action built from the pair and
                // the previous state; onToggle is then replaced by a second action built from the
                // same inputs.
                val checked = !state.checked
                val toggle = CheckboxToggleAction(pair, state, 0)
                return field.copy(checkState = CheckState(toggle, checked))
                    .copy(onToggle = CheckboxToggleAction(pair, state, 1))
            }
            return field
        }

        @JvmStatic
        fun buildAgeRestriction(features: ProfileBirthday): AgeRestriction {
            // Adult groups map to the identifier "adult", the any-age group to EmptyIdentifier,
            // and other groups throw; the enabled and required flags pass through.
            val restriction = when (features.ageGroup) {
                is AdultAgeGroup -> IdentifierFactory.create("adult")
                is AnyAgeGroup -> EmptyIdentifier
                else -> throw NoWhenBranchMatchedException()
            }
            return AgeRestriction(restriction, features.isEnabled, features.isRequired)
        }

        @JvmStatic
        fun createPageState(input: PageStateInput): PageState {
            val config = input.config
            // Copies the page config into the section reference, and the input's playback,
            // session, analytics, navigation and ad fields into the page state. Arguments are
            // positional, and all five boolean flags start false.
            return PageState(
                SectionRef(
                    config.zoneId,
                    config.pageType,
                    config.pageDescription,
                    config.secondaryZoneId,
                    config.pageMarketingTitle,
                    config.pageIdSlug,
                    config.pageMarketingId,
                    config.pageId,
                    config.pageBannerUrl,
                    config.pageLogoUrl,
                    config.pageStyle,
                    SectionActions(9),
                    SectionEvents(25),
                    UserActionsCallToActions(),
                    SectionQuery(),
                    config.layoutGrid,
                ),
                PageEvents(24),
                input.playbackType,
                input.sessionId,
                input.analyticsProps,
                PageActions(2),
                input.navigationInfo,
                PageActions(3),
                false,
                false,
                input.adUri,
                input.datadogSessionId,
                false,
                false,
                false,
            )
        }

        /** Reads the attribute stored under [key] as a number, or 0 when it is missing or not numeric. */
        @JvmStatic
        fun getIntAttribute(source: AttributeSource, key: String): Int {
            // Only loaded form content can yield a number, and the first field with a matching key
            // wins. For example, "1990" gives 1990 and "19x0" gives 0, so a stored "0" and a
            // missing field look alike. Unknown source or content subtypes throw.
            return when (source) {
                is AttributeSourceEmpty -> 0
                is AttributeSourceLoaded -> when (val content = source.content) {
                    is AttributeContentForm ->
                        content.form.fields.firstOrNull { it.key == key }?.value?.toIntOrNull() ?: 0
                    is AttributeContentLoading, is AttributeContentError -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
