/*
 * Gathers many unrelated callbacks behind one class. Each interface method does its own job, and
 * the kind byte given at construction picks the branch inside map and serializeParameters, while
 * the other methods ignore it. map builds config URLs, clears search text in screen state, maps
 * tab names, entitlement states, timestamps, playback points and image pairs. serializeParameters
 * parses AES-GCM-SIV or X-AES-GCM key formats. Other members serialize AES-EAX keys, build a
 * ChaCha20 primitive, split a size in two and create view model providers.
 */
package unnamed

import beam.downloads.downloader.data.infrastructure.api.models.ClipTimeStamp
import beam.downloads.downloader.data.infrastructure.api.models.ContentTimeStamp
import beam.downloads.downloader.data.infrastructure.api.models.ReplayTimeStamp
import beam.downloads.downloader.data.infrastructure.api.models.VideoTimeStamp

import com.veltavo.player.common.models.Image
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.Video
import com.google.android.gms.internal.pal.zzavb

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException

import javax.crypto.Cipher

class PolymorphicHelper(@JvmField val kind: Byte) :
    Mapper2, Serializer, Validator, Formatter, Builder, Factory,
    Provider,
    Handler,
    Scheduler {

    /**
     * Discards its first argument; the instance behaves according to kind alone.
     */
    constructor(ignored: Any?, kind: Byte) : this(kind)

    /**
     * Splits totalSize into a fixed 90 dp first slot and the remainder after spacing. Example: if
     * dpToPx gives 180, a total of 500 and spacing of 20 give [180, 300]. There is no clamp, so a
     * small total yields a negative second size.
     */
    override fun arrange(density: PixelDensity, totalSize: Int, spacing: Int): List<Int> {
        val first = density.dpToPx(90.0f)
        return listOf(first, totalSize - first - spacing)
    }

    /**
     * Only an ImageCardVisual gets a new image source; its id, style, highlight, click handler and
     * enabled flag carry over. Any other visual passes through unchanged.
     */
    fun applyCardImage(update: CardImageUpdate): TileState {
        val state = update.state
        var visual = state.visual
        val image = update.content.image.orNull() as com.veltavo.plus.cms.content.domain.models.Image?
        val url = image?.url ?: ""
        if (visual is ImageCardVisual) {
            val source: ImageSource = if (url.length > 0) {
                RemoteImageSource(url, ImageOptions(ImageConfigurator(11)), "")
            } else {
                PlaceholderImageSource("")
            }
            visual = ImageCardVisual(
                visual.id,
                source,
                visual.style,
                visual.isHighlighted,
                visual.onClick,
                visual.isEnabled,
            )
        }
        // 2043 marks every field except the visual as unchanged
        return TileState.copy(state, null, visual, null, null, null, null, null, null, 2043)
    }

    /**
     * Copies the IV size into a params message and the raw key bytes into a key message. It then
     * wraps the serialized key with its type URL, the output prefix type derived from the variant,
     * and the key's id requirement.
     */
    override fun serializeAesEaxKey(keyObject: KeyObject): SerializedProtoKey {
        val key = keyObject as AesEaxKeyObject
        val typeUrlBytes = AesEaxSerialization.TYPE_URL
        val keyBuilder = AesEaxKeyProto.newBuilder()
        val parameters = key.parameters
        val paramsBuilder = AesEaxParamsProto.newBuilder()
        val ivSize = parameters.ivSizeBytes
        paramsBuilder.copyOnWrite()
        (paramsBuilder.instance as AesEaxParamsProto).setIvSize(ivSize)
        val protoParams = paramsBuilder.build() as AesEaxParamsProto
        keyBuilder.copyOnWrite()
        (keyBuilder.instance as AesEaxKeyProto).setParams(protoParams)
        val keyBytes = (key.keyBytes.data as ByteArrayData).toByteArray()
        val keyValue = ProtoByteString.copyFrom(0, keyBytes, keyBytes.size)
        keyBuilder.copyOnWrite()
        (keyBuilder.instance as AesEaxKeyProto).setKeyValue(keyValue)

        return SerializedProtoKey.create(
            "type.googleapis.com/google.crypto.tink.AesEaxKey",
            (keyBuilder.build() as AesEaxKeyProto).toByteString(),
            3,
            AesEaxSerialization.toOutputPrefixType(key.parameters.variant),
            key.idRequirement,
        )
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Parses proto key-format parameters. Kind 28 handles AES-GCM-SIV and every other kind handles
     * X-AES-GCM. Both branches check the type URL, parse the value, wrap parse errors in
     * GeneralSecurityException and accept only version 0.
     */
    override fun serializeParameters(holder: TypedHolder2): KeyParameters? {
        var parameters: AeadKeyParameters? = null
        when (kind.toInt()) {
            28 -> {
                val typeUrlBytes = AesGcmSivSerialization.TYPE_URL
                val data = holder.payload as ProtoParametersData
                // A different type URL goes to wrongArgument instead of being parsed.
                if (data.typeUrl() == "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
                    val format: AesGcmSivKeyFormat
                    try {
                        val value = data.value()
                        val emptyRegistry = ProtoExtensionRegistry.EMPTY
                        val runtimeFlags = ProtoRuntime.FLAGS
                        format = AesGcmSivKeyFormat.parseFrom(value, ProtoExtensionRegistry.INSTANCE)
                    } catch (e: zzavb) {
                        throw GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e)
                    }
                    if (format.version() == 0) {
                        val keySize = format.keySize()
                        // Only 16- or 32-byte keys pass; for example, 24 fails with "Invalid key
                        // size 24".
                        if (keySize != 16 && keySize != 32) {
                            throw InvalidAlgorithmParameterException(
                                String.format(
                                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                    Integer.valueOf(keySize),
                                )
                            )
                        }
                        val variant = AesGcmSivSerialization.toVariant(data.outputPrefixType())
                        parameters = AesGcmSivParams(keySize, variant)
                    } else {
                        SecurityErrors.fail("Only version 0 parameters are accepted")
                    }
                } else {
                    Unreachable.wrongArgument(
                        "Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: " + data.typeUrl()
                    )
                }
                return parameters
            }

            else -> {
                val typeUrlBytes = XAesGcmSerialization.TYPE_URL
                val data = holder.payload as ProtoParametersData
                if (data.typeUrl() == "type.googleapis.com/google.crypto.tink.XAesGcmKey") {
                    val format: XAesGcmKeyFormat
                    try {
                        val value = data.value()
                        val emptyRegistry = ProtoExtensionRegistry.EMPTY
                        val runtimeFlags = ProtoRuntime.FLAGS
                        format = XAesGcmKeyFormat.parseFrom(value, ProtoExtensionRegistry.INSTANCE)
                    } catch (e: zzavb) {
                        throw GeneralSecurityException("Parsing XAesGcmParameters failed: ", e)
                    }
                    if (format.version() == 0) {
                        val prefixType = data.outputPrefixType()
                        val ordinal = prefixType.ordinal
                        val variant: XAesGcmVariant
                        // Ordinal 1 maps to TINK and ordinal 3 to NO_PREFIX; any other prefix type
                        // throws with the unknown-prefix message.
                        if (ordinal != 1) {
                            if (ordinal != 3) {
                                throw GeneralSecurityException(ErrorMessages.unknownOutputPrefix(prefixType))
                            }
                            variant = XAesGcmVariant.NO_PREFIX
                        } else {
                            variant = XAesGcmVariant.TINK
                        }
                        // The salt size comes from the parsed format's own params.
                        parameters = XAesGcmParamsFactory.create(variant, format.params().saltSize())
                    } else {
                        SecurityErrors.fail("Only version 0 parameters are accepted")
                    }
                } else {
                    Unreachable.wrongArgument(
                        "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: " + data.typeUrl()
                    )
                }
                return parameters
            }
        }
    }

    /**
     * Fills one slot of ContentTimeStamp by point type: a clip goes in the first slot, a replay
     * with its offset in the second and a video in the third. An empty point leaves all three
     * null.
     */
    fun toContentTimeStamp(point: PlaybackPoint): ContentTimeStamp? {
        if (point is ClipPoint) {
            return ContentTimeStamp(ClipTimeStamp(point.start, point.end), null, null)
        }
        if (point is ReplayPoint) {
            return ContentTimeStamp(null, ReplayTimeStamp(point.start, point.end, point.offset), null)
        }
        if (point is VideoPoint) {
            return ContentTimeStamp(null, null, TimeStampMapper.toVideoTimeStamp(point.timeStamp))
        }
        if (point is EmptyPoint) {
            return ContentTimeStamp(null, null, null)
        }
        // Any other point type reaches Unreachable, and the method then returns null.
        Unreachable.reached()
        return null
    }

    /**
     * Dispatches on kind and casts the argument to the type that branch expects; a mismatched
     * argument fails the cast.
     */
    override fun map(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val location = o as ConfigLocation
                val baseUrl: String = location.baseUrl
                // Trailing slashes are trimmed so exactly one slash joins the base to the path.
                // Example: base "cdn/", directory "app" and file "main" give
                // "cdn/config/mobile/app/main.json".
                val trimmed = baseUrl.trimEnd('/')
                return trimmed + "/config/mobile/" + location.directory + "/" + location.fileName + ".json"
            }

            1 -> {
                // The argument is only checked by the cast; this branch returns null.
                o as UnmappedItem
                return null
            }

            5, 8, 12, 15, 19 -> {
                CompatUtils.acceptValue(o)
                throw NullPointerException()
            }

            7 -> {
                // Only a ContentScreenState whose QueryInput has non-empty text changes, by having
                // that text cleared through copy. Every other state is returned as it is.
                var state = o as ScreenState
                val contentState = state as? ContentScreenState
                if (contentState != null) {
                    var updated: ContentScreenState = contentState
                    val input = contentState.input
                    if (input is QueryInput && input is QueryInput) {
                        if (input.text != "") {
                            updated = ContentScreenState.copy(
                                contentState,
                                null,
                                QueryInput.copy(input, "", null, false, null, 509),
                                3,
                            )
                        }
                    }
                    state = updated
                }
                return state
            }

            9 -> {
                val value = o as String
                // Matching is exact, so unknown or differently cased names fall to OtherTab.
                return when (value) {
                    "my-list" -> MyListTab
                    "continue-watching" -> ContinueWatchingTab
                    "my-purchases" -> MyPurchasesTab
                    "reminders" -> RemindersTab
                    else -> OtherTab
                }
            }

            10 -> {
                o as ResetRequest
                // A reset yields a selection with both fields null.
                return SelectionResult(null, null)
            }

            11 -> return toContentTimeStamp(o as PlaybackPoint)
            14 -> return convertHolder(o as InputHolder)
            16 -> return applyCardImage(o as CardImageUpdate)
            17 -> {
                val url = o as String
                // The string is used as the URL as is, with no empty check like the one in
                // applyCardImage.
                return RemoteImageSource(url, ImageOptions(ImageConfigCallback(23)), "")
            }

            18 -> {
                val value = o as EntitlementState
                // True only when access is denied in a resolved or updated state. Loading,
                // missing, granted and pending all give false, and any unlisted subtype reaches
                // Unreachable and gives null.
                return when (value) {
                    is EntitlementLoading -> false
                    is EntitlementResolved -> {
                        when (value.access) {
                            is AccessGranted, is AccessPending -> false
                            is AccessDenied -> true
                            else -> {
                                Unreachable.reached()
                                null
                            }
                        }
                    }

                    is EntitlementUpdated -> {
                        when (value.access) {
                            is AccessGranted, is AccessPending -> false
                            is AccessDenied -> true
                            else -> {
                                Unreachable.reached()
                                null
                            }
                        }
                    }

                    is EntitlementMissing -> false
                    else -> {
                        Unreachable.reached()
                        null
                    }
                }
            }

            20 -> {
                val stamp = o as VideoTimeStamp
                val hours = stamp.hours
                // When hours are present, the result is an hour-and-minute duration such as 1 h 30
                // m; otherwise only the minutes are kept.
                return if (hours != null) {
                    HourMinuteDuration(hours.toLong(), stamp.minutes)
                } else {
                    MinuteDuration(stamp.minutes)
                }
            }

            else -> return selectImage(o as Pair<*, *>)
        }
    }

    /**
     * Wraps request.value in a TaggedValue; scope and context are not read.
     */
    override fun resolve(scope: RequestScope, request: ValueRequest, context: CallContext): Any? {
        return TaggedValue(request.value, 2)
    }

    /**
     * Each call returns a new KindDispatcher built with 24.
     */
    override fun create(): Any? {
        return KindDispatcher(24)
    }

    /**
     * If obtaining the cipher throws GeneralSecurityException, the catch path returns a
     * ChaChaCipher. Otherwise the primitive is returned only when the FIPS compatibility check
     * holds and the key is 32 bytes. For example, a 16-byte key throws "The key length in bytes
     * must be 32."
     */
    override fun validateChaCha20Key(keyObject: KeyObject): Any? {
        val key = keyObject as ChaChaKeyObject
        val primitiveConstructor = ChaChaSerialization.PRIMITIVE_CONSTRUCTOR
        try {
            ChaChaCipherProvider.cipher()
        } catch (e: GeneralSecurityException) {
            val keyBytes = (key.keyBytes.data as ByteArrayData).toByteArray()
            key.outputPrefix.copyBytes()
            val primitive = ChaChaCipher()
            RawChaChaCipher(keyBytes, 1)
            return primitive
        }

        val cipher: Cipher = ChaChaCipherProvider.cipher()
        val keyBytes = (key.keyBytes.data as ByteArrayData).toByteArray()
        key.outputPrefix.copyBytes()
        cipher.provider
        val primitive = ChaChaCipher()
        // When this check does not hold, the FIPS-mode failure helper is called and null is
        // returned.
        if (FipsCompatibility.isCompatible(1)) {
            if (keyBytes.size != 32) {
                throw InvalidKeyException("The key length in bytes must be 32.")
            }
            return primitive
        }
        SecurityErrors.fail("Can not use ChaCha20Poly1305 in FIPS-mode.")
        return null
    }

    companion object {
        /**
         * Shared instances for kinds 26 to 29. Kind 28 selects the AES-GCM-SIV branch of
         * serializeParameters and the rest select X-AES-GCM. map sends all four kinds to
         * selectImage.
         */
        @JvmField
        val KIND_26 = PolymorphicHelper(26)

        @JvmField
        val KIND_27 = PolymorphicHelper(27)

        @JvmField
        val KIND_28 = PolymorphicHelper(28)

        @JvmField
        val KIND_29 = PolymorphicHelper(29)

        // Bit 2 of the mask selects the owner's default factory instead of the given one.
        @JvmStatic
        fun createProvider(owner: StoreOwner, factory: DefaultModelFactory?, mask: Int): ModelProvider {
            // When bit 2 is clear, the given factory is used and must be non-null, or the !! below
            // throws NullPointerException.
            var resolvedFactory: ModelFactory? = factory
            if (mask and 2 != 0) {
                resolvedFactory = if (owner is DefaultFactoryOwner) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultModelFactory.INSTANCE
                }
            }
            // Extras come from the owner whenever it is a DefaultFactoryOwner, whatever the mask.
            // Example: mask 2 with a plain owner gives DefaultModelFactory.INSTANCE and empty
            // extras.
            val extras: ModelExtras = if (owner is DefaultFactoryOwner) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyModelExtras.INSTANCE
            }
            return ModelProvider(owner.viewModelStore, resolvedFactory!!, extras)
        }

        @JvmStatic
        fun convertHolder(holder: InputHolder): OutputHolder? {
            // Copies the held value into a new OutputHolder.
            if (holder is InputHolder) {
                return OutputHolder(holder.value)
            }
            Unreachable.reached()
            return null
        }

        @JvmStatic
        fun selectImage(pair: Pair<*, *>): Image? {
            val video = pair.first as Video
            val kind = pair.second as ImageKind
            val image = video.images.firstOrNull { it.kind == kind }
            val url = image?.url
            if (image != null && url != null) {
                return Image(url, image.width, image.height)
            }
            if (video.images.isEmpty()) {
                return null
            }
            val first = video.images.first()
            return Image(first.url, first.width, first.height)
        }
    }
}
