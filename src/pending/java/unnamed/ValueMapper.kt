package unnamed

import android.os.Build
import android.util.Base64
import bolt.service.profiles.models.FlowControlsNet
import com.veltavo.castanalytics.data.CastAnalyticsConfig
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadMetadata
import com.veltavo.plus.cms.content.domain.models.VideoBroadcastKind
import java.security.Provider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import kotlin.collections.a

/**
 * typeId picks the branch in map. Ids with no branch, and 10 and 11, go to Errors.fail.
 */
class ValueMapper(val typeId: Byte) : Mapper2, ListClearer, BinaryFunction, CipherSource, DurationConverter {

  /**
   * The captured argument is dropped and only typeId is kept, so an instance built this way
   * behaves exactly like one built with the primary constructor.
   */
  constructor(captured: Any?, typeId: Byte) : this(typeId)

  override fun map(t: Any?): Any? = when (typeId) {
    1.toByte() -> {
      val data = t as TextPair
      TextPairItem(data.first, data.second, 4)
    }

    2.toByte() -> {
      val data = t as UiState
      // Only a content state holding SectionContent is rebuilt. Every other state is returned
      // unchanged.
      if (data is ContentUiState) {
        val content = data.content

        if (content is SectionContent) {
          // Only the content is swapped. false and ClearedValue go into SectionContent.copyWith,
          // and the nulls and trailing numbers are passed through as written.
          ContentUiState.copyWith(
              data,
              null,
              SectionContent.copyWith(content, null, null, false, ClearedValue, 255),
              3
          )
        } else {
          data
        }
      } else {
        data
      }
    }

    // Null and unlisted kinds map to an empty string.
    3.toByte() -> when (t as VideoBroadcastKind?) {
      is VideoBroadcastKind.Live -> "live"
      is VideoBroadcastKind.Replay -> "replay"
      is VideoBroadcastKind.Vtr -> "vtr"
      else -> ""
    }

    4.toByte() -> toDownloadInfo(t as DownloadMetadata)
    10.toByte() -> Errors.fail(t)
    11.toByte() -> Errors.fail(t)

    // Null and unknown marker names get the default style.
    12.toByte() -> when (t as String?) {
      "goal" -> GoalMarker.style
      "own_goal" -> OwnGoalMarker.style
      "penalty_goal" -> PenaltyGoalMarker.style
      "try" -> TryMarker.style
      "gold_medal" -> GoldMedalMarker.style
      "editorial" -> EditorialMarker.style
      else -> DefaultMarker.style
    }

    14.toByte() -> {
      // The result starts as ActionButtons.NONE and is replaced only when one of the three known
      // types sets a label. Active and inactive states draw on separate label sets. For example,
      // an inactive SecondaryAction gives ActionButton(SecondaryInactiveLabel, false, onClick).
      var button: ActionButtonModel = ActionButtons.NONE
      val data = t as ActionState
      val isActive = data.isActive
      val onClick = data.onClick
      val type = data.type
      var label: ActionLabel = NoActionLabel
      if (isActive) {
        if (type == PrimaryAction) {
          label = PrimaryActiveLabel
        } else if (type == SecondaryAction) {
          label = SecondaryActiveLabel
        } else if (type == TertiaryAction) {
          label = TertiaryActiveLabel
        }
        // A type outside the three known kinds keeps NoActionLabel and yields ActionButtons.NONE.
        if (label !is NoActionLabel) {
          // The boolean is true only for TertiaryAction, whether or not the state is active.
          button = ActionButton(label, type == TertiaryAction, onClick)
        }
      } else {
        if (type == PrimaryAction) {
          label = PrimaryInactiveLabel
        } else if (type == SecondaryAction) {
          label = SecondaryInactiveLabel
        } else if (type == TertiaryAction) {
          label = TertiaryInactiveLabel
        }
        if (label !is NoActionLabel) {
          button = ActionButton(label, type == TertiaryAction, onClick)
        }
      }
      button
    }

    // The Pair cast is unchecked for its element types, so a list holding the wrong elements fails
    // only later, when an item is read.
    16.toByte() -> pruneMatchingSegments(t as Pair<List<SegmentItem>, List<String>>)


    17.toByte() -> (t as FlowControlsNet).let {
      // A null pin prompt becomes an empty list.
      FlowControls(it.pinPrompt ?: emptyList(), it.profileSelectionRequired)
    }

    18.toByte() -> {
      val data = t as PromptState
      PromptModel(
          PromptLayout.STANDARD,
          TextSpec(TextStyles.BODY),
          StateHolder(),
          PromptButton(
              DefaultButtonSize,
              ButtonEmphasis.LOUD,
              data.title,
              CapturingAction(data, 12.toByte()),
              12
          ),
          ButtonPlacement.DEFAULT,
          StateHolder()
      )
    }

    21.toByte() -> (t as NavigationEvent).let {
      // Yields true only for BackEvent or ExitEvent. Any other navigation event yields false.
      it is BackEvent || it is ExitEvent
    }

    23.toByte() -> {
      val data = t as FocusUpdate
      val item = data.item
      // A single ButtonItem is updated directly. In a ButtonGroupItem each ButtonItem entry is
      // updated and other entries are kept. Any other item comes back unchanged.
      if (item is ButtonItem) {
        item.copyWithStatus(data.focusedId, data.hasFocus)
      } else if (item is ButtonGroupItem) {
        val entries = item.entries.map {
          if (it is ButtonItem) {
            it.copyWithStatus(data.focusedId, data.hasFocus)
          } else it
        }
            .toReadOnlyList()
        // The group counts as focused when any updated ButtonItem reports isFocused.
        val isPrimaryButtonFocused = entries
            .filterIsInstance<ButtonItem>()
            .any { it.isFocused }

        // The fifth argument is true only when no entry is focused and lastFocusTime is positive.
        // For example, lastFocusTime 500 with no focused entry gives true. The time argument
        // itself is passed as 0L.
        ButtonGroupItem.copyWith(
            item,
            entries,
            0L,
            isPrimaryButtonFocused,
            !isPrimaryButtonFocused && item.lastFocusTime > 0L,
            27
        )
      } else {
        item
      }
    }

    // Base64.DEFAULT adds line breaks every 76 characters and a trailing newline.
    25.toByte() -> EncodedPayload(
        Base64.encodeToString(
            (t as BinaryPayload).bytes,
            Base64.DEFAULT
        )
    )

    27.toByte() -> buildDeviceRequest(t as DeviceRequestInput)

    28.toByte() -> {
      val data = t as ActionMetadata
      ContentEventData(
          data.contentId.ifEmpty { null },
          data.sourceType,
          false,
          data.programType.ifEmpty { null },
          data.pageId.ifEmpty { null },
          data.externalContentId.ifEmpty { null },
          data.pageType.ifEmpty { null },
          data.remoteContentId.ifEmpty { null },
          data.programId.ifEmpty { null },
          data.audioLanguage.ifEmpty { null },
          data.assetType.ifEmpty { null },
          data.entitlement.id,
          1
      )
    }

    else -> Errors.fail(t)
  }

  /**
   * Throws if the argument is not a MutableList. The list is cleared in place, so every holder of
   * that list sees it empty.
   */
  override fun clearList(list: Any?) {
    (list as MutableList<*>).clear()
  }

  override fun apply(t1: Any?, t2: Any?): Any? {
    // Any Number is accepted and converted to Float first, so a Double loses precision before
    // scaling.
    val value = (t1 as Number).toFloat()
    // A true flag always yields 0. Otherwise the value is scaled by 100 before rounding, so 0.25
    // becomes 25.
    return if (t2 as Boolean) {
      0
    } else {
      MathUtils.round(value * 100.0f)
    }
  }

  fun getLocale(): Locale {
    // Only the first app locale is used. Any later ones are ignored.
    val locales = AppLocales.current()
    // An empty app locale list falls back to the JVM default locale.
    return if (locales.isEmpty()) Locale.getDefault() else locales.get(0)
  }

  /**
   * With no provider, the cipher comes from the first installed provider that supports the
   * transformation.
   */
  override fun getCipher(t: String, provider: Provider?): Any? = if (provider == null) {
    Cipher.getInstance(t)
  } else {
    // The given provider is used as it is. Cipher.getInstance throws if that provider lacks the
    // transformation.
    Cipher.getInstance(t, provider)
  }

  /**
   * Values under 60 keep only the minutes and show at least 1, so 0 reads as 1. For example, 125
   * gives 2 and 5.
   */
  override fun toDuration(t1: Int): FeedbackEventType {
    // The hour and minute split below works on the value returned by TypedMapper.roundToMinutes,
    // not on the raw input.
    val t = TypedMapper.roundToMinutes(t1)
    val t3 = t.div(60L)
    val t4 = t.rem(60L)

    return when {
      // At 60 and above, no minimum applies to the minutes. For example, a rounded 120 gives
      // HoursMinutesDuration(2, 0).
      t < 60L -> MinutesDuration(
          t4.coerceAtLeast(1L)
      )


      else -> HoursMinutesDuration(t3, t4)
    }
  }

  /**
   * Every field is copied as it is except downloadState, which goes through
   * DownloadStateConverter. Four of the values come from the nested drmLicense.
   */
  fun toDownloadInfo(metadata: DownloadMetadata): DownloadInfo = DownloadInfo(
      metadata.progress,
      metadata.drmLicense.licenseExpiryDateInUTC,
      metadata.drmLicense.licenseContentDurationSec,
      metadata.drmLicense.licencePlaybackDurationSec,
      metadata.drmLicense.licenceExpiryDateFinal,
      DownloadStateConverter.convert(metadata.downloadState),
      metadata.totalBytes,
      metadata.downloadedBytes,
      metadata.manifestUrl
  )

  /**
   * These helpers read no instance state. pruneMatchingSegments folds over the ids in order, so
   * each id works on the list the previous id left behind.
   */
  companion object {
    // For each id, drops the matching item with its neighbours, then the last divider found with its neighbours.
    @JvmStatic
    fun pruneMatchingSegments(pair: Pair<List<SegmentItem>, List<String>>) = pair.second.fold(pair.first) { items, itemId ->
      val index = items.indexOfFirst { it.id == itemId }

      // An id with no match leaves the list as it is, but the divider step below still runs on it.
      val itemsWithoutMatch = if (index >= 0) {
        // Removing index - 1 at index 0 or index + 1 at the end matches no element, so edge
        // matches drop only two items.
        items.filterIndexed { i, _ -> i != index && i != index - 1 && i != index + 1 }
      } else {
        items
      }

      var dividerIndex = -1
      // Keeps the last index that is either a divider in second-to-last place or a divider
      // followed by another divider. For example, [A, D, D, B] checks i up to 2: i=1 qualifies,
      // then i=2 qualifies, so dividerIndex is 2. An empty or one-item list leaves dividerIndex at
      // -1.
      itemsWithoutMatch.forEachIndexed { i: Int, listItem: SegmentItem ->
        if (i <= itemsWithoutMatch.size - 2 && (i == itemsWithoutMatch.size - 2 && listItem is SegmentDivider || listItem is SegmentDivider && itemsWithoutMatch[i + 1] is SegmentDivider)) {
          dividerIndex = i
        }
      }

      if (dividerIndex >= 0) {
        // Continuing the example, indices 1, 2 and 3 are removed, which leaves [A].
        itemsWithoutMatch.filterIndexed { i, _ -> i != dividerIndex && i != dividerIndex - 1 && i != dividerIndex + 1 }
      } else {
        itemsWithoutMatch
      }
    }
        .toReadOnlyList()

    @JvmStatic
    fun buildAnalyticsConfig(
      mapper: ValueMapper?,
      data: Map<String, Any?>?
    ) = MapFactory.of(
        Pair(
            "eventStreamConfig",
            CastAnalyticsConfig(
                // An empty override falls back to the advertising id from the map
                if ("".isNotBlank()) {
                  ""
                } else {
                  // A missing key or a null value becomes an empty string through orEmpty. A value
                  // of another type under a key throws on the cast.
                  data?.get("ADVERTISING_ID") as String?
                }.orEmpty(),
                (data?.get("DEVICE_ID") as String?).orEmpty(),
                (data?.get("DEVICE_TYPE") as String?).orEmpty(),
                (data?.get("OS_NAME") as String?).orEmpty(),
                (data?.get("PRODUCT_NAME") as String? ?: "").lowercase(Locale.ENGLISH),
                data?.get("LIMIT_AD_TRACKING") as Boolean? ?: false,
            )
        )
    )

    @JvmStatic
    fun ButtonItem.copyWithStatus(
      onboardingStepId: String,
      isFocused: Boolean,
    ): ButtonItem = ButtonItem.copyWith(
        this,
        null,
        null,
        null,
        null,
        null,
        this.id == onboardingStepId && this.label.text.isNotBlank() && isFocused,
        null,
        12287
    )

    @JvmStatic
    fun buildDeviceRequest(
      data: DeviceRequestInput
    ): DeviceRequest {
      // The sequence captures data together with the byte 2, and the result is stored as a
      // read-only list.
      val activationToken = a.c(GeneratedSequence(CapturingSupplier(data, 2.toByte()))).toReadOnlyList()

      // One empty list is converted three times, giving separate read-only lists for contexts,
      // subscriptions and preferences.
      val noItems = emptyList<Nothing>()
      val contexts = noItems.toReadOnlyList()
      val subscriptions = noItems.toReadOnlyList()
      val preferences = noItems.toReadOnlyList()

      // Casting data.source to SessionProvider throws for any other source. The date header is
      // formatted when this runs, so every call stamps the current time.
      return DeviceRequest(
          readOnlyListOf(
              KindHeader(
                  data.config.kind.name
              ),
              ManufacturerHeader(),
              DeviceHeader(),
              OsVersionHeader(
                  "${OsType.ANDROID} ${Build.VERSION.RELEASE}"
              ),
              PlatformHeader(
                  "ANDROID"
              ),
              OsReleaseHeader(),
              DefaultHeader(),
              VersionHeader(
                  "2"
              ),
              ValueHeader(
                  data.config.value
              ),
              SessionHeader(
                  (data.source as SessionProvider).session.id()
              ),
              DateHeader(
                  SimpleDateFormat(
                      "EEE, d MMM yyyy HH:mm:ss 'GMT'",
                      Locale.US
                  )
                      .apply {
                        // The zone is pinned so the literal 'GMT' suffix is true. Day and month
                        // names are always English.
                        timeZone = TimeZone.getTimeZone("GMT")
                      }
                      .format(Date())
              )
          ),
          ContentRequestState(
              DefaultRequestScope,
              subscriptions,
              activationToken,
              preferences,
              contexts,
              RequestRole.DEFAULT,
              DefaultRequestRoute,
              false,
          ),
          data.origination
      )
    }
  }
}
