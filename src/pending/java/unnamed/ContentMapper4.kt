/*
 * Converts between data models using one object whose byte type picks the conversion that map
 * performs; map casts its untyped input to the type that branch expects and returns an untyped
 * result. Several branches hand off to named methods on the same instance or its companion, so
 * those methods can also be called directly. Optional fields arrive as Present or Absent wrappers,
 * and unmatched subtypes reach WhenBranches.noMatch. The same instance also copies byte ranges and
 * passes itself into the PreloadController it builds.
 */
package unnamed

import beam.downloads.downloader.data.infrastructure.api.models.ContentChannel
import beam.downloads.downloader.data.infrastructure.api.models.ContentVideoSchedule

import bolt.service.cms.models.ContentRestrictionLevelNet
import bolt.service.profiles.models.ContentRestrictionLevelsNet

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.DistributionChannel
import com.veltavo.plus.cms.content.domain.models.UserAction
import com.veltavo.plus.cms.content.domain.models.Video

import java.time.Instant
import java.util.Arrays

/**
 * Only the type chosen at construction steers map, so one instance always performs the same
 * conversion.
 */
class ContentMapper(@JvmField val type: Byte) : Mapper2, kotlin.coroutines.f, ByteRangeCopier, ResultMapper {

    // The mapper argument is not used; only the type selects the mapping.
    constructor(mapper: Mapper2, type: Byte) : this(type)

    companion object {

        // Maps the four known qualities one to one, and any other quality returns null. The
        // data-saver flag is the inverse of isDataSaverDisabled, so BEST with isDataSaverDisabled
        // false yields QualityOptionModel(BEST, true).
        @JvmStatic
        fun mapQualityPreference(selection: QualitySelection): QualityOptionModel? {
            val level: QualityLevel = when (selection.quality) {
                VideoQuality.GOOD -> QualityLevel.GOOD
                VideoQuality.BETTER -> QualityLevel.BETTER
                VideoQuality.BEST -> QualityLevel.BEST
                VideoQuality.DATASAVER -> QualityLevel.DATASAVER
                else -> {
                    WhenBranches.noMatch()
                    return null
                }
            }
            val dataSaver = !selection.isDataSaverDisabled
            return QualityOptionModel(level, dataSaver)
        }

        // Builds the birthdate step of a form. Day and month start empty, while year is prefilled
        // from input.birthYear, and all three share the one onValueChange callback.
        @JvmStatic
        fun mapBirthdayForm(input: BirthdayFormInput): FormState {
            val fields = ArrayList<FieldEntry>()
            val onValueChange = input.onValueChange
            val dayField = FieldEntry("birthDay", "", onValueChange)
            val monthField = FieldEntry("birthMonth", "", onValueChange)
            val yearField = FieldEntry("birthYear", input.birthYear, onValueChange)

            // Only the fields requested by the form are added, in the requested order.
            for (spec in input.fields) {
                // Unknown ids are skipped, and a repeated id adds the same entry twice; for
                // example, specs birthYear then birthDay give [year, day].
                when (spec.id) {
                    "birthDay" -> fields.add(dayField)
                    "birthMonth" -> fields.add(monthField)
                    "birthYear" -> fields.add(yearField)
                }
            }

            // The form starts idle with no error, and submitting goes to input.onSubmit.
            return FormState(IdleSubmission, ItemLists.of(fields), FormStep.BIRTHDATE, NoError, input.onSubmit)
        }
    }

    /**
     * Returns length bytes starting at offset; offset 2 and length 3 give indices 2 to 4.
     * Arrays.copyOfRange throws on a negative offset, an offset past the array or a negative
     * length, and pads with zeros when the end passes bytes.size.
     */
    override fun copyRange(offset: Int, bytes: ByteArray, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Picks the ad device type from the form factor's ordinal: 0 gives
     * DeviceType.AndroidAutomotive, 2 a tablet form factor, 3 the other DeviceType constant, and
     * every other ordinal, including 1, a mobile phone form factor.
     */
    fun mapDeviceType(request: PreloadRequest): PreloadController {
        val ordinal = request.deviceInfo.formFactor.ordinal
        val deviceType: com.veltavo.adtech.common.models.c = if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    com.veltavo.adtech.common.models.a(DeviceFormFactor.MOBILE_PHONE)
                } else {
                    DeviceType.FireTablet
                }
            } else {
                com.veltavo.adtech.common.models.a(DeviceFormFactor.TABLET)
            }
        } else {
            DeviceType.AndroidAutomotive
        }
        return PreloadController(this, request, deviceType)
    }

    /**
     * Maps the default level and each listed level through ProfileRestrictionLevelMapper and keeps
     * the list order; the list is presized from the source, with 10 passed as the default
     * capacity.
     */
    fun mapProfileRestrictionLevels(levels: RestrictionLevels): ProfileRestrictionLevels {
        val defaultLevel = ProfileRestrictionLevelMapper.map(levels.defaultLevel)
        val source = levels.levels
        val list = ArrayList<ProfileRestrictionLevel>(CollectionSizes.sizeOrDefault(source, 10))
        for (level in source) {
            list.add(ProfileRestrictionLevelMapper.map(level))
        }
        return ProfileRestrictionLevels(defaultLevel, list)
    }

    fun mapRestrictionLevels(net: ContentRestrictionLevelsNet): RestrictionLevels {
        val defaultContentRestrictionLevel: ContentRestrictionLevelNet = net.defaultContentRestrictionLevel
        val defaultLevel = RestrictionLevelMapper.map(defaultContentRestrictionLevel)
        // A null level list is replaced by NoItems instead of failing, so only the default level
        // is then guaranteed to be mapped.
        val source = net.contentRestrictionLevels ?: NoItems
        val list = ArrayList<RestrictionLevel>(CollectionSizes.sizeOrDefault(source, 10))
        for (level in source) {
            list.add(RestrictionLevelMapper.map(level))
        }
        return RestrictionLevels(defaultLevel, list)
    }

    /**
     * Copies the channel fields in order and converts only the image, through ImageMapper.
     */
    fun mapChannel(channel: ContentChannel): ChannelModel {
        return ChannelModel(
            channel.id,
            channel.analyticsId,
            channel.name,
            channel.description,
            ImageMapper.map(channel.image),
        )
    }

    // Selects the conversion by [type].
    override fun map(input: Any?): Any? {
        // Type values 1, 9, 11 and 14, any negative value and any value above 25 have no branch
        // and fall through to else.
        return when (type.toInt()) {
            // Yields the airing's video id only when the distribution channel is present and its
            // playlist id is non-empty. An absent channel or an absent video is returned as it
            // stands, and an empty playlist id gives Absent.
            0 -> {
                val airing = input as Airing
                val distributionChannel = airing.distributionChannel
                var result: Any? = null
                if (distributionChannel is Absent) {
                    result = distributionChannel
                } else if (distributionChannel is Present) {
                    if ((distributionChannel.value as DistributionChannel).playlistId.length > 0) {
                        val video = airing.video
                        if (video is Absent) {
                            result = video
                        } else if (video is Present) {
                            val id = (video.value as Video).id
                            result = Present(id)
                        } else {
                            WhenBranches.noMatch()
                        }
                    } else {
                        result = Absent
                    }
                } else {
                    WhenBranches.noMatch()
                }
                result
            }

            // Pairs the holder's current state with a fixed numeric key converted to text.
            2 -> {
                val holder = input as StateHolder
                KeyedState(1790114467.toString(), holder.state())
            }

            // Without a subscription, the actions are returned unchanged. With one, each Select
            // action whose url equals the subscription's actionUrl is copied with dssSignalId set
            // to the subscription's signal, and all other actions are kept as they are, in their
            // original order.
            3 -> {
                val state = input as UserActionsState
                val subscription = state.subscription
                val actions = state.actions
                var result: Any? = null
                if (subscription is Absent) {
                    result = actions
                } else if (subscription is Present) {
                    val subscriptionData = subscription.value as SubscriptionData
                    val list = ArrayList<UserAction>(CollectionSizes.sizeOrDefault(actions, 10))
                    result = list
                    for (action in actions) {
                        var mapped: UserAction = action
                        if (action.actionType is ActionType.Select && action.url == subscriptionData.actionUrl) {
                            mapped = action.copy(dssSignalId = subscriptionData.signal)
                        }
                        list.add(mapped)
                    }
                } else {
                    WhenBranches.noMatch()
                }
                result
            }

            4 -> {
                input as AuthDeeplink
                if (!kotlin.text.c.m(null, "auth", true)) {
                    throw NullPointerException()
                }
                null
            }

            5 -> {
                TypeChecks.requireType(input)
                throw NullPointerException()
            }

            6 -> {
                // Pill, rectangle and circle shapes give their own gqlValue, while None and
                // Default shapes give an empty string.
                val shape = input as BannerShape
                var result: Any? = null
                if (shape is PillBannerShape) {
                    result = shape.gqlValue
                } else if (shape is RectangleBannerShape) {
                    result = shape.gqlValue
                } else if (shape is CircleBannerShape) {
                    result = shape.gqlValue
                } else if (shape !is NoneBannerShape && shape !is DefaultBannerShape) {
                    WhenBranches.noMatch()
                } else {
                    result = ""
                }
                result
            }

            7 -> mapDeviceType(input as PreloadRequest)

            8 -> mapBirthdayForm(input as BirthdayFormInput)

            10 -> {
                input as PageResponse
                null
            }

            12 -> {
                val canary = input as CanaryDto
                // A missing canaryId throws AppError. A missing modifiedAt falls back to the
                // current time, while a present one must be ISO-8601 instant text, or
                // Instant.parse throws DateTimeParseException.
                val canaryId = canary.canaryId ?: throw AppError("canaryId is null", 4.toByte())
                val modifiedAt = canary.modifiedAt
                val instant = modifiedAt?.let { Instant.parse(it) } ?: Instant.now()
                Canary(canaryId, instant)
            }

            13 -> {
                TypeChecks.requireType(input)
                throw NullPointerException()
            }

            15 -> {
                TypeChecks.requireType(input)
                throw NullPointerException()
            }

            16 -> {
                // Collects, in order, the elements of timeEnterSection's a, then those of
                // pageSelection when it is present, then multiselect itself when it is present,
                // and wraps the combined list in a new kotlinx.serialization.json.a.
                val payload = input as SelectionPayload
                val list = ArrayList<kotlinx.serialization.json.b>()
                for (element in payload.timeEnterSection.a) {
                    list.add(element)
                }
                val pageSelection: kotlinx.serialization.json.a? = payload.pageSelection.orNull()
                if (pageSelection != null) {
                    for (element in pageSelection.a) {
                        list.add(element)
                    }
                }
                val multiselect: kotlinx.serialization.json.c? = payload.multiselect.orNull()
                if (multiselect != null) {
                    list.add(multiselect)
                }
                kotlinx.serialization.json.a(list)
            }

            17 -> {
                // Keys are matched exactly and case-sensitively. marketingTitle and
                // marketingTermTexts share the headline style, marketingPaymentInfo gets its own
                // style, and any other key gets the body style.
                when (input as String) {
                    "marketingPaymentInfo" -> PaymentInfoTextStyle
                    "marketingTitle" -> HeadlineTextStyle
                    "marketingTermTexts" -> HeadlineTextStyle
                    else -> BodyTextStyle
                }
            }

            18 -> mapQualityPreference(input as QualitySelection)

            19 -> {
                // Queued, in-progress and waiting-for-network states carry whether the network is
                // a MobileNetwork. Every other status maps to a fixed UI state, and only queued,
                // in-progress and error statuses are matched by type rather than by equality.
                val statusWithNetwork = input as DownloadStatusWithNetwork
                val status = statusWithNetwork.status
                val network = statusWithNetwork.network
                var result: Any? = null
                if (status is StatusQueued) {
                    result = QueuedUiState(network is MobileNetwork)
                } else if (status is StatusInProgress) {
                    result = InProgressUiState(network is MobileNetwork)
                } else if (status == StatusWaitingForNetwork) {
                    result = WaitingForNetworkUiState(network is MobileNetwork)
                } else if (status == StatusCompleted) {
                    result = CompletedUiState
                } else if (status == StatusFailed) {
                    result = FailedUiState
                } else if (status == StatusPaused) {
                    result = PausedUiState
                } else if (status == StatusRemoved) {
                    result = RemovedUiState
                } else if (status == StatusExpired) {
                    result = ExpiredUiState
                } else if (status == StatusNotStarted) {
                    result = NotStartedUiState
                } else if (status == StatusCancelled) {
                    result = CancelledUiState
                } else if (status is StatusError) {
                    result = ErrorUiState
                } else if (status == StatusStorageFull) {
                    result = StorageFullUiState
                } else if (status == StatusLicenseExpired) {
                    result = LicenseExpiredUiState
                } else {
                    WhenBranches.noMatch()
                }
                result
            }

            20 -> throw ClassCastException()

            21 -> {
                // Splits on hyphens. For example, en-US gives the parts en and US; a single part
                // gives a null second value, and so does a tag of three or more parts, which keeps
                // only its first part. An empty string gives LanguageTag("", null), and null input
                // returns null.
                val value = input as String?
                val parts = value?.split("-")
                var result: Any? = null
                if (parts != null) {
                    result = if (parts.size == 2) {
                        LanguageTag(parts[0], parts[1])
                    } else {
                        LanguageTag(parts[0], null)
                    }
                }
                result
            }

            22 -> mapChannel(input as ContentChannel)

            23 -> mapProfileRestrictionLevels(input as RestrictionLevels)

            24 -> mapRestrictionLevels(input as ContentRestrictionLevelsNet)

            25 -> {
                val schedule = input as VideoSchedule
                // Copies start, end, channel id and airing type, in that order, into
                // ContentVideoSchedule.
                ContentVideoSchedule(schedule.startsAt, schedule.endsAt, schedule.channelId, schedule.airingType)
            }

            else -> {
                // Builds section anchors for titled items inside the groups of a page container.
                // Any other component, and a container with no titled group item, gives
                // ItemListDefaults.EMPTY.
                val component = input as PageComponent
                val container = if (component is PageContainer) component else null
                val anchors: ItemList
                if (container == null) {
                    anchors = ItemListDefaults.EMPTY
                } else {
                    val list = ArrayList<SectionAnchor>()
                    // Running position of each component across all rows, groups counted by their item count.
                    var offset = 0
                    for (row in container.rows) {
                        val child = row.component
                        if (child is ComponentGroup) {
                            val items = child.items
                            items.forEachIndexed { index, item ->
                                if (item is TitledComponent) {
                                    // Positions are 1-based. With rows [plain, group of 3 with a
                                    // titled item at index 1], the plain row moves offset to 1, so
                                    // the anchor's position is 1 + 1 + 1 = 3.
                                    list.add(SectionAnchor(index + offset + 1, item.title))
                                }
                            }
                            // A group advances the offset by its item count, and continue skips
                            // the single increment used for non-group rows.
                            offset = items.size + offset
                            continue
                        }
                        offset++
                    }
                    anchors = if (list.isEmpty()) ItemListDefaults.EMPTY else ItemLists.of(list)
                }
                anchors
            }
        }
    }
}
