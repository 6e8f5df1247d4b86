/*
 * Converts many unrelated input types into UI models, domain models or strings, and the byte
 * variant fixed at construction picks the one conversion map() performs. map() casts its untyped
 * input to the type its branch expects, so each variant must be paired with the matching input
 * type or the cast throws ClassCastException. Some branches build their result inline, and others
 * hand off to the companion helpers or to member functions such as toTagModel, applyModifiers and
 * withFilter. Apart from the variant no state is kept between calls, and acquireFileLock is not
 * reached through map() at all.
 */
package unnamed

import beam.downloads.downloader.data.infrastructure.api.models.ContentDisclosure
import beam.legal.data.network.models.ConsentOptionNet

import bolt.service.account.models.NetworkAccount
import bolt.service.profiles.models.LanguageNet

import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Article
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.MemberFeedRecord
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.SectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video

import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock

// variant selects which mapping map() performs.
class MappingDispatcher2(val variant: Byte) : Mapper2, ResultMapper {

  /**
   * Ignores all three arguments and fixes the variant at 20, so map() on this instance always goes
   * through toTagModel.
   */
  constructor(resultUtils: ResultUtils, tagResources: TagResources, textFormatter: TextFormatter) : this(20)

  /**
   * Ignores both arguments and fixes the variant at 16, so map() on this instance always goes
   * through applyModifiers.
   */
  constructor(filterOptionsProvider: FilterOptionsProvider, regionFactory: RegionFactory) : this(16)

  /**
   * Each call does one cast and one conversion for the current variant; a variant with no branch
   * of its own, including any negative byte, falls into the final else branch and is treated as a
   * PageSectionItem.
   */
  override fun map(input: Any?): Any? {
    return when (variant.toInt()) {

      0 -> {
        val item = input as KeyedItem
        KeyedItemModel(item.key, item.owner.name)
      }

      1 -> {
        InputChecks.verify(input)
        throw NullPointerException()
      }

      4 -> {
        val language = input as LanguageNet

        LanguageModel(
          id = language.id,
          name = language.name ?: "",
          isDefault = language.isDefault,
          enabled = language.enabled,
          displayName = language.displayName ?: "",
        )
      }

      5 -> {
        input as LabelSource
        ""
      }

      6 -> {
        when (val candidate = input as Throwable) {
          is ExpectedError -> ExpectedErrorState
          is WrappedError -> WrappedErrorState(candidate.error)
          else -> UnexpectedErrorState
        }
      }

      8 -> toLifecycleEvent(input as RouteEvent)

      9 -> {
        val state = input as ConsentScreenState
        // Only visible, toggleable groups that have options produce items, and each option in such
        // a group becomes one ConsentToggleItem.
        state.groups.filter { group ->
          group.visible && group.type is ToggleableConsent && group.options.isNotEmpty()
        }.flatMap { group ->
          val category = group.category
          val texts = group.texts
          // An absent category gives the empty id, so all options in such groups share one
          // override entry and one required check.
          val categoryId = when (category) {
            is Absent -> category
            is Present -> Present(category.value.id)
          }.orNull() ?: ""
          val style = if (state.requiredIds.contains(categoryId)) LockedToggleStyle() else ToggleStyles.DEFAULT
          group.options.map { choice ->
            val checked = state.overrides.getOrDefault(categoryId, choice.approved)
            val title = when (texts) {
              is Absent -> texts
              is Present -> Present(texts.value.title)
            }.orNull() ?: ""
            val description = when (texts) {
              is Absent -> texts
              is Present -> Present(texts.value.description)
            }.orNull() ?: ""
            // Falls back to the full title when no short title is set.
            val displayTitle = when (texts) {
              is Absent -> texts
              is Present -> Present(texts.value.shortTitle.ifEmpty { texts.value.title })
            }.orNull() ?: ""
            val handler = ConsentToggleHandler(state, categoryId, title, 19)
            ConsentToggleItem(checked, displayTitle, description, handler, style)
          }
        }
      }

      10 -> {
        val source = input as MarketingSectionKeyInput
        val section = source.section
        // Only the first character is upper-cased, so a component id "newsletter" becomes
        // "Newsletter" and yields "marketingNewsletter".
        val id = (section.component?.id ?: "").replaceFirstChar {
          if (it.isLowerCase()) it.uppercase() else it.toString()
        }
        // A consent key "email" gives "marketingEmail"; with no key the result is
        // "marketingConsentPlaceholder".
        if (id == "ConsentPlaceholder") {
          val consentKey = when (val key = source.consentKey) {
            is Absent -> key
            is Present -> {
              var name = key.value
              if (name.isNotEmpty()) {
                name = name[0].uppercase() + name.substring(1)
              }
              Present("marketing" + name)
            }
          }
          when (consentKey) {
            is Absent -> "marketing" + id
            is Present -> consentKey.value
          }
        } else if (id.isNotEmpty()) {
          "marketing" + id
        } else {
          // Reached only when the component id is empty, and a titled section counts as
          // subscription settings only on the page named "subscriptionSettings".
          val title = section.title?.text?.richTextHtml ?: ""
          if (source.pageName == "subscriptionSettings" && title.isNotEmpty()) {
            "marketingSubscriptionSettings"
          } else {
            "marketingInputGroup"
          }
        }
      }

      11 -> {
        input as LinkRequest
        throw NullPointerException()
      }

      12 -> toQualityOption(input as SetContentData)

      13 -> {
        val model = input as LinkPayload

        CmsAction(
          model.visible,
          model.spec,
          model.label,
          model.selected,
          "member_feed_button",
        )
      }

      14 -> {
        val placement = input as SectionPlacement
        val section = placement.section
        // Extra relationships are appended after the section's own relationships, keeping their
        // order.
        val relationships = section.relationships + placement.extraRelationships
        val index = placement.index
        val count = placement.count
        // Only the "secondary" template is renamed by position: with count 3, index 0 gives
        // "secondary_header", index 2 gives "secondary_footer" and index 1 keeps "secondary"; with
        // count 1 the result is "secondary_full".
        val templateId = if (section.templateId != "secondary") {
          section.templateId
        } else if (count == 1) {
          "secondary_full"
        } else if (index == 0) {
          "secondary_header"
        } else if (index == count - 1) {
          "secondary_footer"
        } else {
          section.templateId
        }
        section.copy(templateId = templateId, relationships = relationships)
      }

      16 -> applyModifiers(input as ModifierList)

      19 -> {
        val section = input as PageSection
        // Returns the URL of the first Link whose URL is non-empty, skipping Links with empty URLs
        // and items that are not Links.
        section.items.filterIsInstance<Link>().firstOrNull { link ->
          link.linkedContentRoute.url.isNotEmpty()
        }?.linkedContentRoute?.url ?: ""
      }

      20 -> toTagModel(input as TagInput)

      // A null approved flag counts as not approved.
      21 -> (input as List<ConsentOptionNet>).map { option ->
        ConsentChoice(option.alias, option.approved ?: false)
      }

      22 -> {
        val account = input as NetworkAccount
        val features = account.accountFeatures

        AccountModel(
          account.id,
          account.selectedProfileId,
          account.anonymous,
          account.username,
          account.firstName,
          account.lastName,
          account.migrationStatus?.value,
          features?.isKidProofExitFeatureEnabled,
          account.accountFeatures?.let {
            // KidsProfileFeatures is null whenever the account has no feature set, like the
            // kid-proof exit flag above it.
            KidsProfileFeatures(it.isAddProfileEnabledKids, it.isEditProfileEnabledKids)
          },
        )
      }

      24 -> {
        val request = input as FieldUpdateRequest
        // Elements other than the matching text input pass through unchanged, and the order of the
        // form is kept.
        val elements = request.form.fields.map { element ->
          var updated: FormElement = element
          if (element is FieldElement) {
            val field = element.field
            if (field is InputField) {
              val kind = field.input
              // Each element whose id matches gets its own action from the factory, so several
              // matches create several actions.
              if (kind is TextInputKind && kind.id == request.targetId) {
                val action = kind.actionFactory.create()
                val updatedKind = TextInputKind.withHandler(kind, ClickHandler(action))
                updated = element.copy(field = InputField(updatedKind, field.label))
              }
            }
          }
          updated
        }
        SharedUtils.toImmutableList(elements)
      }

      25 -> toDisclosures(input as List<ContentDisclosure>)

      26 -> {
        val route = input as SettingsRoute
        val callbacks = route.callbacks
        // Only the subscription and privacy keys call back before the navigation is built; any
        // unknown key returns a FallbackAction and calls nothing.
        when (route.key) {
          "settings-playback" -> SettingsNavigation(route, 4)
          "settings-info" -> SettingsNavigation(route, 3)
          "settings-subscription" -> {
            callbacks.onSubscriptionOpened()
            SettingsNavigation(route, 5)
          }
          "settings-signout" -> SettingsNavigation(route, 0)
          "settings-account" -> SettingsNavigation(route, 1)
          "settings-privacy" -> {
            callbacks.onPrivacyOpened()
            SettingsNavigation(route, 2)
          }
          else -> FallbackAction(29)
        }
      }

      28 -> {

        // Only these four item types carry analytics metadata, and every other type yields Absent.
        when (val item = input as PageSectionItem) {

          is Airing -> item.analyticsMeta

          is Video -> item.analyticsMeta

          is Show -> item.analyticsMeta

          is SectionItem -> item.analyticsMeta

          else -> Absent
        }
      }

      else -> {

        // Article is the only type read from pageMetadataDescription, and a type not listed yields
        // the empty string.
        when (val picture = input as PageSectionItem) {

          is Show -> picture.description

          is Video -> picture.description

          is Channel -> picture.description

          is Taxonomy -> picture.description

          is Article -> picture.pageMetadataDescription

          is Image -> picture.description

          is Link -> picture.description

          is Airing -> picture.description

          is MemberFeedRecord -> picture.description

          is SectionItem -> picture.description

          else -> ""
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun toLifecycleEvent(event: RouteEvent): LifecycleEventModel {
      // The when has no else branch, so adding a new event kind stops this from compiling until it
      // is mapped.
      val appEvent = when (event.kind) {
        is BootStartKind -> AppEvent.BOOT_START
        is BootEndKind -> AppEvent.BOOT_END
        is PageRouteChangedKind -> AppEvent.PAGE_ROUTE_CHANGED
      }
      return LifecycleEventModel(
        appEvent = appEvent,
        routeModel = RouteModel(event.route),
      )
    }

    /**
     * A whitespace-only string counts as blank, so it produces EmptyText.
     */
    @JvmStatic
    fun createLinkItem(

      source: LinkSource,

      s: String,

      options: LinkOptions,


    ): LinkItem = LinkItem(
      linkedCallbackId = source.callbackId,
      linkedBookmarkId = source.bookmarkId,
      title = if (s.isNotBlank()) NonBlankText(s) else EmptyText,
      linkOptions = options,
    )
  }

  fun toQualityOption(payload: SetContentData): QualityOptionModel {
    // Each quality result maps to the level of the same name, and the when has no else branch, so
    // a new result must be added here.
    val qualityLevel = when (payload.quality) {
      ProgramApiResult.GOOD -> QualityLevel.GOOD
      ProgramApiResult.BEST -> QualityLevel.BEST
      ProgramApiResult.BETTER -> QualityLevel.BETTER
    }

    return QualityOptionModel(qualityLevel, payload.enabled)
  }

  fun applyModifiers(source: ModifierList): BlockState2 {
    // Modifiers are applied in list order, each one seeing the state left by the previous one, so
    // when several modifiers set a filter the last one wins.
    val wrapRegion = source.modifiers.fold(source.initialState) { state, modifier ->
      when (modifier) {

        is ListBlockModifier -> {
          val selected = modifier.block.options.map { it.key }
          // The selection is only kept when it covers every taxonomy entry.
          val filterOption =
            if (TaxonomyItem.entries.map { it.key }.intersect(selected.toSet()).size != 3) emptyList() else selected

          state.withFilter(FilterAction(SharedUtils.toImmutableList(filterOption)))
        }

        NoFilterModifier -> state.withFilter(NoOpFilter)

        WrapRegionModifier -> {
          // The current region is wrapped with both extra slots Absent, and modifiers that come
          // later act on the wrapped region.
          val wrapper = RegionWrapper(state.region, Absent, Absent)
          state.copy(region = RegionFactory.wrap(wrapper))
        }

        else -> state
      }
    }
    return wrapRegion
  }

  fun toTagModel(tag: TagInput): TagModel {
    // Empty strings become null here and below, so an empty accessibility text or subtitle part is
    // stored as null.
    val tagDetails = TagDetails(
      description = ResultUtils.toDescription(tag.description),
      messageAccessibility = null,
      iconAccessibility = tag.detailsAccessibility.ifEmpty { null },
    )

    val subtitle = TagSubtitle(
      head = tag.head.ifEmpty { null },
      tail = tag.tail.ifEmpty { null },
    )
    // Only TagStateOpen leads to OPEN, and every other state is treated as closed.
    val openableState = when (tag.state) {
      TagStateOpen -> TagOpenState.OPEN
      else -> TagOpenState.CLOSE
    }
    val tagState = TagStatus(
      openableState = openableState,
      icon = TextFormatter.formatIcon(tag.icon),
      iconAccessibility = tag.iconAccessibility.ifEmpty { null },
    )
    return TagModel(
      status = tagState,
      details = tagDetails,
      subtitle = subtitle,
      null,
    )
  }

  fun toDisclosures(disclosures: List<ContentDisclosure>) =
    disclosures.map { item ->
      val image = item.image

      // The item becomes text-only when it has no image; otherwise the image is wrapped as an
      // ImageUrl.
      if (image == null) {
        ContentDisclosureTextOnly(
          message = item.message,
          messageAccessibility = item.messageAccessibility,
        )
      } else {
        DisclosureWithImage(
          ImageUrl(image),
          message = item.message,
          messageAccessibility = item.messageAccessibility,
        )
      }
    }

  fun BlockState2.withFilter(

    filterState: FilterState,


    ): BlockState2 {
    // Only a PersonalInfoContent region holding an ObjectFieldValue gets the new filter, and any
    // other region is copied back unchanged.
    val payload = when (val current = region) {
      is PersonalInfoContent -> {
        val currentState = current.content
        when (currentState) {

          is ObjectFieldValue -> {
            val object1 = currentState.objectField
            object1.copy(filter = filterState).let { updatedObject ->
              val updatedState = ObjectFieldValue(objectField = updatedObject)
              current.copy(
                content = updatedState,
                isContentAccessBlocked = updatedState.objectField.filter !is UnrestrictedFilter,
              )
            }
          }

          else -> current
        }
      }

      else -> current
    }
    return copy(region = payload)
  }

  // Retries with a doubling delay while locking reports a deadlock.
  suspend fun acquireFileLock(out: FileOutputStream): FileLock {
    // The delay doubles from 10 ms (10, 20, 40 up to 40960 ms), so at most 13 retries sleep a
    // total of 81910 ms before the loop ends.
    var backoffTime = 10L
    val maxBackoffTime = 60 * 1000L
    while (backoffTime <= maxBackoffTime) {
      try {

        // A non-shared lock over the whole file range is exclusive, and it is returned on the
        // first attempt that succeeds.
        return out.channel.lock(0, Long.MAX_VALUE, false)
      } catch (e: IOException) {
        // Only an IOException whose message holds the deadlock text is retried, and any other
        // IOException is rethrown at once.
        if (e.message?.contains("Resource deadlock would occur") == true) {
          SharedUtils.delay(backoffTime)
          backoffTime *= 2
        } else {
          throw e
        }
      }
    }

    // A final attempt after the backoff runs out, and if it fails its exception reaches the
    // caller.
    return out.channel.lock(0, Long.MAX_VALUE, false)
  }
}
