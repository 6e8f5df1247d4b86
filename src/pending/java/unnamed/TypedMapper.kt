/*
 * Implements many unrelated interfaces in one class, with a single immutable byte, kind, set at
 * construction and choosing what map and toString do. map dispatches on kind to convert an input
 * of a kind-specific type into a view, analytics or state model, and unknown kinds fall through to
 * a badge conversion. The other overrides do not read kind: media sources are opened from file
 * descriptors, AppsFlyer callbacks are ignored, Tink key templates and keys for AES-EAX,
 * XChaCha20Poly1305 and ChaCha20Poly1305 are parsed or built, and advertising-id info is checked.
 * Callers pick behaviour by choosing an instance, either a companion constant or one built by a
 * constructor.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.ContentBrowser
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Downloads
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Other
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Search
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Settings
import com.appsflyer.AppsFlyerConversionListener
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoEdit
import com.google.android.gms.internal.pal.zzavb
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.vendor.PlatformVendorErrorV2Error
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import kotlin.Pair
import kotlinx.serialization.json.JsonArray

class TypedMapper(val kind: Byte) : Mapper2, SectionBinder, LoaderFactory, MediaSourceInitializer, EntryFactory,
    AppsFlyerConversionListener, SlotKey, ParametersDecoder, ParametersEncoder, KeyDecoder, ValueCheck {

    /**
     * Fixes kind at 9, which map handles in its else branch, and registers DefaultModule with
     * StartupHooks each time an instance is built this way.
     */
    constructor(playerSource: PlayerSource, config: PlaybackConfig, handler: MultiTypeHandler) : this(9.toByte()) {
        StartupHooks.register(DefaultModule)
    }

    companion object {
        /**
         * Shared instances for kinds 25 to 29; map matches none of these, so all of them reach its
         * else branch.
         */
        @JvmField
        val TYPE_25 = TypedMapper(25.toByte())
        @JvmField
        val TYPE_26 = TypedMapper(26.toByte())
        @JvmField
        val TYPE_27 = TypedMapper(27.toByte())
        @JvmField
        val TYPE_28 = TypedMapper(28.toByte())
        @JvmField
        val TYPE_29 = TypedMapper(29.toByte())

        @JvmStatic
        fun toAiringInfo(query: AiringQuery): AiringInfo {
            // A blank subtitle is turned into null, so AiringInfo never carries an empty string.
            var tweetSubtitle: String? = query.subtitleState.current()
            tweetSubtitle = if (tweetSubtitle != null && tweetSubtitle.length > 0) tweetSubtitle else null
            return AiringInfo(query.id, tweetSubtitle)
        }

        // Whole minutes, rounding up from 30 seconds.
        @JvmStatic
        fun roundToMinutes(durationInMilliseconds: Int): Long {
            // Integer division truncates, so 90000 ms gives 1 minute with 90 % 60 = 30 leftover
            // seconds and returns 2, while 89999 ms gives 1; a negative duration has a
            // non-positive remainder and is never rounded.
            val millis = durationInMilliseconds.toLong()
            val minutes = millis / 60000
            return if ((millis / 1000) % 60 >= 30) minutes + 1 else minutes
        }

    }

    /**
     * The source must be a ParcelFileDescriptor; any other type fails the cast with
     * ClassCastException.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, source: Any) = extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)

    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any) = retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)

    /**
     * All four AppsFlyer callbacks have empty bodies, so conversion and attribution results are
     * dropped.
     */
    override fun onAttributionFailure(errorMessage: String?) {}

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}

    override fun onConversionDataFail(errorMessage: String?) {}

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {}

    @Throws(GeneralSecurityException::class)
    override fun decodeParameters(serialization: TypedHolder2): CipherParameters? {
        val template = serialization.keyTemplate as KeyTemplateProto
        // Only the AES-EAX type URL is accepted; key size and IV size come from the parsed format,
        // the tag size is the builder default, and the variant follows the template's output
        // prefix type.
        if (template.typeUrl() == "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            val parseFrom: AesEaxFormatProto
            try {
                parseFrom = AesEaxFormatProto.parseFrom(template.value(), ProtoRegistry.empty)
            } catch (exception: zzavb) {
                throw GeneralSecurityException("Parsing AesEaxParameters failed: ", exception)
            }
            val builder = UserClient()
            builder.setKeySize(parseFrom.keySize())
            builder.setIvSize(parseFrom.params().ivSize())
            builder.useDefaultTagSize()
            builder.variant = AesEaxSerialization.toVariant(template.outputPrefixType())
            return builder.build()
        }
        // If Failures.illegalArgument returns instead of throwing, callers receive null.
        Failures.illegalArgument("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ${template.typeUrl()}")
        return null
    }

    // An id equal to the nil UUID (ASCII letters compared case-insensitively) counts as missing.
    override fun check(value: Any?): Any {
        // The result is a Boolean, true only when tracking is not limited and the id is not
        // treated as the nil UUID.
        val info = value as AdvertisingIdInfo
        var valid = false
        if (!info.isTrackingLimited) {
            val id = info.id
            val length = id.length
            // This compares references, not contents, so an equal string held in a different
            // object still goes through the character loop.
            if (id !== "00000000-0000-0000-0000-000000000000") {
                var matchesNil = length == 36
                if (matchesNil) {
                    for (i in 0 until length) {
                        val actual = id[i]
                        val expected = "00000000-0000-0000-0000-000000000000"[i]
                        if (actual != expected) {
                            // OR-ing with 0x20 lowercases ASCII letters and subtracting 97 maps a
                            // to z onto 0 to 25, so 'A' and 'a' both fold to 0; a character that
                            // is not a letter folds outside that range and ends the match.
                            val folded = ((actual.code or 0x20) - 97).toChar()
                            if (folded >= '\u001a' || folded != ((expected.code or 0x20) - 97).toChar()) {
                                matchesNil = false
                                break
                            }
                        }
                    }
                }
                valid = !matchesNil
            }
        }
        return valid
    }

    @Throws(GeneralSecurityException::class)
    override fun decodeKey(serialization: ProtoKeyData): CipherKey? {
        // Rejects any type URL other than XChaCha20Poly1305 before parsing; the key bytes are
        // copied from the proto and the id requirement is cast to Int?.
        if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            Failures.illegalArgument("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey")
            return null
        }
        try {
            val parseFrom = XChaChaKeyProto.parseFrom(serialization.value as ProtoBytes, ProtoRegistry.empty)
            // Keys whose version field is not 0 are rejected with GeneralSecurityException.
            if (parseFrom.version() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val xChaCha20Poly1305Parameters = XChaChaSerialization.toVariant(serialization.outputPrefixType as OutputPrefix)
            return XChaChaKeys.create(xChaCha20Poly1305Parameters, KeyBytes.of(parseFrom.keyValue().toByteArray()), serialization.idRequirement as Int?)
        } catch (exception: zzavb) {
            SecurityErrors.generalSecurity("Parsing XChaCha20Poly1305Key failed")
            return null
        }
    }

    override fun createLoader(factory: LoaderRegistry): ResourceLoader {
        // Builds a loader that turns image URLs into data by delegating to the registry's loader
        // from ImageUrl to InputStream.
        return StreamUrlLoader(factory.loaderFor(ImageUrl::class.java, InputStream::class.java), 1.toByte())
    }

    @Throws(GeneralSecurityException::class)
    override fun encodeParameters(parameters: CipherParameters): TypedHolder2 {
        val chaChaParameters = parameters as ChaChaParameters
        // The template value is always the default ChaCha key format, so only the variant in
        // parameters shapes the output, through its output prefix type.
        val builder = KeyTemplateProto.newBuilder()
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")
        builder.setValue(ChaChaKeyFormat.defaultInstance().toByteString())
        builder.setOutputPrefixType(ChaChaSerialization.toOutputPrefix(chaChaParameters.variant))
        return TypedHolder2.create(builder.build() as KeyTemplateProto)
    }

    override fun map(input: Any): Any? = when (kind.toInt()) {
        0 -> {
            // Both pair elements must be Strings, otherwise the cast throws ClassCastException.
            val pair = input as Pair<*, *>
            LabeledValue(pair.first as String, pair.second as String)
        }
        1 -> {
            // The when is exhaustive over the serializable menu state and maps each case to its
            // singleton menu item.
            when (input as MenuBarItemStateTypeSerializable) {
                is Other -> OtherMenuItem
                is Search -> SearchMenuItem
                is Downloads -> DownloadsMenuItem
                is Settings -> SettingsMenuItem
                is ContentBrowser -> ContentBrowserMenuItem
            }
        }
        2 -> {
            SharedCalls.consume(input)
            throw NullPointerException()
        }
        4 -> {
            val source = input as GutterCardSource
            // The icon depends only on the gutter kind; the button shows the source label and its
            // click action holds the source.
            val icon = when (source.kind) {
                PrimaryGutter -> PrimaryGutterStyle.icon
                SecondaryGutter -> SecondaryGutterStyle.icon
            }
            GutterCardModel(
                icon,
                StyledText(TextStyles.body),
                EmptySlot(),
                ButtonModel(StandardButtonStyle, ColorVariant.LOUD, source.label, CardClickAction(source, 29.toByte()), 12),
                EmptyItemModel,
                EmptySlot()
            )
        }
        5 -> {
            val pair = input as Pair<*, *>
            val options = pair.first as List<*>
            val selectedId = pair.second as String
            // The sequence is lazy, so only options up to the first selectable one whose id
            // matches are mapped; with no match, or a null metadata or displayName, the result is
            // an empty string.
            options.asSequence()
                .filter(OptionPredicates.SELECTABLE)
                .map(OptionMapper(10.toByte()))
                .firstOrNull { it.id == selectedId }
                ?.metadata?.displayName ?: ""
        }
        7 -> {
            val indexed = input as IndexedPageSection
            val section = indexed.section
            // An absent section title becomes an empty string; the value of a present title must
            // be a String.
            val title = when (val sectionTitle = section.title) {
                is Absent -> ""
                is Present -> sectionTitle.value as String
            }
            // Only the title, id, index, vertical position, section name, primary content id and
            // analytics metadata come from the section; all other text fields are empty and the
            // enum fields use their DEFAULT values.
            ClickEventData(
                title,
                section.id,
                "",
                "",
                indexed.index,
                section.locationVerticalPosition,
                "",
                "",
                SectionNames.nameOf(section),
                ClickElementType.DEFAULT,
                ClickCategory.DEFAULT,
                "",
                "",
                "",
                "",
                "",
                ClickTrigger.DEFAULT,
                ClickSurface.DEFAULT,
                section.primaryContentId,
                "",
                "",
                "",
                "",
                "",
                "",
                JsonArray(AnalyticsJson.toElements(section.analyticsMeta.entries())),
                ""
            )
        }
        8 -> {
            SharedCalls.consume(input)
            throw NullPointerException()
        }
        11 -> {
            val section = input as PageSection
            // Keeps only the section id.
            SectionReference(section.id)
        }
        13 -> toAiringInfo(input as AiringQuery)
        14 -> {
            input as PlayerEvent
            throw NullPointerException()
        }
        15 -> {
            val input = input as OverlayInput
            // Swaps the item with its alternate action.
            input.item.let { data ->
                when (val action = data.action) {
                    is OverlayAction -> OverlayItem(
                        data.title,
                        action.subtitle,
                        action.time,
                        action.rating,
                        OverlayActionClick(action, 3.toByte()),
                        OverlayAction(
                            data.subtitle,
                            data.time,
                            data.rating,
                            OverlayInputClick(input, 6.toByte()),
                            data.analytics,
                            data.accessibilityLabel
                        ),
                        action.analytics,
                        action.accessibilityLabel
                    )
                    else -> data
                }
            }
        }
        17 -> {
            when (val status = input as StatusEvent) {
                is StartedStatus, is ResumedStatus -> ActiveStatusModel(status)
                is FailedStatus -> FailedStatusModel(status)
                is IdleStatus -> IdleStatusModel
            }
        }
        18 -> {
            input as ErrorReportInput
            PlatformVendorErrorV2Error.Companion
            throw NullPointerException()
        }
        20 -> {
            val video = input as Video
            // The edit and the video each produce a main and an alternate disclaimer string by
            // joining with no separator, using formatters of different kinds.
            val editText = when (val edit = video.edit) {
                is Absent -> ""
                is Present -> (edit.value as VideoEdit).disclaimers.joinToString("", transform = DisclaimerFormatter(12.toByte()))
            }
            val editAlternateText = when (val edit = video.edit) {
                is Absent -> ""
                is Present -> (edit.value as VideoEdit).disclaimers.joinToString("", transform = DisclaimerFormatter(13.toByte()))
            }
            var text = video.disclaimers.joinToString("", transform = DisclaimerFormatter(14.toByte()))
            var alternateText = video.disclaimers.joinToString("", transform = DisclaimerFormatter(15.toByte()))
            // A non-empty edit text is put in front with one space, so edit "A" and video "B" give
            // "A B"; edit "A" with no video disclaimers gives "A " with a trailing space.
            if (editText.length > 0) {
                text = "$editText $text"
            }
            if (editAlternateText.length > 0) {
                alternateText = "$editAlternateText $alternateText"
            }
            // With no main text the result is NoDisclaimer; an empty alternate text falls back to
            // the main text.
            if (text.length > 0) {
                DisclaimerContent(text, if (alternateText.length == 0) text else alternateText)
            } else {
                NoDisclaimer
            }
        }
        else -> {
            // Every kind not matched above ends here, including 9 and 25 to 29, and the input must
            // be a PiionLoadState, or the cast throws.
            when (input as PiionLoadState) {
                is PiiState -> StateBadge
                is PiiSource -> SourceBadge
                is PiiAssetManager -> AssetBadge
            }
        }
    }

    override fun toString(): String = when (kind.toInt()) {
        // Only kind 6 has a fixed name; all other kinds use the default Object string.
        6 -> "ReusedSlotId"
        else -> super.toString()
    }

    override fun create(value: Any?, key: String, scope: EntryScope): Entry = throw NullPointerException()

}
