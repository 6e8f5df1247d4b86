/*
 * A multi-purpose converter whose single map entry point switches on the kind byte chosen at
 * construction. It turns one input type into one output: device info for ad requests, a
 * field-label update, track selections, a purchase model, a consent page section, consent flags, a
 * badge, content ratings, a restriction-level request or a timestamp marker. The class also fills
 * in several small single-method interfaces: it unwraps values, reads package signatures,
 * continues a task with true and returns zero for every decay query. The only state is kind, so
 * the caller decides which conversion an instance performs.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import beam.downloads.downloader.data.infrastructure.api.models.ClipTimeStamp;
import beam.downloads.downloader.data.infrastructure.api.models.ContentBadge;
import beam.downloads.downloader.data.infrastructure.api.models.ContentRating;
import beam.downloads.downloader.data.infrastructure.api.models.ContentRatingImage;
import beam.downloads.downloader.data.infrastructure.api.models.ContentTimeStamp;
import beam.downloads.downloader.data.infrastructure.api.models.CustomContentBadge;
import beam.downloads.downloader.data.infrastructure.api.models.GenreContentBadge;
import beam.downloads.downloader.data.infrastructure.api.models.ReplayTimeStamp;
import beam.downloads.downloader.data.infrastructure.api.models.UhdContentBadge;
import beam.downloads.downloader.data.infrastructure.api.models.VideoTimeStamp;
import beam.legal.data.network.models.ConsentOptionNet;
import beam.legal.data.network.models.NcisConsentBehaviourNet;
import beam.legal.data.network.models.NcisControlTypeNet;
import beam.network.client.models.BaseObjectNet;

import bolt.service.cms.models.BodyRichTextNet;
import bolt.service.profiles.models.ContentRestrictionLevelUpdateRequestNet;

import com.veltavo.adtech.common.models.DeviceType$AndroidAutomotive;
import com.veltavo.adtech.common.models.DeviceType$FireTablet;
import com.veltavo.adtech.common.models.a;
import com.veltavo.plus.cms.content.domain.models.ImageKind;
import com.veltavo.plus.cms.content.domain.models.Links;
import com.veltavo.plus.cms.content.domain.models.PageSection;
import com.veltavo.plus.cms.content.domain.models.SyntheticPageSection;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public class ContentMapper3 implements Mapper, TaskContinuation, ValueFunction, FloatDecaySpec, SignatureReader, ResultFunction {
    /**
     * Fixed for the life of the instance, so one instance always runs the same branch of map.
     */
    public final byte kind;

    public ContentMapper3(byte b) {
        this.kind = b;
    }

    /**
     * Only a TrackActionEvent yields a track. Its id and the current value of trackInfo become a
     * TrackSelectionRequest, which is wrapped in a TextDescription. Any other event maps to
     * SingletonA.INSTANCE rather than to null.
     */
    public static Identifier toPlaybackTrack(ActionEvent kt) {
        if (kt instanceof TrackActionEvent) {
            TrackActionEvent event = (TrackActionEvent) kt;
            return new TextDescription(new TrackSelection(new TrackSelectionRequest(event.trackId, event.trackInfo.getValue()), null, 2));
        }
        return SingletonA.INSTANCE;
    }

    /**
     * Unlike toPlaybackTrack, this always returns a TrackSelection. A TrackActionEvent gives an
     * update carrying its id, Boolean.TRUE and the current trackInfo value. Any other event gives
     * a TrackSelectionUpdate built with no arguments.
     */
    public static TrackSelection toTrackSelection(ActionEvent kt) {
        TrackSelectionUpdate update;
        if (kt instanceof TrackActionEvent) {
            TrackActionEvent event = (TrackActionEvent) kt;
            update = new TrackSelectionUpdate(event.trackId, Boolean.TRUE, event.trackInfo.getValue());
        } else {
            update = new TrackSelectionUpdate();
        }
        return new TrackSelection(null, update, 1);
    }

    /**
     * Each rating entry becomes one ContentRating, in input order. Image entries take their image
     * URLs from payload.imageUrls in order, text entries take none.
     */
    public static ArrayList toContentRatings(RatingsPayload payload) {
        Iterable entries = payload.ratings;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
        // shared across all ratings: each matched image consumes the next URL
        int i = 0;
        for (RatingEntry next : (Iterable<RatingEntry>) entries) {
            ContentRating rating;
            if (next instanceof ImageRatingEntry) {
                ImageRatingEntry entry = (ImageRatingEntry) next;
                Iterable images = entry.images;
                ArrayList arrayList3 = new ArrayList();
                for (RatingImage next2 : (Iterable<RatingImage>) images) {
                    List list = payload.imageUrls;
                    String url;
                    ContentRatingImage contentRatingImage;
                    // i advances only when a non-null URL comes back, so the counter runs across
                    // all entries. Example: with two entries holding one and two images, the
                    // lookups use indices 0, 1 and 2 in turn.
                    if (list != null && (url = (String) CollectionsKt.R(i, list)) != null) {
                        i++;
                        ImageKind imageKind = next2.kind;
                        // The image kind becomes the string Logo or Default. Any other ImageKind
                        // subtype is labeled Unknown.
                        contentRatingImage = new ContentRatingImage(url,
                                imageKind instanceof ImageKind.Logo ? "Logo"
                                : imageKind instanceof ImageKind.Default ? "Default" : "Unknown");
                    } else {
                        contentRatingImage = null;
                    }
                    // An image with no URL is skipped instead of being stored as null.
                    if (contentRatingImage != null) {
                        arrayList3.add(contentRatingImage);
                    }
                }
                // When all of an entry's images were skipped, the entry gets null for its image
                // list rather than an empty list.
                ArrayList arrayList4 = arrayList3.isEmpty() ? null : arrayList3;
                String str3 = entry.code;
                String description = entry.description;
                rating = new ContentRating(null, str3, arrayList4, description, 1, null);
            } else {
                // An entry that is neither an image nor a text entry stops the whole conversion:
                // Logger5.fail() is called and null is returned in place of a partial list.
                if (!(next instanceof TextRatingEntry)) {
                    Logger5.fail();
                    return null;
                }
                TextRatingEntry textEntry = (TextRatingEntry) next;
                String str = textEntry.code;
                String str2 = textEntry.description;
                // A text entry carries only its code and description; its image list is null.
                rating = new ContentRating(null, str, null, str2, 1, null);
            }
            arrayList2.add(rating);
        }
        return arrayList2;
    }

    /**
     * Returns zero whatever the inputs, as do velocityAt, threshold, durationFor and targetValue.
     */
    @Override
    public float valueAt(float f, long l) {
        return 0.0f;
    }

    @Override
    public Object apply(Object obj) {
        WrappedValue value = (WrappedValue) obj;
        // getClass() makes a null argument throw NullPointerException before value is read.
        value.getClass();
        return value.value;
    }

    @Override
    public float velocityAt(float f, float f1, long l) {
        return 0.0f;
    }

    @Override
    public float threshold() {
        return 0.0f;
    }

    /**
     * The flag 64 is the value of PackageManager.GET_SIGNATURES, which makes the returned
     * PackageInfo fill its signatures array. An unknown package name throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public long durationFor(float f) {
        return 0L;
    }

    @Override
    public float targetValue(float f, float f2) {
        return 0.0f;
    }

    /**
     * The first badge kind present wins, in the order custom, genre, UHD. A null badge yields
     * NoPackageLabel.INSTANCE. A non-null badge with none of the three yields
     * EmptyBadgeModel.INSTANCE, so the two cases stay apart. Example: a badge with both genre and
     * UHD set maps to a GenreBadgeModel only.
     */
    public PackageLabel toBadge(ContentBadge contentBadge) {
        PackageLabel rh;
        if (contentBadge == null) {
            return NoPackageLabel.INSTANCE;
        }
        CustomContentBadge custom = contentBadge.getCustom();
        rh = custom != null ? new PackageLabelValue(custom.getLabel(), custom.getBackgroundColor()) : null;
        if (rh == null) {
            GenreContentBadge genre = contentBadge.getGenre();
            rh = genre != null ? new GenreBadgeModel(genre.getType()) : null;
            if (rh == null) {
                UhdContentBadge uhd = contentBadge.getUhd();
                // The UHD label image goes through TrackingMapper.toImage before it is wrapped.
                rh = uhd != null ? new UhdBadgeModel(TrackingMapper.toImage(uhd.getUhdLabelImage())) : null;
                if (rh == null) {
                    return EmptyBadgeModel.INSTANCE;
                }
                return rh;
            }
            return rh;
        }
        return rh;
    }

    @Override
    public Task then(Object obj) {
        // The Void result is ignored; the continuation always yields
        // TaskFactory.forResult(Boolean.TRUE).
        Void result = (Void) obj;
        return TaskFactory.forResult(Boolean.TRUE);
    }

    public DeviceInfo toDeviceInfo(DeviceConfig config) {
        int ordinal = config.device.formFactor.ordinal();
        // Mapping by form-factor ordinal: 0 gives DeviceType$AndroidAutomotive.INSTANCE, 2 gives
        // new a(TABLET) and 3 gives DeviceType$FireTablet.INSTANCE. Every other ordinal, including
        // 1, falls through to new a(MOBILE_PHONE).
        com.veltavo.adtech.common.models.c c = ordinal != 0
                ? ordinal != 2 ? ordinal != 3 ? new a(DeviceFormFactor.MOBILE_PHONE) : DeviceType$FireTablet.INSTANCE
                : new a(DeviceFormFactor.TABLET) : DeviceType$AndroidAutomotive.INSTANCE;
        // The mapper itself is passed to DeviceInfo as its first argument, together with the
        // config and the chosen device type.
        return new DeviceInfo(this, config, c);
    }

    /**
     * Gives back a copy of personal-info content in which the birthdate field's item with the
     * matching key carries the new label. Items that do not match keep their instances and their
     * order.
     */
    public FieldSource withUpdatedLabel(FieldLabelUpdate update) {
        FieldSource source = update.source;
        if (source instanceof PersonalInfoContent) {
            PersonalInfoContent content = (PersonalInfoContent) source;
            FieldValue fieldState = content.birthdateInputFieldState;
            if (fieldState instanceof ObjectFieldValue) {
                ContentState2 state = ((ObjectFieldValue) fieldState).state;
                String key = update.fieldKey;
                String label = update.label;
                Iterable items = state.fieldItemStates;
                items.getClass();
                // These getClass() calls make a null item list or a null key fail at once with
                // NullPointerException.
                key.getClass();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                for (FieldEntry entry : (Iterable<FieldEntry>) items) {
                    // Every entry with the matching key is replaced, not just the first. The
                    // onChange callback is carried over to the new entry.
                    if (entry.key.equals(key)) {
                        String entryKey = entry.key;
                        Function2 onChange = entry.onChange;
                        entry = new FieldEntry(entryKey, label, onChange);
                    }
                    arrayList.add(entry);
                }
                // The new item list goes in with validity reset to FieldValidity.DEFAULT. The
                // trailing 25 and 29 are passed to the copy methods as they stand.
                ContentState2 updatedState = ContentState2.copy(state, CollectionUtils2.toImmutableList(arrayList), FieldValidity.DEFAULT, 25);
                return PersonalInfoContent.copy(content, new ObjectFieldValue(updatedState), null, false, 29);
            }
            // Numeric and text birthdate states come back unchanged. Any other state calls
            // Logger5.fail() and returns null.
            if (!(fieldState instanceof NumericFieldValue) && !(fieldState instanceof TextFieldValue)) {
                Logger5.fail();
                return null;
            }
            return content;
        }
        // An EmptyFieldSource is passed through. Any other source type calls Logger5.fail() and
        // returns null.
        if (source instanceof EmptyFieldSource) {
            return source;
        }
        Logger5.fail();
        return null;
    }

    /**
     * The first timestamp kind present wins, in the order clip, replay, video. A null timestamp,
     * or one with none of the three, yields NoTagMarker.INSTANCE.
     */
    public TagMarker toTimeStamp(ContentTimeStamp contentTimeStamp) {
        if (contentTimeStamp != null) {
            ClipTimeStamp clip = contentTimeStamp.getClip();
            if (clip != null) {
                return new ClipTagMarker(clip.getMinutes(), clip.getDate());
            }
            ReplayTimeStamp replay = contentTimeStamp.getReplay();
            if (replay != null) {
                return new ReplayTagMarker(replay.getHours(), replay.getMinutes(), replay.getDate());
            }
            VideoTimeStamp video = contentTimeStamp.getVideo();
            VideoTagMarker videoMarker;
            if (video != null) {
                Number hours = video.getHours();
                VideoDuration duration;
                // When hours are present they are converted to long, for example hours 1 and
                // minutes 30 give HoursMinutesDuration(1, 30). Otherwise only the minutes are
                // kept.
                if (hours != null) {
                    duration = new HoursMinutesDuration(hours.longValue(), video.getMinutes());
                } else {
                    duration = new MinutesDuration(video.getMinutes());
                }
                videoMarker = new VideoTagMarker(duration);
            } else {
                videoMarker = null;
            }
            if (videoMarker != null) {
                return videoMarker;
            }
        }
        return NoTagMarker.INSTANCE;
    }

    @Override
    public Object map(Object obj) {

        // Each case casts obj to its own input type, so an argument that does not match the kind
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                MappingRequest request = (MappingRequest) obj;
                throw null;
            }
            case 3: {
                ValueHolder holder = (ValueHolder) obj;
                // getClass() makes a null holder throw NullPointerException before getValue is
                // called.
                holder.getClass();
                return holder.getValue();
            }
            case 5:
                Errors.checkCast(obj);
                throw null;
            case 6: {
                StateUpdate stateUpdate = (StateUpdate) obj;
                throw null;
            }
            case 7:
                return toDeviceInfo((DeviceConfig) obj);
            case 8:
                return withUpdatedLabel((FieldLabelUpdate) obj);
            case 13:
                return toPlaybackTrack((ActionEvent) obj);
            case 14:
                return toTrackSelection((ActionEvent) obj);
            case 15:
                Errors.checkCast(obj);
                throw null;
            case 17: {
                PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
                PurchaseProduct product = new PurchaseProduct(purchaseInfo.productId);
                PurchaseType purchaseType = ItemMapper.purchaseType(purchaseInfo.purchaseTypes);
                String str2 = purchaseInfo.storeType;
                // storeType must be non-null, since length() is called on it. An empty value
                // becomes IAP; any non-empty value is kept as is.
                return new PurchaseModel(product, new PurchaseDetails(purchaseType, str2.length() == 0 ? "IAP" : str2));
            }
            case 20: {
                NcisConsentBehaviourNet behaviour = (NcisConsentBehaviourNet) obj;
                behaviour.getClass();
                ArrayList arrayList = new ArrayList();
                BodyRichTextNet section1 = behaviour.getSection1();
                // A missing section is skipped. Within a section that is present, a null HTML or
                // accessibility text becomes an empty string.
                if (section1 != null) {
                    String richTextHtml = section1.getRichTextHtml();
                    String a11yTextContent = section1.getA11yTextContent();
                    arrayList.add(new ConsentSection(richTextHtml == null ? "" : richTextHtml,
                            a11yTextContent == null ? "" : a11yTextContent));
                }
                BodyRichTextNet section2 = behaviour.getSection2();
                if (section2 != null) {
                    String richTextHtml = section2.getRichTextHtml();
                    String a11yTextContent = section2.getA11yTextContent();
                    arrayList.add(new ConsentSection(richTextHtml == null ? "" : richTextHtml,
                            a11yTextContent == null ? "" : a11yTextContent));
                }
                BaseObjectNet termNet = behaviour.getTermNet();
                String id;
                // A missing term object and a missing term id both give an empty id.
                if (termNet == null || (id = termNet.getId()) == null) {
                    id = "";
                }
                NcisControlTypeNet controlType = behaviour.getControlType();
                boolean approved = false;
                // The toggle flag is true only when the control type is TOGGLE_POST; a null or any
                // other type gives false.
                boolean z = controlType != null ? controlType == NcisControlTypeNet.TOGGLE_POST : false;
                BodyRichTextNet header = behaviour.getHeader();
                String plainText;
                // A missing header or header text falls back to the literal string empty, not an
                // empty string, and so does the header's accessibility text.
                if (header == null || (plainText = header.getPlainText()) == null) {
                    plainText = "empty";
                }
                BodyRichTextNet header2 = behaviour.getHeader();
                String headerA11yText;
                if (header2 == null || (headerA11yText = header2.getA11yTextContent()) == null) {
                    headerA11yText = "empty";
                }
                List sections = CollectionsKt.v0(arrayList);
                List<ConsentOptionNet> consentOptions = behaviour.getConsentOptions();
                if (consentOptions != null) {
                    // Only the first consent option is read. approved stays false when there are
                    // no options or when its approved value is null.
                    ConsentOptionNet consentOptionNet = CollectionsKt.firstOrNull(consentOptions);
                    if (consentOptionNet != null) {
                        Boolean optionApproved = consentOptionNet.getApproved();
                        if (optionApproved != null) {
                            approved = optionApproved;
                        }
                    }
                }
                ConsentPreference preference = new ConsentPreference(id, z, plainText, headerA11yText, sections, approved,
                        SingletonA.INSTANCE, SingletonA.INSTANCE);
                SyntheticPageSection syntheticPageSection = new SyntheticPageSection(preference);
                // The single synthetic section is wrapped in a PageSection whose type strings are
                // fixed to consents and consentPreference and whose ids and titles are empty.
                return new PageSection("", "", "consents", "consentPreference", "", SectionLayoutNone.INSTANCE,
                        SingletonA.INSTANCE, SingletonA.INSTANCE, SingletonA.INSTANCE, SingletonA.INSTANCE,
                        kotlin.collections.a.c(syntheticPageSection), NoSectionValue.INSTANCE, NoSectionValue.INSTANCE,
                        SingletonA.INSTANCE, false, "", 1, NoSectionValue.INSTANCE, SingletonA.INSTANCE,
                        SingletonA.INSTANCE, Links.None.INSTANCE);
            }
            case 21: {
                ConsentFlags consentFlags = (ConsentFlags) obj;
                Boolean bool = consentFlags.pfc;
                Boolean bool2 = consentFlags.tc;
                Boolean bool3 = consentFlags.ftc;
                Boolean bool4 = consentFlags.wdm;
                // The fourteen keys are fixed, and their order sets the order of the output list.
                Pair[] pairArr = new Pair[14];
                pairArr[0] = new Pair<>("pfc", bool);
                pairArr[1] = new Pair<>("tc", bool2);
                pairArr[2] = new Pair<>("ftc", bool3);
                pairArr[3] = new Pair<>("wdm", bool4);
                pairArr[4] = new Pair<>("tpv", consentFlags.tpv);
                pairArr[5] = new Pair<>("emc", consentFlags.emc);
                pairArr[6] = new Pair<>("sai", consentFlags.sai);
                pairArr[7] = new Pair<>("lda", consentFlags.lda);
                pairArr[8] = new Pair<>("cpa", consentFlags.cpa);
                pairArr[9] = new Pair<>("upa", consentFlags.upa);
                pairArr[10] = new Pair<>("map", consentFlags.map);
                pairArr[11] = new Pair<>("uas", consentFlags.uas);
                pairArr[12] = new Pair<>("dis", consentFlags.dis);
                pairArr[13] = new Pair<>("ltp", consentFlags.ltp);
                Iterable<Pair> iterable = (Iterable) ModuleListFactory.asList(pairArr);
                ArrayList arrayList2 = new ArrayList();
                for (Pair pair : iterable) {
                    String str3 = (String) pair.first;
                    Boolean bool5 = (Boolean) pair.second;
                    ConsentFlag consentFlag;
                    // A flag whose value is null is dropped rather than sent as false. Example:
                    // pfc=true, tc=null and the rest null give a list holding only pfc=true.
                    if (bool5 != null) {
                        consentFlag = new ConsentFlag(str3, bool5.booleanValue());
                    } else {
                        consentFlag = null;
                    }
                    if (consentFlag != null) {
                        arrayList2.add(consentFlag);
                    }
                }
                return new ConsentFlagsModel(arrayList2);
            }
            case 22:
                return toBadge((ContentBadge) obj);
            case 23:
                return toContentRatings((RatingsPayload) obj);
            case 24: {
                ContentRestrictionLevelUpdate yq = (ContentRestrictionLevelUpdate) obj;
                ContentRestrictionLevelUpdateRequestNet contentRestrictionLevelUpdateRequestNet = new ContentRestrictionLevelUpdateRequestNet();
                // Only the profile id and the restriction level id are copied into the request.
                contentRestrictionLevelUpdateRequestNet.setId(yq.profileId);
                contentRestrictionLevelUpdateRequestNet.setContentRestrictionLevelId(yq.levelId);
                return contentRestrictionLevelUpdateRequestNet;
            }
            default:
                // Every kind not listed above ends here. A null obj passes the cast and yields
                // NoTagMarker.INSTANCE, while any other type throws ClassCastException.
                return toTimeStamp((ContentTimeStamp) obj);
        }
    }

    public ContentMapper3(Mapper mapper, byte b) {
        this.kind = b;
    }
}
