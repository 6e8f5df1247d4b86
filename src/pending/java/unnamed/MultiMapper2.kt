/*
 * Turns many unrelated inputs into UI, domain or serializable values, with the `kind` byte given
 * at construction choosing which branch of `map` runs. Those branches cover parental rating
 * checks, keyboard grid layout, list merging, card and image updates, promo blocks, consent
 * actions and enum lookups. The other overrides ignore `kind`: they handle an image size
 * predicate, unwrapping a holder, a throttled open-descriptor count kept in shared
 * `DescriptorCheck` fields under its lock, and rethrowing data corruption. Companion helpers build
 * keyboard action keys, parse region strings and map flag schemas, and some `map` branches call
 * them.
 */
package unnamed

import android.os.SystemClock

import androidx.datastore.core.CorruptionException

import beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable.FailedSerializable
import beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable.NoneSerializable
import beam.downloads.downloader.data.infrastructure.api.models.ContentVideoSchedule
import beam.legal.data.network.models.ConsentActionTypeNet

import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.ContentRatingSystem
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.NestedSection
import com.veltavo.plus.cms.content.domain.models.Overlay
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Rating
import com.veltavo.plus.cms.content.domain.models.SectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video

import java.security.MessageDigest

/**
 * One instance serves one conversion kind for `map`. The interface overrides other than `map`
 * behave the same for every `kind`.
 */
class MultiMapper2(
	val kind: Byte
) : SizePredicate, ItemFunction, DigestUpdater, HardwareAllowance, CorruptionFallback, ItemMapper, PagedMapper {

	override fun accepts(size: ImageSize): Boolean {
		val width = size.width
		// A dimension that is not a `PixelDimension` counts as `Int.MAX_VALUE`, so it always
		// passes. Both sides must be strictly over 100 pixels: 200x50 gives false, while 200 wide
		// with a non-pixel height gives true.
		if ((if (width is PixelDimension) width.pixels else Int.MAX_VALUE) > 100) {
			val height = size.height
			if ((if (height is PixelDimension) height.pixels else Int.MAX_VALUE) > 100) {
				return true
			}
		}
		return false
	}

	override fun apply(source: Any?): Any? {
		// A null or non-`ValueHolder` source makes this cast throw rather than return null.
		source as ValueHolder
		return source.value
	}

	/**
	 * Intentionally empty, so nothing from `bs` or `o` reaches the digest.
	 */
	override fun updateDigest(bs: ByteArray, o: Any, digest: MessageDigest) {}

	override fun hasRoomInCache(): Boolean {
		// The lock keeps the counter, timestamp and cached flag consistent when several threads
		// ask at once.
		synchronized(DescriptorCheck.lock) {
			// Re-count open file descriptors at most every 30 calls or every 30 seconds.
			if (DescriptorCheck.decodesSinceCheck++ >= 30 ||
				SystemClock.uptimeMillis() > DescriptorCheck.lastCheckMillis + 30_000L
			) {
				// The post-increment compares the old count, so after a reset the recount happens
				// on the 31st call unless 30 seconds pass first.
				DescriptorCheck.decodesSinceCheck = 0
				DescriptorCheck.lastCheckMillis = SystemClock.uptimeMillis()
				// `list()` returns null when the directory cannot be read. The `emptyArray()`
				// fallback then counts zero entries, which sets the flag to true.
				val descriptors = DescriptorCheck.descriptorDirectory.list()
				DescriptorCheck.hasFreeDescriptors = (descriptors ?: emptyArray()).size < 800
			}
			// Between recounts every caller gets the last computed flag.
			return DescriptorCheck.hasFreeDescriptors
		}
	}

	/**
	 * Always rethrows, so no fallback value is ever produced.
	 */
	override fun handleCorruption(e: CorruptionException): Any = throw e

	fun defaultActionOf(item: PageSectionItem): OptionalValue<*> {
		// A `NestedSection` recurses into its first item, so nested sections resolve to their
		// first leaf. An empty section yields `EmptyValue`, as do unlisted item types.
		return when (item) {
			is Show -> item.defaultAction
			is Video -> item.defaultAction
			is Link -> item.defaultAction
			is Airing -> item.defaultAction
			is Taxonomy -> item.defaultAction
			is Channel -> item.defaultAction
			is NestedSection -> item.data.items.firstOrNull()?.let { defaultActionOf(it) } ?: EmptyValue
			is SectionItem -> item.defaultAction
			else -> EmptyValue
		}
	}

	fun toPlayerState(event: PlayerEvent, context: PlayerContext): PlayerState? {
		val source = context.source
		// Each state carries the context's source. A load start begins at position 0, and an error
		// keeps the event's code and exception. Unlisted events give null.
		return when (event) {
			is LoadStartedEvent -> LoadingState(source, PlaybackPosition(0L))
			is PlayEvent -> PlayingState(source)
			is PauseEvent -> PausedState(source)
			is BufferStartEvent -> BufferingState(source)
			is BufferEndEvent -> BufferedState(source)
			is SeekStartEvent -> SeekingState(source)
			is SeekEndEvent -> SeekedState(source)
			is StopEvent -> StoppedState(source)
			is CompleteEvent -> CompletedState(source)
			is ErrorEvent -> ErrorState(source, PlayerError(event.errorCode(), event.exception()))
			else -> null
		}
	}

	override fun map(s: Any?): Any? {
		// Every branch casts `s` to the type it expects and throws on a mismatch. Kinds with no
		// branch of their own fall to `else`, which expects a `PageSectionItem`.
		return when (kind.toInt()) {
			0 -> {
				// Kind 0 answers whether the first rating's label is in the parental-controls set
				// allowed for that rating system.
				val input = s as RatingFilterInput
				val metadata = input.metadata
				val ratings = metadata.extras?.get("RATINGS") as? List<*>
				// Online ratings under "RATINGS" win. Offline ratings are only consulted when no
				// online rating exists.
				val rating = ratings?.firstOrNull() as Rating?

				val ratingPair: Pair<Any?, String?>?
				if (rating != null) {
					var ratingSystem: OptionalValue<*> = rating.contentRatingSystem
					if (ratingSystem !is EmptyValue) {
						if (ratingSystem !is FlexibleWrapper<*>) {
							Unreachable.fail()
							return null
						}
						// The wrapped `ContentRatingSystem` is replaced by its `system` value, so
						// the pair's first element is the lookup key used below.
						ratingSystem = FlexibleWrapper((ratingSystem.value as ContentRatingSystem).system)
					}
					// An `EmptyValue` system turns into null here, which makes the final answer
					// false.
					ratingPair = Pair(ratingSystem.orNull(), rating.label)
				} else {
					val offlineRatings = metadata.extras?.get("offline_ratings") as? List<*>
					val offlineRating = offlineRatings?.firstOrNull() as OfflineRating?
					ratingPair = if (offlineRating != null) {
						val ratingSystem = when (offlineRating) {
							is DownloadedRating -> offlineRating.system
							is StoredRating -> offlineRating.system
							else -> {
								Unreachable.fail()
								return null
							}
						}
						val ratingValue = when (offlineRating) {
							is DownloadedRating -> offlineRating.label
							is StoredRating -> offlineRating.label
							else -> {
								Unreachable.fail()
								return null
							}
						}
						Pair(ratingSystem, ratingValue)
					} else {
						null
					}
				}

				if (ratingPair != null) {
					val ratingSystem = ratingPair.first as String?
					val allowed = ratingSystem?.let {
						input.settings.parentalControls.ratingsBySystem[it] as Set<*>?
					}
					// Example: system "X" with label "PG" and an allowed set of {"PG"} gives true.
					// An unknown system or a missing set gives false.
					allowed?.contains(ratingPair.second) ?: false
				} else {
					false
				}
			}

			2 -> {
				// Kind 2 lays out the current page of the current language. An out-of-range
				// language or page index throws on the list access.
				val state = s as KeyboardState
				val config = state.config
				val prefix = state.id
				val languages = config.languages
				val languageIndex = state.languageIndex
				val language = languages[languageIndex]
				val pageIndex = state.pageIndex
				val page = language.pages[pageIndex]

				val keyItems = page.keys.mapIndexed { index, key ->
					val keyId = "$prefix-key-$index"
					val item: KeyboardItem = when (key) {
						is CharacterKey -> CharacterKeyItem(keyId, key.value, KeyboardAction(state, key, 1))
						is SymbolKey -> SymbolKeyItem(keyId, key.value, KeyboardAction(state, key, 2))
						else -> {
							Unreachable.fail()
							return null
						}
					}
					item
				}

				val pageCount = language.pages.size
				val hasPagination = pageCount > 1
				// Pagination reserves two cells. Example: 20 keys on a paged language use 22
				// cells, round up to 24 and add 2 blanks.
				val usedCells = keyItems.size + (if (hasPagination) 2 else 0)
				// Pad the grid with blank cells up to full rows of six.
				val paddedCells = (usedCells + 5) / 6 * 6
				val gridItems = buildList {
					addAll(keyItems)
					// Blanks go before the pagination item, so pagination always comes last in the
					// grid.
					for (blank in 0 until paddedCells - usedCells) {
						add(BlankKeyItem("$prefix-blank-$blank"))
					}
					if (hasPagination) {
						add(
							PaginationItem(
								"$prefix-pagination",
								"${pageIndex + 1}/$pageCount",
								pageIndex > 0,
								pageIndex < pageCount - 1,
								PageChangeAction(state, 0),
								PageChangeAction(state, 1)
							)
						)
					}
				}

				// Split the cells into rows no wider than six columns.
				val rows = ArrayList<FrozenList<KeyboardItem>>()
				var currentRow = ArrayList<KeyboardItem>()
				var rowWidth = 0
				for (item in gridItems) {
					// A row closes when the next item's span would push it past 6 columns, and
					// that item then starts the new row.
					if (item.columnSpan() + rowWidth > 6) {
						rows.add(currentRow.toFrozenList())
						currentRow = ArrayList()
						rowWidth = 0
					}
					currentRow.add(item)
					rowWidth += item.columnSpan()
				}
				// Flushes the final partial row, which would otherwise be dropped.
				if (currentRow.isNotEmpty()) {
					rows.add(currentRow.toFrozenList())
				}
				val keyRows = rows.mapIndexed { index, row -> KeyRow(row, "$prefix-row-$index") }

				val keyboardRows = buildList {
					addAll(keyRows)
					// The three action keys span 2 columns each, filling one six-column row.
					val actions = listOf(
						buildActionItem(state, "backspace", BackspaceIcon.vector, BackspaceLabel.text, 2, BackspaceKey),
						buildActionItem(state, "space", SpaceIcon.vector, SpaceLabel.text, 2, SpaceKey),
						buildActionItem(state, "clear", ClearIcon.vector, ClearLabel.text, 2, ClearKey)
					)
					add(ActionRow(actions.toFrozenList(), "$prefix-actions"))
					if (languages.size > 1) {
						// The modulo wraps from the last language back to the first, and the
						// toggle shows the label of the language it switches to.
						val nextLanguage = languages[(languageIndex + 1) % languages.size]
						val toggle = LanguageToggleItem("$prefix-language-toggle", nextLanguage.label, state.onToggleLanguage)
						add(LanguageToggleRow(listOf(toggle).toFrozenList(), "$prefix-language-toggle-row"))
					}
				}

				val firstKeyId = keyItems.firstOrNull()?.id
				// The focus id is empty when the page has no keys.
				KeyboardModel(prefix, keyboardRows.toFrozenList(), config.header, language.subtitle, firstKeyId ?: "")
			}

			3 -> toFeatureType(s as FlagSchema)

			5 -> {
				val sample = s as LocationSample
				LocationModel(sample.latitude, sample.longitude, sample.accuracy)
			}

			6 -> {
				// Kind 6 only rewrites `ItemsRail` content. Any other content comes back
				// unchanged.
				val update = s as CardUpdate
				var content = update.content
				if (content is ItemsRail) {
					val items = content.items.map { item ->
						var mapped: Identifiable = item
						// Only a stateful card with the matching id and image content goes to the
						// updater, which receives a copy of that content with the new status.
						if (item is StatefulCard && item.id == update.itemId) {
							val imageContent = item.cardContent() as? ImageCardContent
							if (imageContent != null) {
								mapped = update.updater(item, imageContent.copy(status = update.status)) as CardItem
							}
						}
						mapped
					}
					content = content.copy(items = items.toFrozenList())
				}
				content
			}

			8 -> {
				// Kind 8 matches exact lowercase strings. Anything else, including different
				// casing, gives `DefaultLevel`.
				when (s as String) {
					"external" -> ExternalLevel
					"quaternary" -> QuaternaryLevel
					"tertiary" -> TertiaryLevel
					"secondary" -> SecondaryLevel
					"primary" -> PrimaryLevel
					"internal" -> InternalLevel
					else -> DefaultLevel
				}
			}

			9 -> Errors.unexpected(s)

			10 -> {
				// Kind 10 keeps the leading header or placeholder items and the last
				// `trailingCount` items, and puts the incoming items between them.
				val merge = s as ListMerge
				val items = merge.currentItems
				val trailingCount = merge.trailingCount
				val incoming = merge.incomingItems

				val itemCount = items.count()
				val leadingCount = merge.leadingCount

				// When the counts do not fit the current list, or the list is empty, the current
				// items are returned untouched.
				if (leadingCount >= 0 && items.isNotEmpty() && leadingCount <= itemCount && leadingCount + trailingCount <= itemCount) {
					val mustKeepFirst =
							items.filter { it is HeaderItem || it is PlaceholderItem }.subList(0, leadingCount)
					val mustKeepLast = items.subList(itemCount - trailingCount, itemCount)
					val firstContent = incoming.firstOrNull { it !is HeaderItem && it !is PlaceholderItem }
					// Example: current [H, P, A, B, C] with leading 2 and trailing 1, and incoming
					// [X, Y], gives [H, P, X, Y, C].
					if (firstContent != null) {
						(mustKeepFirst + (listOf(firstContent) + (incoming.drop(1) + mustKeepLast))).toFrozenList()
					} else {
						(mustKeepFirst + (incoming + mustKeepLast)).toFrozenList()
					}
				} else {
					items
				}
			}

			12 -> {
				// Wraps the source in a single entry bound to this mapper instance.
				frozenListOf(FeatureEntry(EntryBinding(s as EntrySource, this)))
			}

			13 -> {
				val target = s as LinkTarget
				val key = target.key
				// Keys outside the supported set give a deferred action. Supported keys are told
				// apart by index, with any other supported key sharing index 5.
				if (LinkKeys.supported.contains(key)) {
					when (key) {
						"paywall-privacy" -> LinkAction(target, 0)
						"paywall-sign-in" -> LinkAction(target, 1)
						"paywall-subscribe" -> LinkAction(target, 2)
						"paywall-connect-provider" -> LinkAction(target, 3)
						"primary" -> LinkAction(target, 4)
						else -> LinkAction(target, 5)
					}
				} else {
					DeferredAction(25)
				}
			}

			15 -> {
				// Kind 15 builds a simple block when there are no categories and a category block
				// with chips otherwise. Both share the same banner and layout.
				val input = s as PromoBlockInput
				val style = input.style
				val layout = PromoLayout.DEFAULT
				val content = input.content
				val categories = content.categories
				val description = content.description
				val primaryHandler = input.primaryHandler
				val secondaryHandler = input.secondaryHandler

				val descriptionModel = when (description) {
					is EmptyValue -> NoDescription
					is FlexibleWrapper<*> -> {
						val text = description.value as String
						// The description text is passed twice, as both arguments of
						// `TextDescription`.
						TextDescription(text, text)
					}
					else -> {
						Unreachable.fail()
						return null
					}
				}
				val banner = PromoBanner(
					descriptionModel,
					ColorVariant.LOUD,
					HandlerAction(primaryHandler, 17),
					HandlerAction(secondaryHandler, 18),
					12
				)
				val headline = content.headline

				if (categories.isEmpty()) {
					val title = when (headline) {
						is EmptyValue -> ""
						is FlexibleWrapper<*> -> headline.value as String
						else -> {
							Unreachable.fail()
							return null
						}
					}
					SimplePromoBlock(input.id, title, layout, banner, style)
				} else {
					val categoryHandler = input.categoryHandler
					val chips = categories.map { category ->
						val selected = category.selected
						// Primary-type chips show checked when selected, while other types show
						// the inverse of `selected`.
						val checked = if (category.type == CategoryType.PRIMARY) selected else !selected
						CategoryChip(
							checked,
							category.id,
							category.id,
							CategoryClickAction(category, categoryHandler, 22),
							ChipStyle.DEFAULT
						)
					}
					val title = when (headline) {
						is EmptyValue -> ""
						is FlexibleWrapper<*> -> headline.value as String
						else -> {
							Unreachable.fail()
							return null
						}
					}
					val subtitleValue = content.subtitle
					val subtitle = when (subtitleValue) {
						is EmptyValue -> ""
						is FlexibleWrapper<*> -> subtitleValue.value as String
						else -> {
							Unreachable.fail()
							return null
						}
					}
					CategoryPromoBlock(input.id, title, subtitle, chips.toFrozenList(), layout, banner, style)
				}
			}

			16 -> {
				// Kind 16 marks every tile or card whose network image URL equals `imageId` as
				// failed. It reuses that image's current retry action and passes an empty string
				// as the third argument.
				val request = s as ImageRetryRequest
				request.rail.items.map { item ->
					var mapped: Identifiable = item
					val imageId = request.imageId
					if (item is ImageTile) {
						val image = item.image
						if (image is NetworkImage && image.url == imageId) {
							val retry = image.errorState.retryAction()
							mapped = item.copy(image = NetworkImage(imageId, ImageFailed(retry), ""))
						}
					} else if (item is ImageCard) {
						val image = item.image
						if (image is NetworkImage && image.url == imageId) {
							val retry = image.errorState.retryAction()
							mapped = item.copy(image = NetworkImage(imageId, ImageFailed(retry), ""))
						}
					}
					mapped
				}.toFrozenList()
			}

			18 -> {
				val count = (s as Number).toInt()
				// Zero and negative counts give `NoBadge`. Example: 3 becomes `CountBadge(3)`.
				val positiveCount = if (count > 0) count else null
				if (positiveCount != null) CountBadge(positiveCount) else NoBadge
			}

			20 -> {
				val input = s as ConsentActionInput
				val action = input.action
				// Missing labels become empty strings. An action type outside the three handled
				// ones is logged and yields null.
				when (action.actionType) {
					ConsentActionTypeNet.WARNING -> WarningConsentAction(
						action.labelNet?.plainText ?: "",
						action.labelNet?.a11yTextContent ?: ""
					)
					ConsentActionTypeNet.ACTION -> ButtonConsentAction(
						action.labelNet?.plainText ?: "",
						action.labelNet?.a11yTextContent ?: ""
					)
					ConsentActionTypeNet.EXTERNAL_ACTION -> ExternalConsentAction(
						action.labelNet?.plainText ?: "",
						action.labelNet?.a11yTextContent ?: "",
						input.externalTarget
					)
					else -> {
						MessageLog.report("Mapper used in for wrong action ", action.actionType, " of ", input)
						null
					}
				}
			}

			21 -> {
				// Kind 21 converts the image error state to its serializable counterpart. Any
				// other subtype gives null after `Unreachable.fail()`.
				when (s as ImageErrorState) {
					is ImageFailed -> FailedSerializable
					is ImageNone -> NoneSerializable
					else -> {
						Unreachable.fail()
						null
					}
				}
			}

			23 -> {
				val request = s as ToggleRequest
				// Kind 23 inverts the selection of the single matching toggleable card. Toggleable
				// types not listed are returned as they are.
				request.items.map { item ->
					var mapped: Identifiable = item
					if (item is Toggleable && item.id == request.itemId) {
						mapped = when (item) {
							is ShowCard -> item.copy(selection = SelectionToggle.invert(item.selection))
							is VideoCard -> item.copy(selection = SelectionToggle.invert(item.selection))
							is LinkCard -> item.copy(selection = SelectionToggle.invert(item.selection))
							is ChannelCard -> item.copy(selection = SelectionToggle.invert(item.selection))
							is EpisodeCard -> item.copy(selection = SelectionToggle.invert(item.selection))
							else -> item
						}
					}
					mapped
				}.toFrozenList()
			}

			25 -> {
				// Kind 25 copies the four schedule fields into the domain model.
				val schedule = s as ContentVideoSchedule
				VideoSchedule(schedule.broadcastType, schedule.scheduleStart, schedule.scheduleEnd, schedule.playableStartDate)
			}

			27 -> {
				// Unlike `defaultActionOf`, a `NestedSection` does not recurse here and falls to
				// the shared empty actions.
				when (val source = s as PageSectionItem) {
					is Show -> source.alternateActions
					is Video -> source.alternateActions
					is Link -> source.alternateActions
					is Airing -> source.alternateActions
					is Taxonomy -> source.alternateActions
					is Channel -> source.alternateActions
					is SectionItem -> source.alternateActions
					else -> Defaults.emptyActions
				}
			}

			28 -> defaultActionOf(s as PageSectionItem)

			else -> {
				val item = s as PageSectionItem
				// Only shows, videos and section items carry highlight messaging. The first
				// message becomes an optional overlay and is empty otherwise.
				val overlay = when (item) {
					is Show -> item.highlightsMessaging.firstOrNull() as Overlay?
					is Video -> item.highlightsMessaging.firstOrNull() as Overlay?
					is SectionItem -> item.highlightsMessaging.firstOrNull() as Overlay?
					else -> null
				}
				Optionals.fromNullable(overlay)
			}
		}
	}

	companion object {

		/**
		 * The id follows the same "<state id>-…" pattern as the grid keys, so action ids cannot
		 * clash with key, blank or row ids.
		 */
		@JvmStatic
		fun buildActionItem(
			state: KeyboardState,
			name: String,
			content: IconSource,
			label: TextResource,
			columnSpan: Int,
			command: KeyCommand
		): ActionKeyItem =
			ActionKeyItem(
				"${state.id}-action-$name",
				content,
				label,
				columnSpan,
				KeyboardAction(state, command, 3)
			)

		@JvmStatic
		fun parseKantarRegion(regionCoded: String): KantarRegion? {
			// Trimming and uppercasing make the lookups below ignore case and surrounding spaces.
			val region = regionCoded.trim().uppercase()

			val normalized = TextChecks.nonEmptyOrNull(region) ?: run {
				Unreachable.report("cannot convert empty string to Kantar region")
				return null
			}

			// Country-code lookup comes first. "GB" maps straight to `UNITED_KINGDOM`, and other
			// codes match the enum's `countryCode`.
			val byCountryCode = CountryCodes.toAlpha2(normalized)?.let { countryTwoLetterCode: String ->
				if (countryTwoLetterCode == "GB") KantarRegion.UNITED_KINGDOM
				else KantarRegion.entries.firstOrNull { it.countryCode == countryTwoLetterCode }
			}
			if (byCountryCode != null) {
				return byCountryCode
			}

			// Dropping spaces, underscores and hyphens lets " united-kingdom " resolve when the
			// country-code route finds nothing.
			val compact = normalized.filterNot { it.isWhitespace() || it == '_' || it == '-' }
			if (compact == "UNITEDKINGDOM") {
				return KantarRegion.UNITED_KINGDOM
			}

			return try {
				// The last resort is an exact enum constant name. Anything else is reported and
				// yields null.
				KantarRegion.valueOf(normalized)
			} catch (e: IllegalArgumentException) {
				Unreachable.report("Invalid Kantar region: $normalized")
				null
			}
		}

		@JvmStatic
		fun toFeatureType(schema: FlagSchema): FeatureType? =
			when (schema) {
				ExperimentFlagSchema -> FeatureType.EXPERIMENT
				FeatureFlagSchema -> FeatureType.FEATURE
				SecondaryFeatureFlagSchema -> FeatureType.FEATURE
				else -> {
					Unreachable.fail()
					null
				}
			}
	}
}
