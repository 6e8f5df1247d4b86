/*
 * Implements many unrelated interfaces in one class, with the variant byte choosing the behavior
 * inside serializeKey, map and toString. The key methods turn AES-GCM-SIV or X-AES-GCM keys into
 * serialized proto form and parse AES-EAX keys back into key objects. map reshapes UI and domain
 * values by variant: content metadata, filter state, tile actions, profile entries on screens,
 * text-track language order and content availability dates. Several subtitle and loader interface
 * methods return fixed answers. The companion holds three preset instances and buildMetadata, the
 * shared ContentMetadata builder that toContentMetadata uses.
 */
package unnamed

import com.veltavo.player.common.userpreferences.TextTrackPreference
import com.veltavo.plus.cms.content.domain.models.ContentAction
import com.veltavo.plus.cms.content.domain.models.ContentActionAvailability
import com.veltavo.plus.cms.content.domain.models.ContentActionType
import com.veltavo.plus.cms.content.domain.models.VideoEdit
import com.google.android.gms.internal.pal.zzavb
import kotlinx.serialization.json.JsonArray

import java.io.InputStream
import java.security.GeneralSecurityException

/**
 * The variant byte is fixed at construction and is the only state; the methods that branch on it
 * only read it.
 */
class TinkKeyFactory(val variant: Byte): Mapper, Factory1, Parser1, Extractor1, Loader1, Converter1, Reader1, Writer1{

    constructor(mapper: Mapper, variant: Byte): this(variant)

    /**
     * Declares no subtitle format as supported, which matches create below throwing for every
     * format.
     */
    override fun supportsFormat(ps: TrackFormat?): Boolean {
        return false
    }

    /**
     * Ignores the request and returns a new Flow3 around Start.START on every call.
     */
    override fun command(request: Request1?): DataStream {
        return Flow3(
            Start.START,
            10
        )
    }

    override fun create(ps: TrackFormat?): CueParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun getCueBehavior(ps: TrackFormat?): Int {
        return 1
    }

    /**
     * Variant 28 (the TYPE_B preset) serializes an AES-GCM-SIV key; every other variant, including
     * 27 and 29, casts the key to XGcmKey, so passing the wrong key class fails with
     * ClassCastException.
     */
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: CryptoKey?): SerializedKey? {
        when (variant.toInt()) {
            28 -> {
                val sivKey = key as GcmSivKey
                val builder = GcmSivKeyProto.newBuilder()
                // The key material is copied out as raw bytes and wrapped into ProtoBytes from
                // offset 0 over its full length.
                val bytes = (sivKey.keyMaterial.data as SecretValue).toByteArray()
                val keyValue = ProtoBytes.copyFrom(0, bytes, bytes.size)
                // prepare() is called on the builder before each change to its message; the
                // X-AES-GCM branch repeats this before every setter.
                builder.prepare()
                (builder.message as GcmSivKeyProto).setKeyValue(keyValue)
                // The prefix type comes from the key's parameter variant through
                // GcmSivSerialization, and the key id is carried over unchanged.
                return SerializedKey.create(
                    "type.googleapis.com/google.crypto.tink.AesGcmSivKey",
                    (builder.build() as GcmSivKeyProto).toBytes(),
                    3,
                    GcmSivSerialization.toPrefixType(sivKey.parameters.variant),
                    sivKey.keyId
                )
            }
            else -> {
                val xGcmKey = key as XGcmKey
                val builderMain = XGcmKeyProto.newBuilder()
                val bytes = (xGcmKey.keyMaterial.data as SecretValue).toByteArray()
                val keyValue = ProtoBytes.copyFrom(0, bytes, bytes.size)
                builderMain.prepare()
                (builderMain.message as XGcmKeyProto).setKeyValue(keyValue)
                // Only the size from the key parameters goes into the nested params message, which
                // is built and attached to the outer key message before that message is
                // serialized.
                val builderInner = XGcmParamsProto.newBuilder()
                val parameters = xGcmKey.parameters
                val size = parameters.size
                builderInner.prepare()
                (builderInner.message as XGcmParamsProto).setSize(size)
                val variantFinal = builderInner.build() as XGcmParamsProto
                builderMain.prepare()
                (builderMain.message as XGcmKeyProto).setParams(variantFinal)
                val serialized = (builderMain.build() as XGcmKeyProto).toBytes()
                // Only the TINK and RAW variants map to a prefix type here; any other variant
                // aborts with a GeneralSecurityException naming its label, so no SerializedKey is
                // produced.
                val incomingVariant = parameters.variant
                val prefixType: PrefixType
                if (incomingVariant == KeyVariant.TINK) {
                    prefixType = PrefixType.TINK
                } else if (incomingVariant == KeyVariant.RAW) {
                    prefixType = PrefixType.RAW
                } else {
                    throw GeneralSecurityException("Unable to serialize variant: " + (incomingVariant.label as String))
                }
                return SerializedKey.create(
                    "type.googleapis.com/google.crypto.tink.XAesGcmKey",
                    serialized,
                    3,
                    prefixType,
                    xGcmKey.keyId
                )
            }
        }
    }

    /**
     * Ignores the variant byte and always parses AES-EAX keys. A null argument throws at the !!
     * assertion, and a different type URL is logged through Logger5.fail and yields null instead
     * of an exception.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serializedKey: SerializedKey?): CryptoKey? {
        val variant = serializedKey!!.typeUrl as String?
        if (variant != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            Logger5.fail("Wrong type URL in call to AesEaxProtoSerialization.parseKey")
            return null
        }
        // A parse failure of the caught exception type is reported to DebugLogger and rethrown as
        // a GeneralSecurityException with the same message.
        try {
            val bytes = serializedKey.value as ProtoBytes?
            val keyProto = EaxKeyProto.parseFrom(bytes, ParseRegistry.EMPTY)
            // The key version must be 0; any nonzero version is refused before any parameters are
            // built.
            if (keyProto.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // Parameters are rebuilt from the stored data: the key size from the actual key byte
            // length, the IV size from the proto params, the default tag size, and the variant
            // from the serialized prefix type. For example, a 32-byte key value gives key size 32.
            val paramsBuilder = EaxParamsBuilder()
            paramsBuilder.setKeySize(keyProto.getKeyValue().size())
            paramsBuilder.setIvSize(keyProto.getParams().getIvSize())
            paramsBuilder.useDefaultTagSize()
            paramsBuilder.variant = EaxSerialization.toVariant(serializedKey.prefixType as PrefixType?)
            val params = paramsBuilder.build()
            val holder = MultiTypeHolder(21.toByte(), false)

            // The holder fields are cleared before being filled, so the build sees only the values
            // set here.
            holder.keyBytes = null
            holder.keyId = null
            holder.parameters = params
            holder.keyBytes = SecretData.copyFrom(keyProto.getKeyValue().toByteArray())
            holder.keyId = serializedKey.keyId as Int?
            return holder.build()

        } catch (exception: zzavb) {
            DebugLogger.report("Parsing AesEaxKey failed")
            throw GeneralSecurityException("Parsing AesEaxKey failed")
        }
    }

    /**
     * Requires a non-null registry; it looks up the loader from RemoteUrl to InputStream and wraps
     * it in a UrlStreamLoader.
     */
    override fun build(registry: LoaderRegistry?): ResourceLoader {
        return UrlStreamLoader(registry!!.loaderFor(RemoteUrl::class.java, InputStream::class.java))
    }

    /**
     * Maps four content kinds to metadata, checked in this order. LinkedItem and PlainItem get
     * StandardLayout, the referenceId in the copy call, and LinkBadge or OpenBadge.
     * IndexedLinkedItem and IndexedPlainItem pass the referenceId into buildMetadata instead, add
     * position and group, and get CompactLayout with ChannelBadge or OpenBadge. Any other content
     * returns null.
     */
    fun toContentMetadata(param: TrackingParam): ContentMetadata? {
        val details = param.details
        val typeVariant = param.contentType
        val content = param.content
        val cVal = StandardLayout.INSTANCE


        if (content is LinkedItem){
            // details goes into the last buildMetadata slot through the named s2 argument, leaving
            // s1 at its default.
            val contentMetadata = buildMetadata(this, content, param.label, typeVariant, s2 = details)
            return ContentMetadata.copyMetadata(
                contentMetadata,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                cVal,
                LinkBadge.INSTANCE,
                null,
                null,
                content.referenceId,
                null,
                null,
                null,
                263847935
            )
        }
        val openBadge = OpenBadge.INSTANCE
        if (content is PlainItem){
            return ContentMetadata.copyMetadata(
                buildMetadata(this, content, param.label, typeVariant, s2 = details),
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                cVal,
                openBadge,
                null,
                null,
                content.referenceId,
                null,
                null,
                null,
                263847935
            )
        }

        val compactLayout = CompactLayout.INSTANCE
        // The checks run in sequence, so an item that matches an earlier type never reaches this
        // branch.
        if (content is IndexedLinkedItem){
            return ContentMetadata.copyMetadata(
                buildMetadata(this, content, param.label, typeVariant, content.referenceId),
                null,
                null,
                null,
                content.position,
                null,
                content.group,
                null,
                null,
                compactLayout,
                ChannelBadge.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                268041967
            )
        }

        if (content is IndexedPlainItem){
            return ContentMetadata.copyMetadata(
                buildMetadata(this, content, param.label, typeVariant, content.referenceId),
                null,
                null,
                null,
                content.position,
                null,
                content.group,
                null,
                null,
                compactLayout,
                openBadge,
                null,
                null,
                null,
                null,
                null,
                null,
                268041967
            )
        }
        return null
    }

    /**
     * Returns a list with every ProfileEntry removed and a single refreshed one appended at the
     * end. An existing entry keeps its id, visibility, enabled flag and click handler, and only
     * takes the profile's name and image. The visible and onClick arguments are used only when the
     * list has no ProfileEntry, which gives id profile_button and enabled true. Example: [A, P, B]
     * becomes [A, B, P'], with P' built from P.
     */
    fun withProfileEntry(list: ItemList, profile: UserProfile, onClick: ProfileClick?, visible: Boolean): ItemList {
        val avatar = profile.avatar
        val localImage = avatar.localImage
        val imageUrl = avatar.imageUrl
        // The local image wins over the network URL; when both are empty the result is a
        // LocalImageState with an empty value.
        val image: ImageState = if (localImage.length > 0) {
            LocalImageState(localImage)
        } else {
            if (imageUrl.length > 0) {
                NetworkImageState(imageUrl, LazyHolder(DefaultProvider(11)), "")
            } else {
                LocalImageState("")
            }
        }
        var profileEntry: ProfileEntry?
        val filteredList = list.filterIsInstance<ProfileEntry>()
        // When several ProfileEntry items exist, only the first supplies the kept fields; the rest
        // are dropped by the filter below.
        val existingProfileEntry = if (filteredList.isNotEmpty()) {
            filteredList.first()
        } else {
            null
        }
        val title = profile.name
        if (existingProfileEntry == null) {
            profileEntry =
                ProfileEntry("profile_button", visible, title, image, true, onClick)
        } else {
            profileEntry = ProfileEntry(existingProfileEntry.id, existingProfileEntry.visible, title, image, existingProfileEntry.enabled, existingProfileEntry.onClick)
        }

        val lastItemList = listOf(profileEntry)
        val itemList = list.filter{ it !is ProfileEntry }
        return CollectionUtils2.toItemList(itemList + lastItemList)
    }

     /**
      * Dispatches on variant; each branch casts the argument to the type it expects, so a
      * mismatched input throws ClassCastException.
      */
     override fun map(o: Any?): Any? {
         when (variant.toInt()) {
             // Resolves the availability date of the first Play action: the to value when
             // useEndDate is set, otherwise from. An absent edit, no Play action, a null
             // availability or a null chosen date each give Absent; an unknown optional subtype
             // logs unreachable and returns null.
             19 -> {
                 val query = o as AvailabilityQuery
                 val edit = query.content.edit
                 if (edit is Absent) {
                     return Absent.INSTANCE
                 } else if (edit is Present) {
                     // first action of type Play, if any
                     val action =
                         ((edit.value as VideoEdit).contentActions as Iterable<*>)
                             .firstOrNull { (it as ContentAction).type is ContentActionType.Play } as ContentAction?
                     val availability = action?.availability
                     if (availability != null) {
                         val contentAvailability: Any?
                         if (availability is Absent) {
                             contentAvailability = Absent.INSTANCE
                         } else if (availability is Present) {
                             val availabilityData =
                                 availability.value as ContentActionAvailability
                             contentAvailability =
                                 if (query.useEndDate) availabilityData.to else availabilityData.from
                         } else {
                             Logger5.unreachable()
                             return null
                         }
                         if (contentAvailability != null) {
                             return contentAvailability
                         }
                     }
                 } else {
                     Logger5.unreachable()
                     return null
                 }
                 return Absent.INSTANCE
             }
             4 -> {
                 // Delegates to toContentMetadata, so unrecognized content yields null.
                 return toContentMetadata(o as TrackingParam)
             }
             // Writes the option's value into the matching primary, secondary or tertiary slot of
             // a FilterState, keyed by that state's own key for the slot; a state that is not a
             // FilterState, or an option of another type, is returned unchanged.
             14 -> {
                 val update = o as FilterUpdate
                 val dVal = update.option
                 var bVal = update.state

                 if (bVal is FilterState) {
                     val hs = bVal
                     if (dVal is PrimaryFilter) {
                         bVal = FilterState.copyFilters(
                             hs,
                             PairMapper.of(Pair(
                                 hs.primaryKey,
                                 dVal.value
                             )), null, null, 6
                         )
                     } else if (dVal is SecondaryFilter) {
                         bVal = FilterState.copyFilters(
                             hs,
                             null,
                             PairMapper.of(Pair(
                                 hs.secondaryKey,
                                 dVal.value
                             )), null, 5
                         )
                     } else if (dVal is TertiaryFilter) {
                         bVal = FilterState.copyFilters(
                             hs,
                             null,
                             null,
                             PairMapper.of(Pair(hs.tertiaryKey, dVal.value)), 3
                         )
                     }
                 }

                 return bVal
             }
             // Replaces the clickable action on the five known tile types by copying them; any
             // other tile is returned as is, without the new action.
             15 -> {
                 val tileUpdate = o as TileActionUpdate
                 val inClickable = tileUpdate.action
                 val outAdditionalInfo = tileUpdate.tile

                 if (outAdditionalInfo is WideTile) {
                     return WideTile.copyTile(
                         outAdditionalInfo,
                         null,
                         null,
                         null, inClickable, 3583
                     )
                 } else if (outAdditionalInfo is CompactTile) {
                     return CompactTile.copyTile(
                         outAdditionalInfo,
                         null,
                         null,
                         null, inClickable, 383
                     )
                 } else if (outAdditionalInfo is GankTileItem) {
                     return GankTileItem.copyTile(
                         outAdditionalInfo,
                         null,
                         null,
                         null,
                         null,
                         inClickable, 767
                     )
                 } else if (outAdditionalInfo is VideoTile) {
                     return VideoTile.copyTile(
                         outAdditionalInfo,
                         null,
                         null, inClickable, 383
                     )
                 } else if (outAdditionalInfo is PosterTile) {
                     return PosterTile.copyTile(
                         outAdditionalInfo,
                         null,
                         null,
                         null, inClickable, 3583
                     )
                 } else {
                     return outAdditionalInfo
                 }
             }
             // Puts the current profile into the screen's item list through withProfileEntry. With
             // no current profile the screen is returned unchanged, EmptyScreenState passes
             // through, and any other screen type logs unreachable and returns null.
             16 -> {
                 val update = o as ScreenUpdate
                 val uVal = update.profileState
                 val isVisible = uVal.visible
                 val subId = uVal.onClick
                 val profile =
                     uVal.profile.currentValue() as UserProfile?
                 val outInfo = update.screen

                 if (profile != null) {
                     if (outInfo is DetailedScreenState) {
                         return DetailedScreenState.copyScreen(
                             outInfo,
                             withProfileEntry(outInfo.items, profile, subId, isVisible),
                             null, null, null, false,30
                         )
                     } else if (outInfo is SimpleScreenState) {
                         return SimpleScreenState.copyScreen(
                             outInfo,
                             withProfileEntry(outInfo.items, profile, subId, isVisible), false, 30
                         )
                     } else {
                         val outUnknown = EmptyScreenState.INSTANCE
                         return if (outInfo == outUnknown) {
                             outUnknown
                         } else {
                             Logger5.unreachable()
                             null
                         }
                     }
                 } else {
                     return outInfo
                 }
             }
             // Rebuilds the text-track language order around the selected language. Example:
             // selected en with preferences [fr, en, fr, de] filters to [fr, fr, de], dedupes to
             // [fr, de] and returns [en, fr, de, en]; with null or empty preferences it returns
             // just [en]. Mode and extras are kept from the selection.
             10 -> {
                 val input = o as TrackPreferenceInput
                 val selection = input.selection
                 val a = selection.language
                 val textTrackPreference = input.preference
                 val languages =
                     textTrackPreference?.languages ?: emptyList<String>()

                 val iterable =
                     languages.filter { it != a }

                 // distinct keeps the first occurrence of each language, so the relative order of
                 // the preferences is preserved.
                 val list = iterable.distinct()
                 // the selected language first, then the other languages, then the selected one again
                 val list1 = buildList {
                     add(a)
                     addAll(list)
                     if (list.isNotEmpty()) {
                         add(a)
                     }
                 }

                 return TextTrackPreference(
                     list1, selection.mode, true, selection.extras
                 )
             }
             8 -> {
                 val input = o as WatchHistoryContentIntentInternal?
                 throw NullPointerException()
             }
             12 -> {
                 val input = o as PlaylistRequest?
                 throw NullPointerException()
             }
             21 -> {
                 val input = o as TileRequest?
                 throw NullPointerException()
             }
             else -> {
                 Errors.unsupported(o)
                 throw NullPointerException()
             }
         }
    }



    /**
     * Only variant 5 has custom text, SharingStarted.Eagerly; all other variants use the inherited
     * toString.
     */
    override fun toString(): String {
        val variant = variant
        if (variant.toInt() == 5) {
            return "SharingStarted.Eagerly"
        } else {
            return super.toString()
        }
    }


    /**
     * instance starts null and is not assigned in this class. The three presets are built once
     * when the companion initializes, with variants 27, 28 and 29, so only TYPE_B takes the
     * AES-GCM-SIV path in serializeKey.
     */
    companion object {
        @JvmField
        var instance: TinkKeyFactory? = null

        @JvmField
        val TYPE_A: TinkKeyFactory

        @JvmField
        val TYPE_B: TinkKeyFactory

        @JvmField
        val TYPE_C: TinkKeyFactory

        init {
            TYPE_A = TinkKeyFactory(27)
            TYPE_B = TinkKeyFactory(28)
            TYPE_C = TinkKeyFactory(29)
        }

        /**
         * Builds a fresh ContentMetadata keyed by request.getKey(), with s as the second field, s1
         * and s2 in their own slots, zero counts, ContentState.DEFAULT, the given type and an
         * empty JsonArray; all remaining strings are empty.
         */
        @JvmStatic
        fun buildMetadata(
            factory: TinkKeyFactory,
            request: TrackedItem,
            s: String?,
            type: ContentTypeEnum?,
            s1: String? = "",
            s2: String? = ""
        ): ContentMetadata {
            return ContentMetadata(
                request.getKey(),
                s,
                "",
                "",
                0,
                0,
                "",
                "",
                s1,
                ContentState.DEFAULT,
                type,
                "",
                "",
                "",
                "",
                "",
                ContentStateBundle.INSTANCE,
                AutoDefaults.INSTANCE,
                s2,
                "",
                "",
                "",
                "",
                "",
                "",
                JsonArray(
                    emptyList()
                ),
                ""
            )
        }

    }
}
