/*
 * Runs many unrelated conversions through one class, where the byte variant fixed at construction
 * decides what map does with its untyped input; each branch casts the input to the one type it
 * handles and returns a rebuilt copy or a plain value. Alongside map, the class turns playback
 * triggers into events, reads and writes AES-GCM key parameters in proto form, and builds a pvid
 * map in apply. The companion adds shared instances, a banner-label builder controlled by a bit
 * mask, and a TLS version name parser. The only instance state is variant, so calls need no
 * particular order.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.AccessDeniedAgeRestrictionException
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.NotFoundException
import com.veltavo.plus.cms.content.domain.models.Route
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoEdit
import com.google.android.gms.internal.pal.zzavb
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV2Error

import java.security.GeneralSecurityException
import java.util.Random

import kotlinx.serialization.json.a

// Shared implementation of several mappers; [variant] selects what [map] does.
class PlaybackCodec(@JvmField val variant: Byte) : Mapper, StreamMapper, StateMapper, ProtoParametersReader, ProtoParametersWriter, PalFunction {
   /**
    * An instance made from a Source gets variant 14, the layout-arrangement branch of map, and the
    * Source argument itself is not kept.
    */
   constructor(source: Source) : this(14);

   /**
    * Maps each trigger to an event by ordinal, keeping input order and duplicates: 0 gives
    * MAIN_CONTENT_PLAYBACK_START, 1 gives MIDROLL_AD_BREAK_PLAYBACK_END and 2 gives
    * PLAYER_CONTROLS_ACTION. Example: ordinals [1, 1, 0] yield two midroll-end events followed by
    * one main-content start.
    */
   fun convertTriggers(triggers: List<TriggerType>?): List<PlaybackEvent2>? {
      if (triggers != null && !triggers.isEmpty()) {
         val events = ArrayList<PlaybackEvent2>(CollectionUtils.collectionSizeOrDefault(triggers, 10));
         for (trigger in triggers) {
            val ordinal: Int = trigger.ordinal;
            val event: PlaybackEvent2;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     // Any ordinal above 2 reaches Errors.noWhenBranchMatched, and if that
                     // returns, the whole result is null rather than a partial list.
                     Errors.noWhenBranchMatched();
                     return null;
                  }

                  event = PlaybackEvent2.PLAYER_CONTROLS_ACTION;
               } else {
                  event = PlaybackEvent2.MIDROLL_AD_BREAK_PLAYBACK_END;
               }
            } else {
               event = PlaybackEvent2.MAIN_CONTENT_PLAYBACK_START;
            }

            events.add(event);
         }

         return events;
      }

      // A null or empty trigger list counts as the main-content start event alone.
      return listOf(PlaybackEvent2.MAIN_CONTENT_PLAYBACK_START);
   }

   /**
    * Accepts only AES-GCM key templates: the type URL must match, the proto value must parse, and
    * its version must be 0. The result is built with the parsed key size, default IV and tag
    * sizes, and a variant derived from the template's output prefix type.
    */
   @Throws(GeneralSecurityException::class)
   override fun parseParameters(serialization: TypedHolder2): KeyParameters? {
      val registry: Registry = KeyIdHelper.REGISTRY;
      val template: KeyProto = serialization.constraint as KeyProto;
      if (template.typeUrl() == "type.googleapis.com/google.crypto.tink.AesGcmKey") {
         val format: AesGcmParams;
         try {
            val value: ProtoBytes = template.value();
            val extensionRegistry: ExtensionRegistry = ExtensionRegistry.DEFAULT;
            val defaults: Int = ProtoDefaults.VALUE;
            // Parsing uses ExtensionRegistry.EMPTY, and a parse failure is rethrown as a
            // GeneralSecurityException with the cause attached.
            format = AesGcmParams.parseFrom(value, ExtensionRegistry.EMPTY);
         } catch (e: zzavb) {
            throw GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
         }

         if (format.version() == 0) {
            val builder: Interactor = Interactor(21);
            builder.setKeySize(format.keySize());
            builder.useDefaultIvSize();
            builder.useDefaultTagSize();
            builder.variant = KeyIdHelper.toVariant(template.outputPrefixType());
            return builder.build();
         }

         // A nonzero version goes to DebugLogger.reject, and null is returned if that call
         // returns.
         DebugLogger.reject("Only version 0 parameters are accepted");
         return null;
      }

      // A mismatched type URL is reported with the offending URL in the message, and null follows
      // if that call returns.
      Errors.illegalArgument("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + template.typeUrl());
      return null;
   }

   /**
    * Builds a two-entry map from a flat array of alternating keys and values, checking each key
    * and value pair for null before the array goes to ImmutableMapFactory with a size of 2.
    * Example: pvid "abc" with timestamp 42 gives {pvid=abc, pvid_s=42}.
    */
   override fun apply(input: Any?): Any? {
      val entries = arrayOfNulls<Any>(4);
      entries[0] = "pvid";
      val info: PvidInfo = input as PvidInfo;
      val random: Random = Randoms.RANDOM;
      entries[1] = info.pvid;
      val pvid: String = entries[1] as String;
      entries[2] = "pvid_s";
      entries[3] = info.timestamp.toString();
      val pvidTimestamp: String = entries[3] as String;
      MapEntries.checkNotNull("pvid", pvid);
      MapEntries.checkNotNull("pvid_s", pvidTimestamp);
      return ImmutableMapFactory.create(2, entries, null);
   }

   /**
    * Writes AES-GCM-SIV parameters as a key template: the type URL names the SIV key, the value
    * holds a serialized key format carrying only the key size in bytes, and the output prefix type
    * comes from the parameters' variant. Parameters of any other class fail the cast.
    */
   @Throws(GeneralSecurityException::class)
   override fun serializeParameters(parameters: KeyParameters): TypedHolder2 {
      val sivParameters: SivParameters = parameters as SivParameters;
      val registry: Registry = OutputPrefixes.REGISTRY;
      val builder: KeyProtoBuilder = KeyProto.newBuilder();
      builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
      val formatBuilder: KeyFormatBuilder = AesGcmSivKeyFormat.newBuilder();
      val keySize: Int = sivParameters.keySizeBytes;
      formatBuilder.copyOnWrite();
      (formatBuilder.instance as AesGcmSivKeyFormat).setKeySize(keySize);
      builder.setValue((formatBuilder.build() as AesGcmSivKeyFormat).toBytes());
      builder.setOutputPrefixType(OutputPrefixes.toProto(sivParameters.variant));
      return TypedHolder2.of(builder.build() as KeyProto);
   }

   /**
    * Calling map with an input of the wrong type fails that branch's cast, and a branch that meets
    * a subtype it does not handle goes to Errors.noWhenBranchMatched and returns null.
    */
   override fun map(input: Any?): Any? {
      return when (variant.toInt()) {
         // These variants have no conversion, so the input goes straight to InputErrors.unexpected
         // and its result is returned.
         0, 1, 2, 4, 15, 17 -> InputErrors.unexpected(input);
         8 -> {
            // Rebuilds an item collection so that only the element at selectedIndex is flagged as
            // selected, and content of any other kind is returned unchanged. Example:
            // selectedIndex 1 over three elements gives flags false, true, false, while an index
            // outside the range leaves all of them false.
            val state: ListSelectionState = input as ListSelectionState;
            val content: ListContent = state.content;
            if (content is ItemCollection) {
               val elements: Iterable<*> = content.elements;
               val updated = ArrayList<ListElement>(CollectionUtils.collectionSizeOrDefault(elements, 10));
               var index = 0;
               for (element in elements) {
                  val nextIndex = index + 1;
                  // The index turns negative only after Int overflow, which is reported through
                  // IndexErrors.throwIndexOverflow.
                  if (index < 0) {
                     IndexErrors.throwIndexOverflow();
                  }

                  updated.add(ListElement.withSelected(element as ListElement, index == state.selectedIndex));
                  index = nextIndex;
               }

               val selectedIndex: Int = state.selectedIndex;
               val readOnly = CollectionUtils2.toReadOnlyList(updated);
               val display: Identifier = state.display;
               val fallback: Function0<*>;
               // With an empty display identifier the content's own fallback is kept, while a text
               // display instead gets a ListLambda built over the state, the updated elements and
               // the display's metadata.
               if (display is EmptyIdentifier) {
                  fallback = content.fallback;
               } else {
                  if (display !is TextDescription) {
                     Errors.noWhenBranchMatched();
                     return null;
                  }

                  val metadata: ActionMetadata = display.value as ActionMetadata;
                  fallback = ListLambda(state, updated, metadata, 13);
               }

               // The new collection copies its other fields from the old one, stores the read-only
               // element list and the state's selectedIndex, and passes false as its sixth
               // argument.
               ItemCollection(
                  content.id,
                  content.name,
                  content.items,
                  content.key,
                  selectedIndex,
                  false,
                  fallback,
                  content.onTap,
                  readOnly,
                  content.enabled,
                  content.visible
               );
            } else {
               content;
            }
         }
         9 -> {
            // Yields the identifier's text, or "" when it is empty or holds no string. A text
            // description holding a TextHolder is rewrapped as a description of the holder's text
            // before orNull is read. Example: a description wrapping a holder with text "Live"
            // returns "Live".
            var identifier: Identifier = input as Identifier;
            if (identifier !is EmptyIdentifier) {
               if (identifier !is TextDescription) {
                  Errors.noWhenBranchMatched();
                  return null;
               }

               val text: String = (identifier.value as TextHolder).text;
               identifier = TextDescription(text);
            }

            var result = "";
            val value: String? = identifier.orNull() as String?;
            if (value != null) {
               result = value;
            }

            result;
         }
         10 -> {
            // Maps load failures to screen errors: not-found and manifest-expired failures keep
            // their own kinds, an age-restriction denial becomes a locked-content error, and
            // anything else becomes generic.
            val error: Throwable = input as Throwable;
            if (error is NotFoundException) {
               NotFoundError;
            } else if (error is ManifestExpiredException) {
               ManifestExpiredError;
            } else if (error is AccessDeniedAgeRestrictionException) {
               LockedContentError;
            } else {
               GenericError;
            }
         }
         13 -> {
            // Turns a component error event into a report whose info carries the phase and the
            // severity, each translated one-to-one into ErrorPhase and ErrorCategory values, plus
            // the message. The context, details and source parts are created empty or with null
            // fields.
            val event: ComponentErrorEvent = input as ComponentErrorEvent;
            val companion: UiComponentErrorV2Error.Companion = ErrorInfo.Companion;
            val initialization = InitializationPhase;
            val phase = event.phase;
            val errorPhase: ErrorPhase;
            if (phase.equals(initialization)) {
               errorPhase = ErrorPhase.INITIALIZATION;
            } else if (phase.equals(PaintPhase)) {
               errorPhase = ErrorPhase.PAINT;
            } else if (phase.equals(UpdatePhase)) {
               errorPhase = ErrorPhase.UPDATE;
            } else if (phase.equals(InactivePhase)) {
               errorPhase = ErrorPhase.INACTIVE;
            } else if (phase.equals(ResumePhase)) {
               errorPhase = ErrorPhase.RESUME;
            } else {
               if (!phase.equals(TeardownPhase)) {
                  Errors.noWhenBranchMatched();
                  return null;
               }

               errorPhase = ErrorPhase.TEARDOWN;
            }

            val severity: ErrorSeverity = event.severity;
            val category: ErrorCategory;
            if (severity.equals(UserFacingSeverity)) {
               category = ErrorCategory.USER_FACING;
            } else if (severity.equals(RecoverableSeverity)) {
               category = ErrorCategory.RECOVERABLE;
            } else {
               if (!severity.equals(BackgroundSeverity)) {
                  Errors.noWhenBranchMatched();
                  return null;
               }

               category = ErrorCategory.BACKGROUND;
            }

            val rawMessage: String = event.message;
            // An empty message becomes null and is left out, while a non-empty one is passed to
            // TextLimits.truncate with 125.
            val message: String? = if (rawMessage.length == 0) null else rawMessage;
            val truncated: String? = if (message != null) TextLimits.truncate(125, message) else null;
            val info: ErrorInfo = ErrorInfo(errorPhase, category, truncated, null);
            val context: ErrorContext = ErrorContext();
            val details: ErrorDetails = ErrorDetails(null);
            val source: ErrorSource = ErrorSource(null, null);
            ComponentErrorReport(info, context, details, source);
         }
         14 -> {
            // Concrete plan content is rebuilt with an arrangement chosen from the screen's layout
            // size, where small, medium and large each select their own arrangement. Any other
            // content is returned as is.
            val request: LayoutRequest = input as LayoutRequest;
            val content: PlanContent = request.content;
            val screen: ScreenInfo = request.screen;
            if (content is PlanContentImpl) {
               val layoutSize: LayoutSize = Source.resolveLayoutSize(screen);
               val arrangement: ArrangementSpec;
               if (layoutSize == LayoutSize.SMALL) {
                  arrangement = ArrangementSpec(SmallArrangement);
               } else if (layoutSize == LayoutSize.MEDIUM) {
                  arrangement = ArrangementSpec(MediumArrangement);
               } else {
                  if (layoutSize != LayoutSize.LARGE) {
                     Errors.noWhenBranchMatched();
                     return null;
                  }

                  arrangement = ArrangementSpec(LargeArrangement);
               }

               PlanContentImpl(content.header, content.items, content.onSelect, arrangement);
            } else {
               content;
            }
         }
         16 -> {
            // For loaded content with a section list, the first tracked item is rebuilt with the
            // tracking info of the screen context. Loading content, empty sections, or a list with
            // no tracked item are returned unchanged.
            val screenState: ScreenState = input as ScreenState;
            val content: ContentState = screenState.content;
            if (content !is LoadingContent) {
               if (content !is LoadedContent) {
                  Errors.noWhenBranchMatched();
                  return null;
               }

               val sections: SectionState = content.sections;
               if (sections !is EmptySections) {
                  if (sections is SectionList) {
                     val tracking: TrackingInfo = screenState.context.tracking;
                     val items = sections.items;
                     val iterator = items.iterator();
                     var index = 0;
                     // Position of the first item carrying a tracked payload, or -1.
                     while (true) {
                        if (!iterator.hasNext()) {
                           index = -1;
                           break;
                        }

                        if ((iterator.next() as SectionItem).payload is TrackedItem) {
                           break;
                        }

                        index++;
                     }

                     if (index == -1) {
                        return content;
                     }

                     // Only that one item is replaced, in a copy of the list, so later tracked
                     // items keep their old tracking. Example: payloads [plain, tracked A, tracked
                     // B] give index 1, and only A gets the new tracking.
                     val item: SectionItem = items[index] as SectionItem;
                     val payload: ItemPayload = item.payload;
                     val trackedItem: TrackedItem = payload as TrackedItem;
                     val updatedItem = TrackedItem(trackedItem.id, trackedItem.action, trackedItem.decoration, tracking);
                     val updatedItems = ArrayList(items);
                     updatedItems[index] = item.copy(payload = updatedItem);
                     return content.copy(sections = sections.copy(items = CollectionUtils2.toReadOnlyList(updatedItems)));
                  }

                  Errors.noWhenBranchMatched();
                  return null;
               }
            }

            content;
         }
         20 -> {
            // Picks a route. With preferEdit, the edit's first route wins and the video's own
            // route is the fallback; without it, that order is reversed. Either way the result is
            // null when neither source yields a route, and an edit whose route list is null or
            // empty counts as having none.
            val request: RouteRequest = input as RouteRequest;
            val preferEdit: Boolean = request.preferEdit;
            val video: Video = request.video;
            if (preferEdit) {
               val edit: VideoEdit? = video.edit.orNull() as VideoEdit?;
               if (edit != null) {
                  val routes = edit.routes;
                  if (routes != null) {
                     val first: Route? = routes.firstOrNull();
                     if (first != null) {
                        return first;
                     }
                  }
               }

               video.route.orNull() as Route?;
            } else {
               val route: Route? = video.route.orNull() as Route?;
               if (route == null) {
                  var fromEdit: Route? = null;
                  val edit: VideoEdit? = video.edit.orNull() as VideoEdit?;
                  if (edit != null) {
                     val routes = edit.routes;
                     if (routes != null) {
                        fromEdit = routes.firstOrNull();
                     }
                  }

                  fromEdit;
               } else {
                  route;
               }
            }
         }
         21 -> {
            // Finds the URL of the first image whose kind matches the request. When the video has
            // a show, only the show's images are searched, and a missing image or a null URL gives
            // "". The video's own images are searched only when there is no show.
            val request: ImageRequest = input as ImageRequest;
            val video: Video = request.video;
            val kind: ImageKind = request.kind;
            val show: Show? = video.show.orNull() as Show?;
            if (show != null) {
               var showMatch: Any? = null;
               for (candidate in show.images) {
                  if ((candidate as Image).kind == kind) {
                     showMatch = candidate;
                     break;
                  }
               }

               val showImage: Image? = showMatch as Image?;
               var showUrl = "";
               if (showImage != null) {
                  val imageUrl: String? = showImage.url;
                  if (imageUrl == null) {
                     return showUrl;
                  }

                  showUrl = imageUrl;
               }

               return showUrl;
            }

            var match: Any? = null;
            for (candidate in video.images) {
               if ((candidate as Image).kind == kind) {
                  match = candidate;
                  break;
               }
            }

            val image: Image? = match as Image?;
            var url: String? = "";
            // Without a show, a missing match gives "", but a matching image whose URL is null
            // yields null.
            if (image != null) {
               url = image.url;
            }

            url;
         }
         22 -> {
            // Delegates to convertTriggers, so a null or empty list yields the single main-content
            // start event.
            @Suppress("UNCHECKED_CAST")
            convertTriggers(input as List<TriggerType>?);
         }
         23 -> {
            val update: RouteUpdate = input as RouteUpdate;
            Route(false, "");
            throw NullPointerException();
         }
         else -> {
            // Every variant not listed above lands here, including 27 to 29 of the shared
            // instances. A tour step is rebuilt with its unfinished checklist items reset and a
            // fresh primary button, while any other tour state is returned unchanged.
            val state: TourState = input as TourState;
            val tourStep: TourStep? = if (state is TourStep) state else null;
            if (tourStep != null) {
               val id: Int = tourStep.id;
               val theme: StepTheme = tourStep.theme;
               var body: StepBody = tourStep.body;
               if (body is ChecklistBody) {
                  val items: Iterable<*> = body.items;
                  val updatedItems = ArrayList<ChecklistItem>(CollectionUtils.collectionSizeOrDefault(items, 10));
                  for (entry in items) {
                     var item: ChecklistItem = entry as ChecklistItem;
                     // Completed items are kept as they are. Toggle items keep their id, label and
                     // click handler with both flags set to false, and simple items keep their id
                     // and label with the flag set to false.
                     if (item !is CompletedItem) {
                        if (item is ToggleItem) {
                           item = ToggleItem(item.id, item.label, false, false, item.onClick);
                        } else {
                           if (item !is SimpleItem) {
                              Errors.noWhenBranchMatched();
                              return null;
                           }

                           item = SimpleItem(item.id, item.label, false);
                        }
                     }

                     updatedItems.add(item);
                  }

                  val persistentItems: PersistentItemList = CollectionUtils2.toPersistentItemList(updatedItems);
                  body = ChecklistBody(persistentItems);
               }

               val current: TourStep = state as TourStep;
               val steps = current.steps;
               val position: Int = tourStep.currentIndex;
               val title: String = tourStep.title;
               val tracking: StepTracking = tourStep.tracking;
               // The button reads Finish on the last step and Next otherwise. Example: with 4
               // steps, currentIndex 3 gives FinishLabel and currentIndex 2 gives NextLabel.
               val label: ButtonLabel = if (current.currentIndex == steps.size - 1) FinishLabel else NextLabel;
               val colorVariant: ColorVariant = ColorVariant.LOUD;
               // The button's action comes from the step's handlers, while the step's other fields
               // are carried over unchanged into the rebuilt step.
               val action: Function1<*, *> = current.handlers.primaryAction();
               val icon: ButtonIcon = ButtonIcon(2);
               val button: StepButton = StepButton(label, colorVariant, icon, action, 12);
               val onDismiss: Function0<*> = tourStep.onDismiss;
               TourStep(id, body, steps, position, title, theme, tracking, button, onDismiss);
            } else {
               state;
            }
         }
      };
   }

   companion object {
      /**
       * The shared instances use variants 27, 28 and 29, none of which has its own branch in map,
       * so their map calls take the tour-step branch.
       */
      @JvmField
      val VARIANT_B: PlaybackCodec = PlaybackCodec(27);
      @JvmField
      val VARIANT_C: PlaybackCodec = PlaybackCodec(28);
      @JvmField
      val VARIANT_D: PlaybackCodec = PlaybackCodec(29);

      // Bits of [mask] replace the matching optional texts with "".
      @JvmStatic
      fun buildRequest(
         codec: PlaybackCodec,
         id: String,
         type: ContentType3,
         title: String,
         subtitle: String,
         index: Int,
         description: String,
         caption: String,
         link: String,
         tag: String,
         secondaryType: ContentType3,
         value: NamedValue,
         mask: Int
      ): BannerLabel {
         // Example: mask 0x28 sets bits 0x8 and 0x20, so the subtitle and description become ""
         // while the caption, link and tag pass through. Bits other than these five have no
         // effect. Every other text slot of the label is filled with "" whatever the mask, and its
         // boolean slot is false.
         val subtitleText: String = if ((mask and 0x8) != 0) "" else subtitle;
         val descriptionText: String = if ((mask and 0x20) != 0) "" else description;
         val captionText: String = if ((mask and 0x40) != 0) "" else caption;
         val linkText: String = if ((mask and 0x80) != 0) "" else link;
         val tagText: String = if ((mask and 0x100) != 0) "" else tag;
         val metadata = a(EmptyContent);
         return BannerLabel(
            id, "", "", subtitleText, "", type, "", "", "", value, secondaryType, descriptionText, captionText, "",
            linkText, index, 0, "", "", "", title, tagText, "", "", false, "", metadata
         );
      }

      /**
       * Accepts only the five exact, case-sensitive names from SSLv3 to TLSv1.3. Any other string,
       * such as "tlsv1.2", is passed to Errors.illegalArgument with the name in the message, and
       * null follows if that call returns.
       */
      @JvmStatic
      fun parseTlsVersion(version: String): TlsVersion? {
         when (version) {
            "SSLv3" -> return TlsVersion.SSL_3_0;
            "TLSv1" -> return TlsVersion.TLS_1_0;
            "TLSv1.1" -> return TlsVersion.TLS_1_1;
            "TLSv1.2" -> return TlsVersion.TLS_1_2;
            "TLSv1.3" -> return TlsVersion.TLS_1_3;
         }

         Errors.illegalArgument("Unexpected TLS version: " + version);
         return null;
      }
   }
}
