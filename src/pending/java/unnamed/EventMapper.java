/*
 * Turns each incoming instrumentation Event into at most one outgoing payload object and hands it
 * to the sink. map walks a tree of instanceof checks, builds the payload from the event's
 * attributes, turns millisecond values into seconds and enum ordinals into serializer constants,
 * and sends only when the result is non-null. Settings and URL filters sit in mutable fields
 * filled through setters. The URL filters decide which ad and tracking URL events are reported.
 * trace builds a forensics payload, logs its JSON text made with the settings object, and sends
 * the payload only when the passed config enables forensics.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.beacon.AdBeaconErrorV2Error;
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.beacon.AdBeaconErrorV2Error$Companion;
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.playback.AdPlaybackErrorV2Classification;
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.playback.AdPlaybackErrorV2Classification$Companion;
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.beacon.PlaybackBeaconV2BeaconType;
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.beacon.PlaybackBeaconV2BeaconType$Companion;

import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class EventMapper implements EventProcessor {
   /**
    * Both map and trace cast this to PayloadSink before sending, so the object given to the
    * constructor must also implement PayloadSink or each send throws ClassCastException.
    */
   public final EventSink sink;
   /**
    * Null until setSettings runs. trace also uses this object as its Json encoder, and when it is
    * null the logged trace text is null.
    */
   public uad settings;
   /**
    * Null until setUrlFilters runs. While it is null no pattern applies, so every ad URL and
    * tracking URL event is reported.
    */
   public UrlFilters urlFilters;

   public EventMapper(EventSink sink) {
      this.sink = sink;
   }

   @Override
   public final void setSettings(uad settings) {
      this.settings = settings;
   }

   @Override
   public final void setUrlFilters(UrlFilters urlFilters) {
      this.urlFilters = urlFilters;
   }

   @Override
   public final void map(Event event) {
      // Every branch either assigns post or returns early. Null means nothing to report, and the
      // single send at the end skips null, so a branch that wants to drop an event only has to
      // leave post null.
      Post post;
      if (event instanceof AdPlaybackEvent) {
         AdPlaybackEvent playbackEvent = (AdPlaybackEvent) event;
         if (playbackEvent instanceof AdPlaybackLifecycleEvent) {
            AdPlaybackLifecycleEvent lifecycleEvent = (AdPlaybackLifecycleEvent) playbackEvent;
            // Only start and end lifecycle events are expected here. Any other subtype goes to
            // Unreachable.fail, and the method returns without sending.
            if (!(lifecycleEvent instanceof AdPlaybackStartEvent) && !(lifecycleEvent instanceof AdPlaybackEndEvent)) {
               Unreachable.fail();
               return;
            }
            // Start and end go through the same conversion with no event-kind argument, so the
            // payload is built from the attributes alone.
            post = ComposeUi.toSubscriptionRequest(lifecycleEvent.getAttributes());
         } else if (playbackEvent instanceof AdUiAssetLoadErrorEvent) {
            AdUiAssetLoadErrorEvent loadError = (AdUiAssetLoadErrorEvent) playbackEvent;
            AdErrorAttributes attributes = loadError.attributes;
            AdPlaybackErrorV2Classification$Companion companion = AdPlaybackErrorV2Classification.Companion;
            // Asset load errors and error-message events pass their own message text. The
            // shoppable branch below supplies a fixed text instead, because only details is read
            // from that event.
            post = Logger4.buildError(attributes, loadError.message);
         } else if (playbackEvent instanceof ShoppableAdEvent) {
            AdErrorDetails details = ((ShoppableAdEvent) playbackEvent).details;
            AdPlaybackErrorV2Classification$Companion companion = AdPlaybackErrorV2Classification.Companion;
            // The message is a constant. Every shoppable event produces the same error text
            // whatever its details hold.
            post = Logger4.buildError(details, "Encountered ad with \"subType\":\"shoppable\" with missing clickThrough URL");
         } else {
            if (!(playbackEvent instanceof AdErrorMessageEvent)) {
               Unreachable.fail();
               return;
            }
            AdErrorMessageEvent messageEvent = (AdErrorMessageEvent) playbackEvent;
            AdErrorDetails details = messageEvent.details;
            AdPlaybackErrorV2Classification$Companion companion = AdPlaybackErrorV2Classification.Companion;
            post = Logger4.buildError(details, messageEvent.message);
         }
      } else {
         boolean isBeaconEvent = event instanceof BeaconEvent;
         // This fallback is shared by later branches. The two error beacon branches use it, still
         // empty, when a source has no message. The ErrorAdEvent branch overwrites it with the
         // VAST ad id and reuses it as the page id.
         String defaultText = "";
         Integer noSequence = null;
         // Only the ErrorAdEvent branch assigns this, and only when the source is also an
         // IdentifiedAd. Otherwise null goes into the record.
         ContentId contentId = null;
         if (isBeaconEvent) {
            BeaconEvent beaconEvent = (BeaconEvent) event;
            if (beaconEvent instanceof AdBeaconEvent) {
               AdBeaconAttributes attributes = ((AdBeaconEvent) beaconEvent).attributes;
               PlaybackRange range = attributes.range;
               PlaybackIdentifiers identifiers = attributes.identifiers;
               LinearAdAttributes linearAd = attributes.linearAd;
               Object adInfoCompanion = AdBeaconInfo.Companion;
               LinearAdType linearAdType = linearAd.getAdType();
               int ordinal = linearAdType.ordinal();
               AdInitiatedV1AdTypeSerializer adType;
               // Maps by declaration position: ordinal 0 gives AD, 1 FILLER, 2 KIDS_BUMPER and 3
               // SPONSOR. Reordering the LinearAdType constants silently changes this mapping, and
               // any ordinal above 3 goes to Unreachable.fail and drops the event.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           Unreachable.fail();
                           return;
                        }
                        adType = AdInitiatedV1AdTypeSerializer.SPONSOR;
                     } else {
                        adType = AdInitiatedV1AdTypeSerializer.KIDS_BUMPER;
                     }
                  } else {
                     adType = AdInitiatedV1AdTypeSerializer.FILLER;
                  }
               } else {
                  adType = AdInitiatedV1AdTypeSerializer.AD;
               }
               long startMs = linearAd.getStartMs();
               // Epoch milliseconds become fractional seconds by dividing by 1000.0. For example,
               // 1500 ms becomes 1.5 rather than being truncated to 1.
               double start = new UtcTimeInMillis(startMs).getMillis() / 1000.0;
               AdPlayhead playhead = linearAd.getPlayhead();
               String adPlayheadId = playhead.adPlayheadId;
               // A missing playhead id is sent as the empty string, never as null.
               String playheadId = adPlayheadId == null ? "" : adPlayheadId;
               int sequence = linearAd.getSequence();
               AdBeaconInfo adBeaconInfo = new AdBeaconInfo(adType, start, playheadId, sequence);
               Object playInfoCompanion = AdPlayBeaconInfo.Companion;
               AdPlacement placement = linearAd.getPlacement();
               int placementOrdinal = placement.ordinal();
               AdInitiatedV1AdBreakTypeSerializer breakType;
               // Placement ordinal 0 gives PRE, 1 MID, 2 POST and 3 PAUSE. Any other ordinal goes
               // to Unreachable.fail and the event is dropped.
               if (placementOrdinal != 0) {
                  if (placementOrdinal != 1) {
                     if (placementOrdinal != 2) {
                        if (placementOrdinal != 3) {
                           Unreachable.fail();
                           return;
                        }
                        breakType = AdInitiatedV1AdBreakTypeSerializer.PAUSE;
                     } else {
                        breakType = AdInitiatedV1AdBreakTypeSerializer.POST;
                     }
                  } else {
                     breakType = AdInitiatedV1AdBreakTypeSerializer.MID;
                  }
               } else {
                  breakType = AdInitiatedV1AdBreakTypeSerializer.PRE;
               }
               int slotIndex = linearAd.getSlotIndex();
               String sourceName = linearAd.getSourceName();
               long endMs = linearAd.getEndMs();
               double end = new UtcTimeInMillis(endMs).getMillis() / 1000.0;
               String id = linearAd.getId();
               int priority = linearAd.getPriority();
               AdPlayBeaconInfo playBeaconInfo = new AdPlayBeaconInfo(breakType, slotIndex, sourceName, end, id, priority);
               String sessionId = identifiers.getSessionId();
               AdMetadata adMetadata = new AdMetadata(sessionId);
               // The VAST creative is read again from the playhead for each field, and each read
               // falls back on its own. With no VAST, adId and adTitle become empty strings while
               // apiFramework and sequence stay null.
               VastCreative vast = linearAd.getPlayhead().getVast();
               String vastAdId;
               if (vast == null || (vastAdId = vast.adId) == null) {
                  vastAdId = "";
               }
               VastCreative vastForTitle = linearAd.getPlayhead().getVast();
               String vastAdTitle;
               if (vastForTitle == null || (vastAdTitle = vastForTitle.adTitle) == null) {
                  vastAdTitle = "";
               }
               LinearAsset asset = linearAd.getPlayhead().asset;
               LinearInfo linearInfo;
               // LinearInfo is null when the playhead has no linear asset, rather than an object
               // with empty fields. NonLinearInfo below follows the same rule.
               if (asset != null) {
                  String creativeId = asset.creativeId;
                  String assetAdId = asset.adId;
                  String universalAdId = asset.universalAdId;
                  String mediaUrl = asset.mediaUrl;
                  String mimeType = asset.mimeType;
                  linearInfo = new LinearInfo(creativeId, assetAdId, universalAdId, mediaUrl, mimeType);
               } else {
                  linearInfo = null;
               }
               VastCreative vastForFramework = linearAd.getPlayhead().getVast();
               String apiFramework = vastForFramework != null ? vastForFramework.apiFramework : null;
               NonLinearAsset nonlinearAsset = linearAd.getPlayhead().nonlinearAsset;
               NonLinearInfo nonLinearInfo;
               if (nonlinearAsset != null) {
                  String nonlinearId = nonlinearAsset.id;
                  nonLinearInfo = new NonLinearInfo(nonlinearId);
               } else {
                  nonLinearInfo = null;
               }
               VastCreative vastForSequence = linearAd.getPlayhead().getVast();
               // noSequence is always null, so a missing VAST creative leaves the sequence unset
               // instead of zero.
               Integer vastSequence = vastForSequence != null ? vastForSequence.sequence : noSequence;
               AdCreativeInfo creativeInfo = new AdCreativeInfo(vastAdId, vastAdTitle, linearInfo, apiFramework, nonLinearInfo, vastSequence);
               String playbackId = identifiers.getPlaybackId();
               ContentInfo contentInfo = new ContentInfo(playbackId);
               // All range and ad timings go from ms to seconds. TimeInfo takes end, duration,
               // position and start in that order. For example, a range of 0 to 30000 ms with a
               // 15000 ms ad at 5000 ms gives TimeInfo(30.0, 15.0, 5.0, 0.0).
               double rangeStart = range.startMs / 1000.0;
               double rangeEnd = range.endMs / 1000.0;
               double position = linearAd.getPositionMs() / 1000.0;
               double duration = linearAd.getDurationMs() / 1000.0;
               TimeInfo timeInfo = new TimeInfo(rangeEnd, duration, position, rangeStart);
               String adTitle = linearAd.getPlayhead().adTitle;
               String adSystemName = linearAd.getPlayhead().adSystemName;
               // IdsInfo takes the system name before the title, the reverse of the order in which
               // they are read.
               IdsInfo idsInfo = new IdsInfo(adSystemName, adTitle);
               post = new AdBeaconPayload(adBeaconInfo, playBeaconInfo, adMetadata, creativeInfo, contentInfo, timeInfo, idsInfo);
            } else if (beaconEvent instanceof CompleteBeaconEvent) {
               // The plain beacon kinds share one builder and differ only in the BeaconAction
               // passed.
               post = BranchConstants.buildBeacon(((CompleteBeaconEvent) beaconEvent).attributes, BeaconAction.COMPLETE);
            } else if (beaconEvent instanceof SkipBeaconEvent) {
               post = BranchConstants.buildBeacon(((SkipBeaconEvent) beaconEvent).attributes, BeaconAction.SKIP);
            } else if (beaconEvent instanceof PauseBeaconEvent) {
               post = BranchConstants.buildBeacon(((PauseBeaconEvent) beaconEvent).attributes, BeaconAction.PAUSE);
            } else if (beaconEvent instanceof PlayBeaconEvent) {
               post = BranchConstants.buildBeacon(((PlayBeaconEvent) beaconEvent).attributes, BeaconAction.PLAY);
            } else if (beaconEvent instanceof SessionEndBeaconEvent) {
               post = BranchConstants.buildBeacon(((SessionEndBeaconEvent) beaconEvent).attributes, BeaconAction.SESSION_END);
            } else {
               if (!(beaconEvent instanceof UnknownBeaconEvent)) {
                  Unreachable.fail();
                  return;
               }
               // An UnknownBeaconEvent is accepted and produces no payload, while a subtype
               // outside this list reaches Unreachable.fail.
               post = null;
            }
         } else if (event instanceof AdBreakEvent) {
            AdBreakEvent adBreakEvent = (AdBreakEvent) event;
            if (adBreakEvent instanceof AdBreakStartEvent) {
               post = AdBreakEventBuilder.buildAdBreakEvent(((AdBreakStartEvent) adBreakEvent).attributes, AdAdBreakV1ActionSerializer.START);
            } else if (adBreakEvent instanceof AdBreakCompleteEvent) {
               post = AdBreakEventBuilder.buildAdBreakEvent(((AdBreakCompleteEvent) adBreakEvent).attributes, AdAdBreakV1ActionSerializer.COMPLETE);
            } else {
               // Ad break subtypes other than start and complete produce no payload and do not
               // fail.
               post = null;
            }
         } else if (event instanceof AdUrlEvent) {
            AdUrlEvent urlEvent = (AdUrlEvent) event;
            // A null filter holder and a null adFilter both leave pattern null, which turns
            // filtering off for this event.
            UrlFilters filters = this.urlFilters;
            AdUrlFilter adFilter;
            if (filters != null) {
               adFilter = filters.adFilter;
            } else {
               adFilter = null;
            }
            AdResource resource = urlEvent.resource;
            // Resource kind ordinal 0 uses the configFile pattern and 1 uses the ffsResponse
            // pattern. Any other kind goes to Unreachable.fail.
            int ordinal = resource.getKind().ordinal();
            String pattern;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Unreachable.fail();
                  return;
               }
               if (adFilter != null) {
                  pattern = adFilter.ffsResponse;
               } else {
                  pattern = null;
               }
            } else if (adFilter != null) {
               pattern = adFilter.configFile;
            } else {
               pattern = null;
            }
            Regex regex;
            if (pattern != null) {
               // The pattern is compiled again for every event. An invalid pattern string makes
               // the Regex constructor throw out of map before anything is sent.
               regex = new Regex(pattern);
            } else {
               regex = null;
            }
            // Without a configured pattern every URL is reported; otherwise only matching ones.
            if (regex == null) {
               post = CollectionUtils2.buildRequest(resource);
            } else {
               String url = resource.getUrl();
               // find succeeds on a match anywhere in the URL, so a pattern must be anchored with
               // ^ and $ to demand a whole-URL match.
               if (regex.toPattern().matcher(url).find()) {
                  post = CollectionUtils2.buildRequest(resource);
               } else {
                  post = null;
               }
            }
         } else if (event instanceof TrackingUrlEvent) {
            TrackingUrlEvent trackingUrlEvent = (TrackingUrlEvent) event;
            UrlFilters filters = this.urlFilters;
            TrackingUrlFilter trackingFilter;
            if (filters != null) {
               trackingFilter = filters.trackingFilter;
            } else {
               trackingFilter = null;
            }
            TrackingEvent trackingEvent = trackingUrlEvent.trackingEvent;
            String pattern;
            // Tracking type ordinals 0 to 8 pick the impression, start, firstQuartile, midpoint,
            // thirdQuartile, complete, stop, click and skip patterns in that order. Each case
            // gives null when no tracking filter is set, and any other ordinal goes to
            // Unreachable.fail.
            switch (trackingEvent.getType().ordinal()) {
               case 0:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.impression;
                     break;
                  }
                  pattern = null;
                  break;
               case 1:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.start;
                     break;
                  }
                  pattern = null;
                  break;
               case 2:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.firstQuartile;
                     break;
                  }
                  pattern = null;
                  break;
               case 3:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.midpoint;
                     break;
                  }
                  pattern = null;
                  break;
               case 4:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.thirdQuartile;
                     break;
                  }
                  pattern = null;
                  break;
               case 5:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.complete;
                     break;
                  }
                  pattern = null;
                  break;
               case 6:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.stop;
                     break;
                  }
                  pattern = null;
                  break;
               case 7:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.click;
                     break;
                  }
                  pattern = null;
                  break;
               case 8:
                  if (trackingFilter != null) {
                     pattern = trackingFilter.skip;
                     break;
                  }
                  pattern = null;
                  break;
               default:
                  Unreachable.fail();
                  return;
            }
            Regex regex;
            if (pattern != null) {
               regex = new Regex(pattern);
            } else {
               regex = null;
            }
            // This follows the ad URL rule: with no pattern every tracking event is reported,
            // otherwise only those whose URL contains a match.
            if (regex == null) {
               post = EventFactory.fromAd(trackingEvent);
            } else {
               String url = trackingEvent.getUrl();
               if (regex.toPattern().matcher(url).find()) {
                  post = EventFactory.fromAd(trackingEvent);
               } else {
                  post = null;
               }
            }
         } else if (event instanceof ErrorBeaconEvent) {
            ErrorBeaconSource source = ((ErrorBeaconEvent) event).errorSource;
            ErrorAttributes errorAttributes = source.getErrorAttributes();
            if (errorAttributes == null) {
               errorAttributes = null;
            }
            AdBeaconErrorV2Error error;
            // Without error attributes no error object is built, and the whole beacon is then
            // dropped, because the record is only created when error is non-null.
            if (errorAttributes == null) {
               error = null;
            } else {
               ErrorCategory category = MappingUtilsKt.toErrorCategory(errorAttributes);
               AdBeaconErrorV2Error$Companion companion = AdBeaconErrorV2Error.Companion;
               String message = source.getMessage();
               // A null message is replaced by defaultText, which is still empty here because only
               // the ErrorAdEvent branch changes it.
               error = AdBeaconErrorV2Error$Companion.a(companion, category, message != null ? message : defaultText, null);
            }
            if (error != null) {
               Object payloadCompanion = BeaconPayload.Companion;
               ErrorBeaconKind kind = source.getKind();
               // Kind ordinal 0 gives SLOTIMPRESSION and 1 gives COMPLETE. Any other kind goes to
               // Unreachable.fail.
               int ordinal = kind.ordinal();
               BeaconKind beaconKind;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     Unreachable.fail();
                     return;
                  }
                  beaconKind = BeaconKind.COMPLETE;
               } else {
                  beaconKind = BeaconKind.SLOTIMPRESSION;
               }
               String url = source.getUrl();
               int width = source.getWidth();
               int height = source.getHeight();
               BeaconPayload payload = new BeaconPayload(beaconKind, url, width, height);
               String title = source.getTitle();
               BeaconTitle beaconTitle = new BeaconTitle(title);
               String label = source.getLabel();
               BeaconLabel beaconLabel = new BeaconLabel(label);
               // Start and duration are both converted from ms to seconds. For example, 2500 ms
               // and 10000 ms give BeaconTiming(2.5, 10.0).
               double start = source.getStart() / 1000.0;
               double duration = source.getDuration() / 1000.0;
               BeaconTiming timing = new BeaconTiming(start, duration);
               // The three optional id slots are left null here. The IdErrorBeaconEvent branch
               // fills the event id and content id, and the ErrorAdEvent branch fills all three.
               post = new BeaconRecord(payload, beaconTitle, error, beaconLabel, timing, null, null, null, 480);
            } else {
               post = null;
            }
         } else if (event instanceof IdErrorBeaconEvent) {
            IdErrorBeaconSource source = ((IdErrorBeaconEvent) event).errorSource;
            ErrorAttributes errorAttributes = source.getErrorAttributes();
            if (errorAttributes == null) {
               errorAttributes = null;
            }
            AdBeaconErrorV2Error error;
            if (errorAttributes == null) {
               error = null;
            } else {
               ErrorCategory category = MappingUtilsKt.toErrorCategory(errorAttributes);
               AdBeaconErrorV2Error$Companion companion = AdBeaconErrorV2Error.Companion;
               String message = source.getMessage();
               error = AdBeaconErrorV2Error$Companion.a(companion, category, message != null ? message : defaultText, null);
            }
            if (error != null) {
               String id = source.getId();
               EventIdInfo eventIdInfo = new EventIdInfo(id);
               String sourceContentId = source.getContentId();
               ContentId contentIdInfo = new ContentId(sourceContentId);
               Object payloadCompanion = BeaconPayload.Companion;
               // Unlike the ErrorBeaconEvent branch, the kind comes from
               // MappingUtilsKt.toBeaconKind on the source type rather than from a fixed ordinal
               // switch.
               BeaconKind beaconKind = MappingUtilsKt.toBeaconKind(source.getType());
               String url = source.getUrl();
               int width = source.getWidth();
               int height = source.getHeight();
               BeaconPayload payload = new BeaconPayload(beaconKind, url, width, height);
               String title = source.getTitle();
               BeaconTitle beaconTitle = new BeaconTitle(title);
               String label = source.getLabel();
               BeaconLabel beaconLabel = new BeaconLabel(label);
               double start = source.getStart() / 1000.0;
               double duration = source.getDuration() / 1000.0;
               BeaconTiming timing = new BeaconTiming(start, duration);
               post = new BeaconRecord(payload, beaconTitle, error, beaconLabel, timing, eventIdInfo, contentIdInfo, null, 384);
            } else {
               post = null;
            }
         } else if (event instanceof PauseAdEvent) {
            PauseAdSource source = ((PauseAdEvent) event).source;
            Playhead playhead = source.playhead;
            PlaybackRange range = source.range;
            AdSessionInfo session = source.session;
            Object metadataCompanion = PauseAdMetadata.Companion;
            AdEventType adEventType = AdEventType.PAUSE_AD;
            // Both switches read index 0 of PauseAdWhenMappings.$EnumSwitchMapping$1, not anything
            // from the event. So every PauseAdEvent takes the same path: a payload is built when
            // that entry is 1, and Unreachable.fail is called otherwise.
            int[] mapping = PauseAdWhenMappings.$EnumSwitchMapping$1;
            switch (mapping[0]) {
               case 1:
                  {
                     PauseAdType pauseAdType = PauseAdType.AD;
                     String adPlayheadId = source.adContext.adPlayhead.adPlayheadId;
                     String playheadId = adPlayheadId == null ? "" : adPlayheadId;
                     // Apart from the playhead id, the metadata uses fixed numbers, 0.0 and 0. The
                     // record below also uses fixed values apart from its PAUSE break type.
                     PauseAdMetadata metadata = new PauseAdMetadata(pauseAdType, 0.0, playheadId, 0);
                     Object recordCompanion = PauseAdRecord.Companion;
                     switch (mapping[0]) {
                        case 1:
                           {
                              PauseAdBreakType breakType = PauseAdBreakType.PAUSE;
                              PauseAdRecord record = new PauseAdRecord(breakType, 1, "", 0.0, "", 0);
                              PauseAdPlayback playback = EventFactory.fromPlayback(source);
                              String sessionId = session.id;
                              PauseAdId pauseAdId = new PauseAdId(sessionId);
                              PauseAdPlaybackState playbackState = EventFactory.fromPlaybackState(source);
                              String label = session.label;
                              PauseAdLabel pauseAdLabel = new PauseAdLabel(label);
                              double start = range.startMs / 1000.0;
                              double end = range.endMs / 1000.0;
                              // position and currentPosition are read from the same playhead
                              // value, so they are always equal here. For example, 4200 ms gives
                              // 4.2 for both.
                              double position = playhead.getPositionMs() / 1000.0;
                              double currentPosition = playhead.getPositionMs() / 1000.0;
                              // PauseAdTiming takes end first and start last, so the range is
                              // split around the two position values.
                              PauseAdTiming timing = new PauseAdTiming(end, position, currentPosition, start);
                              String adSystemName = source.getEventPlayhead().adSystemName;
                              String adTitle = source.getEventPlayhead().adTitle;
                              PauseAdAsset asset = new PauseAdAsset(adSystemName, adTitle);
                              post = new PauseAdPayload(metadata, record, playback, pauseAdId, playbackState, pauseAdLabel, timing, asset);
                              break;
                           }
                        default:
                           Unreachable.fail();
                           return;
                     }
                     break;
                  }
               default:
                  Unreachable.fail();
                  return;
            }
         } else if (event instanceof ErrorAdEvent) {
            ErrorAdSource source = ((ErrorAdEvent) event).errorSource;
            // The error is not null-checked here. Unlike the other two error branches, this branch
            // builds a record whatever toError returns.
            AdBeaconErrorV2Error error = MappingUtilsKt.toError(source);
            Object payloadCompanion = BeaconPayload.Companion;
            BeaconKind beaconKind = MappingUtilsKt.toBeaconKind(source.getType());
            String url = source.getUrl();
            int width = source.getWidth();
            int height = source.getHeight();
            BeaconPayload payload = new BeaconPayload(beaconKind, url, width, height);
            String title = source.getTitle();
            BeaconTitle beaconTitle = new BeaconTitle(title);
            String label = source.getLabel();
            BeaconLabel beaconLabel = new BeaconLabel(label);
            double duration = source.getDuration() / 1000.0;
            double start = source.getStart() / 1000.0;
            BeaconTiming timing = new BeaconTiming(start, duration);
            String adPlayheadId = source.getEventPlayhead().adPlayheadId;
            // A missing playhead id becomes the empty event id rather than null.
            String eventId = adPlayheadId == null ? "" : adPlayheadId;
            EventIdInfo eventIdInfo = new EventIdInfo(eventId);
            IdentifiedAd identifiedAd;
            // Only sources that also implement IdentifiedAd supply a content id. For the rest,
            // contentId keeps its null default.
            if ((Object) source instanceof IdentifiedAd) {
               identifiedAd = (IdentifiedAd) (Object) source;
            } else {
               identifiedAd = null;
            }
            if (identifiedAd != null) {
               String id = identifiedAd.getId();
               contentId = new ContentId(id);
            }
            // defaultText becomes the page id. It takes the VAST ad id only when both the VAST
            // creative and its adId exist, and otherwise stays empty.
            VastCreative vast = source.getEventPlayhead().getVast();
            if (vast != null) {
               String vastAdId = vast.adId;
               if (vastAdId != null) {
                  defaultText = vastAdId;
               }
            }
            PageIdInfo pageIdInfo = new PageIdInfo(defaultText);
            post = new BeaconRecord(payload, beaconTitle, error, beaconLabel, timing, eventIdInfo, contentId, pageIdInfo, 256);
         } else if (event instanceof AssetLoadEvent) {
            AssetLoadEvent assetLoadEvent = (AssetLoadEvent) event;
            // Load failures and request failures share one factory and differ only in the pause
            // reason.
            if (assetLoadEvent instanceof AssetLoadFailedEvent) {
               AssetLoadFailedEvent loadFailed = (AssetLoadFailedEvent) assetLoadEvent;
               post = AssetEventFactory.create(loadFailed.attributes, AssetPauseReason.PAUSE_ASSET_LOAD, loadFailed.message);
            } else {
               if (!(assetLoadEvent instanceof AssetRequestFailedEvent)) {
                  Unreachable.fail();
                  return;
               }
               AssetRequestFailedEvent requestFailed = (AssetRequestFailedEvent) assetLoadEvent;
               post = AssetEventFactory.create(requestFailed.attributes, AssetPauseReason.PAUSE_REQUEST, requestFailed.message);
            }
         } else if (event instanceof BrightLineEvent) {
            BrightLineEvent brightLineEvent = (BrightLineEvent) event;
            if (brightLineEvent instanceof BrightLineErrorEvent) {
               BrightLineErrorEvent errorEvent = (BrightLineErrorEvent) brightLineEvent;
               if (errorEvent instanceof BrightLineLoadEvent) {
                  BrightLineLoadEvent loadEvent = (BrightLineLoadEvent) errorEvent;
                  // Only SDK load errors are tagged BRIGHTLINE_SDK_LOAD. Click,
                  // manifest-unavailable, skip and attribute-less errors all share
                  // BRIGHTLINE_SDK_INTERACTION.
                  post = EnumSerializerFactory2.buildEvent(loadEvent.attributes, ErrorType.BRIGHTLINE_SDK_LOAD, loadEvent.message);
               } else if (errorEvent instanceof BrightLineClickEvent) {
                  BrightLineClickEvent clickEvent = (BrightLineClickEvent) errorEvent;
                  post = EnumSerializerFactory2.buildEvent(clickEvent.attributes, ErrorType.BRIGHTLINE_SDK_INTERACTION, clickEvent.message);
               } else if (errorEvent instanceof BrightLineManifestUnavailableErrorEvent) {
                  BrightLineManifestUnavailableErrorEvent manifestEvent = (BrightLineManifestUnavailableErrorEvent) errorEvent;
                  post = EnumSerializerFactory2.buildEvent(manifestEvent.attributes, ErrorType.BRIGHTLINE_SDK_INTERACTION, manifestEvent.message);
               } else if (errorEvent instanceof BrightLineSkipEvent) {
                  BrightLineSkipEvent skipEvent = (BrightLineSkipEvent) errorEvent;
                  post = EnumSerializerFactory2.buildEvent(skipEvent.attributes, ErrorType.BRIGHTLINE_SDK_INTERACTION, skipEvent.message);
               } else {
                  if (!(errorEvent instanceof BrightLineNoAttributesEvent)) {
                     Unreachable.fail();
                     return;
                  }
                  // No message is read from this subtype, so an empty message is sent.
                  post = EnumSerializerFactory2.buildEvent(((BrightLineNoAttributesEvent) errorEvent).attributes, ErrorType.BRIGHTLINE_SDK_INTERACTION, "");
               }
            } else {
               if (!(brightLineEvent instanceof BrightLineSdkEvent)) {
                  Unreachable.fail();
                  return;
               }
               // Non-error SDK events reuse the conversion applied to ad playback start and end
               // events.
               post = ComposeUi.toSubscriptionRequest(((BrightLineSdkEvent) brightLineEvent).attributes);
            }
         } else if (event instanceof NonceEvent) {
            NonceEvent nonceEvent = (NonceEvent) event;
            if (nonceEvent instanceof NonceManagerEvent) {
               NonceManagerEvent managerEvent = (NonceManagerEvent) nonceEvent;
               // Manager events are tagged with the nonce manager source. Loader and load-failed
               // events below share the nonce loader source.
               post = EnumSerializerFactory2.buildNonceEvent(managerEvent.attributes, NonceSource.GOOGLEPAL_NONCE_MANAGER, managerEvent.message);
            } else {
               // Loader and load-failed events are read through the shared NonceEvent accessors,
               // so both subtypes are handled by one call.
               if (!(nonceEvent instanceof NonceLoaderEvent) && !(nonceEvent instanceof NonceLoadFailedEvent)) {
                  Unreachable.fail();
                  return;
               }
               post = EnumSerializerFactory2.buildNonceEvent(nonceEvent.getAttributes(), NonceSource.GOOGLEPAL_NONCE_LOADER, nonceEvent.getMessage());
            }
         } else if (event instanceof PlaybackBeaconEvent) {
            PlaybackBeaconEvent playbackBeaconEvent = (PlaybackBeaconEvent) event;
            if (playbackBeaconEvent instanceof PlaybackSessionEvent) {
               PlaybackBeaconSource source = ((PlaybackSessionEvent) playbackBeaconEvent).source;
               PlaybackRange range = source.range;
               AdSessionInfo session = source.session;
               String beaconId = source.identity.id;
               PlaybackBeaconV2BeaconType$Companion companion = PlaybackBeaconV2BeaconType.Companion;
               BeaconIdValue beaconIdValue = new BeaconIdValue(beaconId);
               Object sessionCompanion = SessionIdValue.Companion;
               String sessionId = session.id;
               SessionIdValue sessionIdValue = new SessionIdValue(sessionId);
               String label = session.label;
               LabelValue labelValue = new LabelValue(label);
               double start = range.startMs / 1000.0;
               double end = range.endMs / 1000.0;
               // TimingValue takes end before start. For example, a range of 2000 to 8000 ms gives
               // TimingValue(8.0, 2.0).
               TimingValue timing = new TimingValue(end, start);
               post = new PlaybackBeaconRecord(beaconIdValue, sessionIdValue, labelValue, timing);
            } else if (playbackBeaconEvent instanceof VideoViewEvent) {
               VideoViewSource source = ((VideoViewEvent) playbackBeaconEvent).source;
               Object payloadCompanion = BeaconPayload.Companion;
               BeaconKind beaconKind = BeaconKind.VIDEOVIEW;
               String url = source.getUrl();
               // Video view beacons always carry width 0 and height 1 instead of values from the
               // source.
               BeaconPayload payload = new BeaconPayload(beaconKind, url, 0, 1);
               String title = source.getTitle();
               BeaconTitle beaconTitle = new BeaconTitle(title);
               AdBeaconErrorV2Error error = MappingUtilsKt.toError(source);
               String label = source.getLabel();
               BeaconLabel beaconLabel = new BeaconLabel(label);
               double duration = source.getDuration() / 1000.0;
               double start = source.getStart() / 1000.0;
               BeaconTiming timing = new BeaconTiming(start, duration);
               post = new BeaconRecord(payload, beaconTitle, error, beaconLabel, timing, null, null, null, 480);
            } else {
               // Playback beacon subtypes other than session and video view produce no payload.
               post = null;
            }
         } else if (event instanceof OmVerificationEvent) {
            OmVerificationEvent verificationEvent = (OmVerificationEvent) event;
            // Failed and error verification events both map to OM_AD_VERIFICATION through the
            // shared accessors. Any other subtype goes to Unreachable.fail.
            if (!(verificationEvent instanceof OmVerificationFailedEvent) && !(verificationEvent instanceof OmVerificationErrorEvent)) {
               Unreachable.fail();
               return;
            }
            post = EnumSerializerFactory2.buildEvent(verificationEvent.getAttributes(), ErrorType.OM_AD_VERIFICATION, verificationEvent.getMessage());
         } else if (event instanceof KantarEvent) {
            KantarEvent kantarEvent = (KantarEvent) event;
            ErrorEventAttributes attributes = kantarEvent.attributes;
            String message = kantarEvent.message;
            post = EnumSerializerFactory2.buildEvent(attributes, ErrorType.KANTAR_SDK_LOAD, message);
         } else if (event instanceof NielsenRequestEvent) {
            NielsenRequestEvent nielsenEvent = (NielsenRequestEvent) event;
            NielsenErrorKind errorKind = nielsenEvent.getAttributes().getErrorKind();
            // A server error kind gives NIELSEN_REQUEST_SERVER_ERROR. A timeout and any other kind
            // both fall back to NIELSEN_REQUEST_TIMEOUT.
            ErrorType errorType = errorKind instanceof NielsenTimeoutKind ? ErrorType.NIELSEN_REQUEST_TIMEOUT
                  : errorKind instanceof NielsenServerErrorKind ? ErrorType.NIELSEN_REQUEST_SERVER_ERROR : ErrorType.NIELSEN_REQUEST_TIMEOUT;
            // The error type comes from the attributes' kind, but whether anything is sent depends
            // on the event subtype. Only timeout and server-error events produce a payload.
            if (nielsenEvent instanceof NielsenTimeoutEvent || nielsenEvent instanceof NielsenServerErrorEvent) {
               post = EnumSerializerFactory2.buildEvent(nielsenEvent.getAttributes(), errorType, nielsenEvent.getMessage());
            } else {
               post = null;
            }
         } else {
            // Event types outside this tree produce no payload.
            post = null;
         }
      }

      if (post == null) {
         return;
      }
      ((PayloadSink) this.sink).send(post);
   }

   @Override
   public final void trace(TraceEvent event, TraceConfig config) {
      // Only SerializationException is caught. It is logged and the payload is not sent, because
      // encoding happens before the send.
      try {
         uad settings = this.settings;
         ContentRating contentRating = config.contentRating;
         boolean forensicsEnabled = config.forensicsEnabled;
         // When the builder returns null, nothing is logged or sent.
         ForensicsPayload payload = ForensicsBuilderV2.build(event, settings, contentRating);
         if (payload != null) {
            // The settings object doubles as the Json encoder. When it is unset, encoding is
            // skipped and the logged trace is null, but the payload can still be sent.
            Json json = this.settings;
            // The serializer is looked up by the ForensicsPayload type in this Json's serializers
            // module. A lookup or encoding failure surfaces as the SerializationException handled
            // below.
            String trace = json != null ? json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(ForensicsPayload.class)), payload) : null;
            TraceLogger logger = Logging.logger;
            logger.tag("AdTechInstrumentationSDK:Trace");
            logger.debug("Forensics enabled - " + forensicsEnabled + " trace - " + trace);
            // The trace is logged whether or not forensics is enabled. The flag only decides
            // whether the payload is sent.
            if (forensicsEnabled) {
               ((PayloadSink) this.sink).send(payload);
            }
         }
         return;
      } catch (SerializationException e) {
         Logging.logger.error(Texts.concat("Could not serialize payload: ", e.getMessage()));
         return;
      }
   }
}
