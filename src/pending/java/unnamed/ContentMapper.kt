/*
 * Converts between content, profile, playback and screen models, with one class serving many
 * conversions: the byte kind fixed at construction picks which branch of map runs, and apply
 * separately computes a doubling numeric value. The secondary constructors fix kinds 16, 19 and
 * 25, so those instances' map calls go to toPlaybackMetadata, toPlaybackState or the
 * progress-label branch. Profile data moves in both directions: toPlaybackState flattens a
 * ProfileBirthday into a ProfileUpdate, and toPlaybackMetadata regroups a ProfileUpdate into a
 * ProfileModel. Companion functions are static helpers that several map branches call and that can
 * also be called on their own. Most branches cast their input to one expected type, so the wrong
 * input type throws ClassCastException.
 */
package unnamed

import beam.marketing.data.network.models.ProductAttributesNet

import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.NestedSection
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video

import kotlin.math.pow

/**
 * The kind byte never changes after construction, so each instance performs exactly one of the map
 * conversions below.
 */
class ContentMapper(val kind: Byte) : Mapper2, ValueMapper, ItemMapper, ModelMapper {
    // 5000 doubled for every step after the first.
    override fun apply(o: Any?): Any? {
        // The input must be an Int or the cast throws. The result is 5000 · 2^(o−1), rounded to a
        // Long: o = 1 gives 5000 and o = 3 gives 20000. o = 0 gives 2500, and a large o overflows
        // the double and rounds to Long.MAX_VALUE.
        return Math.round((2.0.pow((o as Int - 1).toDouble()) * 5000))
    }

    /**
     * Builds a flat ProfileUpdate from a ProfileBirthday, and is the target of kind 19. The
     * parental-control fields are copied out of the nested parentalControls object, and a null
     * contentFilters becomes an empty list. The final constructor argument is always false.
     */
    fun toPlaybackState(profile: ProfileBirthday): ProfileUpdate {
        // The child rating is copied only when the rating state currently holds a TileModel;
        // otherwise childRating stays null.
        val tile = profile.childRatingState.current() as TileModel?
        val childRating = if (tile != null) ChildRatingModel(tile.ratingId, tile.ratingCode, tile.ratingName, tile.minimumAge, tile.ratingSystem) else null
        val preferences = ContentMappers.wrapPreferences(profile.preferences)
        val id = profile.id
        val name = profile.name
        val avatarId = profile.avatarId
        val birthMonth = profile.birthMonth
        val ageGroup = profile.ageGroup
        val gender = profile.gender
        val birthYear = profile.birthYear
        val audioLanguages = profile.audioLanguages
        val subtitleLanguages = profile.subtitleLanguages
        val isPrimary = profile.isPrimary
        val avatarUrl = profile.avatarUrl
        val backgroundColor = profile.backgroundColor
        val foregroundColor = profile.foregroundColor
        val accentColor = profile.accentColor
        val isKids = profile.isKids
        val controls = profile.parentalControls
        val controlsEnabled = controls.enabled
        val maturityRating = controls.maturityRating
        val controlsLocked = controls.locked
        val restrictions = controls.restrictions
        val autoplayEnabled = profile.autoplayEnabled
        val previewsEnabled = profile.previewsEnabled
        val contentFilters = profile.contentFilters
        val filters = contentFilters ?: emptyList()
        val pinRequired = controls.pinRequired
        val isDefault = profile.isDefault
        // The age restriction is converted by ContentMapper2, not by this class's own
        // toRatingState.
        val ageRestriction = ContentMapper2.buildAgeRestriction(profile.ageRestriction)
        val onboardingCompleted = profile.onboardingCompleted
        return ProfileUpdate(id, name, avatarId, birthMonth, birthYear, gender, ageGroup, audioLanguages, subtitleLanguages, isPrimary, avatarUrl, backgroundColor, foregroundColor, accentColor, isKids, controlsEnabled, maturityRating, controlsLocked, restrictions, autoplayEnabled, previewsEnabled, filters, childRating, pinRequired, isDefault, preferences, ageRestriction, onboardingCompleted, false)
    }

    /**
     * Reverses toPlaybackState into a ProfileModel, and is the target of kind 16. The flat
     * control, appearance and rating fields are regrouped into nested objects, and the modified
     * flag is carried through unchanged.
     */
    fun toPlaybackMetadata(update: ProfileUpdate): ProfileModel {
        val childRating = update.childRating
        // The snapshot conversion runs only for a present child rating, and
        // IntegerValue.fromNullable below wraps the null case.
        val tile = if (childRating != null) ContentMapper6.toSnapshot(childRating) else null
        val settings = PreferencesMapper.unwrapPreferences(update.preferences)
        val id = update.id
        val name = update.name
        val details = ProfileDetailsMapper.toDetails(update)
        val isKids = update.isKids
        val parentalControls = ParentalControls(update.parentalControlsEnabled, update.pinRequired, update.maturityRating, update.controlsLocked, update.restrictions)
        val autoplayEnabled = update.autoplayEnabled
        val previewsEnabled = update.previewsEnabled
        val childRatingValue = IntegerValue.fromNullable(tile)
        val isDefault = update.isDefault
        val contentFilters = update.contentFilters
        val isPrimary = update.isPrimary
        val appearance = ProfileAppearance(update.backgroundColor, update.foregroundColor, update.accentColor, update.avatarUrl)
        // toRatingState can return null for a maturity value it does not recognise, so
        // ageRestriction may be null here.
        val ageRestriction = toRatingState(update.ageRestriction)
        val onboardingCompleted = update.onboardingCompleted
        val isModified = update.isModified
        return ProfileModel(id, name, details, isKids, parentalControls, autoplayEnabled, previewsEnabled, contentFilters, childRatingValue, isDefault, isPrimary, appearance, settings, ageRestriction, onboardingCompleted, isModified)
    }


    // The mapping applied is chosen by the kind given at construction.
    override fun map(o: Any?): Any? {
        // Only branches 0 and 20 read these locals. kindText stays as initialised for page items
        // that are not Taxonomy, Link or Image, and showEmptyState starts true until branch 20
        // clears it.
        var kindText: String = ""
        var showEmptyState: Boolean = true
        // The byte is widened to Int before matching. Kinds 6, 7, 12 and 15, every value above 25
        // and every negative value fall through to the screen-routing else branch.
        when (kind.toInt()) {
            0 -> {
                val item = o as PageSectionItem

                // Only these three item types carry a kind here; any other PageSectionItem returns
                // kindText as initialised.
                when (item) {
                    is Taxonomy -> kindText = item.kind.toString()
                    is Link -> kindText = item.kind.toString()
                    is Image -> kindText = item.kind.toString()
                }
                return kindText
            }
            1 -> {
                val item = o as PageSectionItem

                // Returns the first content rating of a Show, Video, Channel or Airing. It returns
                // null for other item types and for an empty ratings list.
                return when (item) {
                    is Show -> item.contentRatings
                    is Video -> item.contentRatings
                    is Channel -> item.contentRatings
                    is Airing -> item.contentRatings
                    else -> null
                }?.firstOrNull()
            }

            2 -> {
                val section = o as PageSection

                // Takes the data of the first NestedSection among the section's items, and skips
                // items of other types.
                val nestedSection = section.items.mapNotNull { item ->
                    when (item) {
                        is NestedSection -> item.data
                        else -> null
                    }
                }.firstOrNull()

                // orEmpty covers the case with no nested section, so the result is null both when
                // no nested section exists and when it holds no Link.
                return nestedSection?.items.orEmpty().filterIsInstance<Link>()
                    .firstOrNull()?.linkedContentRoute
            }

            3 -> return toTriState(o as ActionPayload)

            4 -> {
                // Maps a sign-up, onboarding or purchase-type flow to the set of log-in, default
                // and non-optional segments, and maps a sign-in-type flow to the log-in segment
                // alone.
                val flow = o as SegmentFlow

                val seg_log_in = LogInSegment

                when (flow) {
                    SignUpFlow -> return ArrayUtil.toSet(
                        arrayOf(
                            seg_log_in, DefaultSegment,
                            OptionalSegment(false)
                        )
                    )

                    OnboardingFlow -> return ArrayUtil.toSet(
                        arrayOf(
                            seg_log_in, DefaultSegment,
                            OptionalSegment(false)
                        )
                    )

                    PurchaseFlow -> return ArrayUtil.toSet(
                        arrayOf(
                            seg_log_in, DefaultSegment,
                            OptionalSegment(false)
                        )
                    )
                    ResubscribeFlow -> return ArrayUtil.toSet(
                        arrayOf(
                            seg_log_in, DefaultSegment,
                            OptionalSegment(false)
                        )
                    )
                    SignInFlow -> return SetFactory2.singleton(seg_log_in)
                    ReauthFlow -> return SetFactory2.singleton(seg_log_in)
                    LinkDeviceFlow -> return SetFactory2.singleton(seg_log_in)
                    else -> {
                        // An unlisted flow goes to Unreachable.fail(), and null is returned if
                        // that call returns.
                        Unreachable.fail()
                        return null
                    }
                }
            }
            5 -> {
                HashHelper.consume(o)
                throw NullPointerException()
            }

            8 -> {
                // A hidden input short-circuits to HiddenTile before any tile parts are built.
                val input = o as ToggleTileInput
                val visible = input.visible
                val checked = input.checked
                if (!visible) return HiddenTile
                val title = input.title
                // The leading indicator mirrors the current checked flag, and the trailing spec
                // list holds only a chevron.
                val indicator = ToggleIndicator(input.indicatorStyle, checked)
                val spec = ArrangementSpec(indicator)
                val chevron = ChevronIndicator
                val specs = arrayOf<ArrangementSpec>(ArrangementSpec(chevron))
                val specList = ArrangementUtils.listOfSpecs(specs)
                // Two lambdas over the same input are told apart by their second argument: 0 is
                // wrapped in the toggle handler with the checked flag, and 1 becomes the click
                // action.
                val toggleAction = ToggleTileLambda(input, 0)
                val handler = ToggleHandler(toggleAction, checked)
                val clickAction = ToggleTileLambda(input, 1)
                return ToggleTile(title, spec, specList, clickAction, null, handler, 80)
            }

            9 -> {
                HashHelper.consume(o)
                throw NullPointerException()
            }

            10 -> {
                HashHelper.consume(o)
                throw NullPointerException()
            }

            11 -> {
                // Copies a VideoMetadata into VideoDetails. Duration and video type are wrapped in
                // RouteHolder, the nullable season and episode numbers go through
                // IntegerValue.fromNullable, and each list field passes through toItemResult, with
                // ratings and badges grouped into RatingInfo and BadgeInfo.
                val video = o as VideoMetadata
                val id = video.id
                val title = video.title
                val description = video.description
                val secondaryTitle = video.secondaryTitle
                val imageUrl = video.imageUrl
                val duration = video.duration
                val durationValue = RouteHolder(duration)
                val showId = video.showId
                val videoType = video.videoType
                val typeValue = RouteHolder(videoType)
                val ratings = ArrangementUtils.toItemResult(video.ratings)
                val ratingDescriptors = ArrangementUtils.toItemResult(video.ratingDescriptors)
                val ratingInfo = RatingInfo(ratings, ratingDescriptors)
                val badges = ArrangementUtils.toItemResult(video.badges)
                val labels = ArrangementUtils.toItemResult(video.labels)
                val badgeInfo = BadgeInfo(badges, labels)
                val season = IntegerValue.fromNullable(video.seasonNumber)
                val episode = IntegerValue.fromNullable(video.episodeNumber)
                val routeUrl = video.routeUrl
                val genres = ArrangementUtils.toItemResult(video.genres)
                val channelName = video.channelName
                val playbackId = video.playbackId
                val analyticsId = video.analyticsId
                return VideoDetails(
                    id,
                    title,
                    description,
                    secondaryTitle,
                    imageUrl,
                    durationValue,
                    typeValue,
                    showId,
                    ratingInfo,
                    badgeInfo,
                    season,
                    episode,
                    genres,
                    channelName,
                    routeUrl,
                    playbackId,
                    analyticsId
                )
            }

            13 -> {
                val source = o as ManagerId

                // Each known source maps to one PlaybackContext constant. Any other source goes to
                // Unreachable.fail(), with null returned if that call returns.
                return when (source) {
                    BrowseSource -> PlaybackContext.BROWSE
                    WatchSource -> PlaybackContext.WATCH
                    UpNextSource -> PlaybackContext.WATCH_UPNEXT
                    ShortsSource -> PlaybackContext.SHORTS
                    else -> {
                        Unreachable.fail()
                        null
                    }
                }
            }

            14 -> {
                val net = o as ProductAttributesNet
                val kind = net.kind
                // The kind text is compared exactly, so any value other than the two listed
                // strings, including null, yields NeutralAttribute.
                val attributeState = if (kind == "included") IncludedAttribute
                else if (kind == "excluded") ExcludedAttribute
                else NeutralAttribute
                // Missing text or missing rich text becomes an empty string instead of null.
                return ProductAttribute(attributeState, net.text?.richTextHtml ?: "")
            }

            16 -> return toPlaybackMetadata(o as ProfileUpdate)

            17 -> {
                return toRatingState(o as AgeRestriction)
            }

            18 -> {
                return toCarouselState(o as InputFieldModel)
            }

            19 -> {
                return toPlaybackState(o as ProfileBirthday)
            }

            20 -> {
                // The pair's first element must be the item list and the second the PagingInfo, or
                // the casts throw.
                val pair = o as Pair<*, *>

                val items = pair.first as List<*>
                val paging = pair.second as PagingInfo

                val pageCount = paging.pageCount
                val singlePage = pageCount == 1
                // hasMorePages compares the page index with the page count, so it depends on the
                // index base PagingInfo uses.
                val hasMorePages = paging.pageIndex < pageCount

                // The empty state can stay true only on a single page whose first item is
                // unlocked, has an empty subtitle, has no children and is not expanded. For
                // example, with pageCount 1, pageIndex 0 and such an item, singlePage,
                // hasMorePages and showEmptyState are all true; with pageCount 3, showEmptyState
                // becomes false no matter what the items are.
                if (items.isEmpty() || !singlePage) {
                    showEmptyState = false
                } else {
                    val item = items.get(0) as ListItemModel
                    val hasSubtitle = !item.locked && !item.subtitle.isEmpty()
                    // A null children collection is treated like an empty one.
                    val children = item.children as Collection<*>?
                    if (children != null && !children.isEmpty() || item.expanded || hasSubtitle) {
                        showEmptyState = false
                    }
                }

                val filters = paging.filters
                val filterItems = filters.items
                val filtersEnabled = filters.enabled

                val filterState = FilterUiState(filterItems, filtersEnabled)
                return ListScreenState(hasMorePages, singlePage, showEmptyState, filterState)
            }
            21 -> {
                HashHelper.consume(o)
                throw NullPointerException()
            }

            22 -> return toPageState(o as PageSectionInput)

            23 -> {
                o as ProfileDialogEvent
                throw NullPointerException()
            }

            24 -> {
                val map = o as Map<*, *>

                // Every map value is passed through SwitchFunction1(7) and the results are joined
                // with the default ", " separator, in the map's iteration order.
                return map.values.joinToString(transform = SwitchFunction1(7))
            }

            25 -> {
                val input = o as ProgressInput
                val time = input.time

                // A label is produced only when a time is present and the progress is known; every
                // other combination reaches NoProgressLabel at the end.
                if (time !is NoTime) {
                    val progress = input.progress
                    if (progress is KnownProgress) {
                        val fraction = progress.fraction
                        if (time is SecondsTime) return ProgressFormatter.format(fraction, time.seconds)
                        return when (time) {
                            is MinutesSecondsTime -> ProgressFormatter.format(fraction, time.minutes * 60L + time.seconds)
                            is TextTime -> TextProgressLabel(time.text, time.description)
                            is NoTime -> NoProgressLabel
                            else -> {
                                // A time type not listed here goes to Unreachable.fail(), with
                                // null returned if that call returns.
                                Unreachable.fail()
                                null
                            }
                        }
                    }
                }
                return NoProgressLabel
            }
            else -> {
                // Screen routing follows a fixed order of precedence. The link-device confirmation
                // screen wins even when a deep link is present, any non-empty deep link wins over
                // the screen id, and only then is the id looked up, with an unknown id giving
                // OtherDestination.
                val request = o as ScreenRequest
                val screenId = request.screenId

                return if (screenId == "link-device-confirmation") {
                    LinkDeviceDestination
                } else if (request.deepLink.length > 0) {
                    DeepLinkDestination
                } else {
                    when (screenId) {
                        "startup-gate" -> StartupDestination
                        "pin-confirm" -> ProfileDestination
                        "avatar-picker" -> ProfileDestination
                        "sign-in-id-first" -> SignInDestination
                        "my-profiles" -> ProfileDestination
                        "delete-profile" -> ProfileDestination
                        "complete-your-profile" -> ProfileDestination
                        "sign-in-lookup" -> SignInDestination
                        "paywall" -> PaywallDestination
                        "resume-subscription" -> ResumeSubscriptionDestination
                        "avatars" -> ProfileDestination
                        "pin-edit" -> ProfileDestination
                        "complete-your-profile-skip" -> ProfileDestination
                        "add-profile" -> ProfileDestination
                        "welcome-back" -> WelcomeBackDestination
                        "adult_profile_pin" -> ProfileDestination
                        "subscription-settings" -> SubscriptionSettingsDestination
                        "content-ratings" -> ProfileDestination
                        "pre-purchase-confirmation" -> PrePurchaseDestination
                        "purchase-confirmation" -> PurchaseConfirmationDestination
                        "privacy-and-legal" -> PrivacyDestination
                        "onboarding_bumper" -> ProfileDestination
                        "add-auth-provider-sync" -> AuthProviderSyncDestination
                        "profile-edit" -> ProfileDestination
                        "add-ons-picker" -> AddOnsDestination
                        "who-is-watching" -> ProfileDestination
                        "downloads" -> DownloadsDestination
                        "pin-create" -> ProfileDestination
                        "dkp-intercept-settings" -> ProfileDestination
                        "downloads-show" -> DownloadsDestination
                        "manage-profiles" -> ProfileDestination
                        "kids_profile_pin" -> ProfileDestination
                        else -> OtherDestination
                    }
                }
            }
        }
    }

    /**
     * Builds a kind-19 instance, whose map converts a ProfileBirthday through toPlaybackState.
     */
    constructor(multiMapper: MultiMapper, contentMappers: ContentMappers, ageRestrictionMapper: ContentMapper2) : this(19)

    /**
     * Builds a kind-16 instance, whose map converts a ProfileUpdate through toPlaybackMetadata.
     */
    constructor(
        snapshotMapper: ContentMapper6,
        preferencesMapper: PreferencesMapper,
        detailsMapper: ProfileDetailsMapper,
        profileMapper: ProfileMapper,
        settingsMapper: PreferencesMapper,
        ratingMapper: ContentMapper
    ) : this(16)

    /**
     * Builds a kind-25 instance, whose map turns a ProgressInput into a progress label.
     */
    constructor(formatter: ProgressFormatter) : this(25)

    companion object {
        @JvmStatic
        fun unwrapResponse(response: ApiResponse): Any? {
            val code = response.code
            return when (code) {
                200 -> response.body
                404 -> FailureResult(Throwable("Video with id doesn't exist / no resource for path"))
                400 -> FailureResult(Throwable("invalid.parameter: missing parameter algorithm"))
                else -> FailureResult(Throwable("Unhandled response code"))
            }
        }

        @JvmStatic
        fun toCarouselState(model: InputFieldModel): InputFieldContent {
            val label = model.label
            val integer = 20
            val lambda = InputFieldLambda(model, 20)
            val onClick = model.onClick
            val style = TextInputStyle
            return InputFieldContent(label, integer, style, lambda, onClick)
        }

        @JvmStatic
        fun toRatingState(restriction: AgeRestriction): AgeRestrictionState? {
            val enabled = restriction.enabled
            val pinProtected = restriction.pinProtected
            val maturity = restriction.maturityLevel
            var metadataMapper: ContentMetadataMapper = AdultMetadataMapper
            if (maturity !is EmptyValue) {
                if (maturity !is RouteHolder) {
                    Unreachable.fail()
                    return null
                } else if ((maturity.value as String?) != "adult") metadataMapper = RestrictedMetadataMapper
            }
            return AgeRestrictionState(enabled, pinProtected, metadataMapper)
        }

        @JvmStatic
        fun toTriState(payload: ActionPayload): TriState? {
            if (payload is EmptyValue) {
                return TriStateUnset
            } else if (payload is RouteHolder) {
                if (payload.value as Boolean) return TriStateOn
                return TriStateOff
            } else {
                Unreachable.fail()
                return null
            }
        }

        @JvmStatic
        fun toPageState(input: PageSectionInput): PageSectionState {
            val id = input.id
            val pageSection = input.pageSection
            val config = input.config
            val onItemClick = config.onItemClick
            val onItemFocus = config.onItemFocus
            val onScroll = config.onScroll
            val onSeeAllClick = config.onSeeAllClick
            val onActionClick = config.onActionClick
            val onHeaderFocus = config.onHeaderFocus
            val onActionFocus = config.onActionFocus
            val impressionTracker = config.impressionTracker

            val lambda = PageSectionLambda(input, 25)
            val actions = SectionActions(onHeaderFocus, onActionClick, onActionFocus, onScroll, lambda, impressionTracker, onItemFocus, onItemClick, onSeeAllClick, false)

            val stateStore = input.stateStore
            val hasLeanback = input.hasLeanback

            return PageSectionState(id, pageSection, actions, stateStore, hasLeanback, false)
        }
    }

}
