/*
 * Bundles unrelated callbacks behind one class, where a byte kind fixed at construction picks
 * which branch of map runs and which key template createKeyData builds. map turns a UI or content
 * input into a result, such as button and toggle models, decoded Base64 payloads, overflow-menu
 * visibility, message placement, show menu items, a video title or a playback state; kinds with no
 * branch end in an exception. The other methods do not read kind: commitContent handles committed
 * input content, serializeKey and parseKey convert XChaCha20-Poly1305 and ChaCha20-Poly1305 Tink
 * keys to and from proto form, createFetcher builds a Uri stream loader and elapsedRealtime reads
 * the clock. The companion holds four shared instances, with kinds 26 to 29, and the stateless
 * toPlaybackState that kind 21 delegates to.
 */
package unnamed

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64
import android.view.inputmethod.InputContentInfo
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.VideoType
import com.google.android.gms.internal.pal.zzavb
import java.io.InputStream
import java.security.GeneralSecurityException
import java.util.LinkedList
import java.util.Objects

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour of [map] and [createKeyData].
 */
open class MultiTypeHandler(@JvmField val kind: Byte) : Mapper, ContentCommitListener, LoaderFactory, Clock,
    KeySerializer, ServiceProvider, KeyParser, ParametersSerializer {

    /**
     * The owner argument is not stored; only kind is kept.
     */
    constructor(owner: Any?, kind: Byte) : this(kind)

    /**
     * Gives true only for a StyledText, so null gives false.
     */
    fun isStyledText(sequence: CharSequence?): Boolean {
        return sequence is StyledText
    }

    /**
     * The getter builds a new NamedService on every read rather than keeping one.
     */
    override val integrityService: Any
        get() = NamedService("IntegrityService")

    /**
     * Each branch casts o to the one type it expects, so an input of the wrong type throws
     * ClassCastException before any work is done.
     */
    override fun map(o: Any?): Any? {
        // Quiet is the style that keeps a toggle icon in text layout, in both kind 0 and kind 15.
        val quiet = ColorStyle.Quiet
        when (kind.toInt()) {
            0 -> {
                val input = o as RenderInput
                val model: Any
                if (input is RenderState) {
                    // Icon-only layout needs both a non-Quiet style and a ToggleIcon. For example,
                    // a Quiet ToggleIcon still gets Text layout, and so does any non-toggle icon.
                    val layout = if (input.iconStyle != quiet && input.icon is ToggleIcon) {
                        ButtonLayout.IconOnly
                    } else {
                        ButtonLayout.Text
                    }
                    // The click goes to a RenderClickHandler that wraps the whole input with tag
                    // 0, and the button style is always QUIET here.
                    model = ToggleItemModelText(
                        input.id,
                        input.icon,
                        input.title,
                        input.iconStyle,
                        ButtonSize.DEFAULT,
                        input.payload,
                        layout,
                        ButtonStyle.QUIET,
                        null,
                        RenderClickHandler(input, 0),
                        ContentAlignment.DEFAULT,
                        input.tracking,
                        1792
                    )
                } else {
                    // Any input that is not a RenderState yields the shared empty button model.
                    model = ButtonModels.EMPTY
                }
                return model
            }
            1 -> {
                val encoded = o as EncodedPayload
                // Flag 0 is android.util.Base64.DEFAULT, and malformed input makes decode throw
                // IllegalArgumentException.
                val bytes = Base64.decode(encoded.data, 0)
                return DecodedPayload(Objects.requireNonNull(bytes))
            }
            2 -> {
                val state = o as OverflowState
                val menu = state.menu
                val entries = menu.entries() as Iterable<*>
                // An empty menu gives false here, and that makes the whole result false.
                val hasActionEntry = entries.any { (it as MenuEntry) is ActionMenuEntry }
                val singleMode = state.mode == 1
                val pinned = menu.anchor() is PinnedAnchor
                // The result is true only when there is an action entry, mode equals 1 and the
                // anchor is not pinned. For example, mode 2 gives false whatever the entries are.
                return hasActionEntry && singleMode && !pinned
            }
            4 -> {
                // Only the cast is checked and the section's data is not read. Every section gets
                // the same item: no title, no badge, standard style in all four slots, default
                // image and false.
                o as PageSection
                val style = DefaultItemStyle.STANDARD
                val image = ImageSpec.DEFAULT
                val header = NoTitle.INSTANCE
                val badge = NoBadge.INSTANCE
                return rkr(header, style, style, style, style, image, badge, false)
            }
            8 -> {
                val config = o as MessageConfig
                val layout = config.layout
                // The placement starts from the configured value, and any layout string other than
                // the three below leaves it unchanged.
                var placement = config.placement
                when (layout) {
                    "anchoredBanner" -> {
                        placement = FixedPlacement(AnchoredBannerPosition.INSTANCE)
                    }
                    "fullscreen" -> {
                        // Fullscreen is forced to the full window only when both wide and tall
                        // backgrounds are images. Otherwise the configured placement stays.
                        if (placement is BackgroundPlacement) {
                            if (placement.wideBackground is ImageBackground && placement.tallBackground is ImageBackground) {
                                placement = FixedPlacement(FullWindowPosition.INSTANCE)
                            }
                        }
                    }
                    "dialogBox" -> {
                        placement = FixedPlacement(DialogPosition.INSTANCE)
                    }
                }
                return placement
            }
            9 -> {
                // Kind 9 always throws, without reading o.
                throw ClassCastException()
            }
            11 -> {
                return buildRequest(o as TileModel)
            }
            12 -> {
                val mode = o as String
                // The match is exact and case-sensitive. For example, "instant" falls through to
                // DefaultMode.
                return if (mode == "INSTANT") {
                    InstantMode.INSTANCE
                } else if (mode == "DEFERRED") {
                    DeferredMode.INSTANCE
                } else {
                    DefaultMode.INSTANCE
                }
            }
            14 -> {
                val model = o as ToggleTileModel
                // Actions that are not an ActionItem are returned unchanged.
                var action = model.action
                if (action is ActionItem) {
                    val onClick = ToggleClickHandler(model, 0)
                    val toggle = action.toggle
                    val checked = model.checked
                    val onToggle = ToggleClickHandler(model, 1)
                    toggle.javaClass
                    // The copy swaps in handler 0 as the click and a ToggleState that uses handler
                    // 1 and the model's checked flag.
                    action = ActionItem.copyDefault(action, null, onClick, null, ToggleState(onToggle, checked), false, 87)
                }
                return action
            }
            15 -> {
                var model = o as ToggleItemModelText
                val payload = model.payload
                if (payload is SelectablePayload) {
                    // This is the same icon-only rule as kind 0, but it is judged on the payload's
                    // icon and style instead of the model's.
                    val iconOnly = !(payload.iconStyle == quiet || payload.icon !is ToggleIcon)
                    // The model and the payload trade values. The payload is refreshed with the
                    // model's icon, title, style, click handler and tracking, while the new model
                    // takes those values from the old payload.
                    val updatedPayload = SelectablePayload.withState(
                        payload,
                        model.icon,
                        model.title,
                        model.iconStyle,
                        model.clickHandler,
                        model.trackingInfo
                    )
                    val layout = if (iconOnly) ButtonLayout.IconOnly else ButtonLayout.Text
                    model = ToggleItemModelText(
                        model.id,
                        payload.icon,
                        payload.title,
                        payload.iconStyle,
                        model.size,
                        updatedPayload,
                        layout,
                        model.buttonStyle,
                        null,
                        payload.onClick,
                        ContentAlignment.DEFAULT,
                        payload.tracking,
                        1792
                    )
                }
                // Models whose payload is not a SelectablePayload are returned unchanged.
                return model
            }
            18 -> {
                val menuModel = o as ShowMenuModel
                val details = menuModel.details
                val onToggle = menuModel.onToggle
                val onLink = menuModel.onLink
                // Items go in a fixed order: the toggle action, then primary, secondary and
                // details links when present, then a divider. For example, a show with only a
                // secondary link gives three items.
                val baseImageDataList = LinkedList<Any?>()
                val id = details.id
                val title = details.title
                val contentDescription = details.contentDescription
                val label = LabelText(title, contentDescription)
                val labels = ListFactory.of(arrayOf(LabelText(title, contentDescription)))
                // Tags 0 and 1 share the same onToggle and details; tag 0 serves the item click
                // and tag 1 the toggle state's callback.
                val onClick = ShowToggleHandler(onToggle, details, 0)
                val selected = details.isSelected
                val onSelect = ShowToggleHandler(onToggle, details, 1)
                val toggle = ToggleState(onSelect, selected)
                baseImageDataList.add(ActionItem(id, label, labels, onClick, null, toggle, 80))
                // An absent link gives null here, and its item is skipped.
                val primaryLink = details.primaryLink.orNull() as Link?
                if (primaryLink != null) {
                    val linkTitle = primaryLink.title
                    baseImageDataList.add(
                        LinkItem(
                            LabelText(linkTitle, linkTitle),
                            DefaultItemStyle.STANDARD,
                            LinkClickHandler(onLink, primaryLink, 2)
                        )
                    )
                }
                val secondaryLink = details.secondaryLink.orNull() as Link?
                if (secondaryLink != null) {
                    val linkTitle = secondaryLink.title
                    baseImageDataList.add(
                        LinkItem(
                            LabelText(linkTitle, linkTitle),
                            DefaultItemStyle.STANDARD,
                            LinkClickHandler(onLink, secondaryLink, 3)
                        )
                    )
                }
                // The details link uses the show title as its label, not the link's own title.
                val detailsLink = details.detailsLink.orNull() as Link?
                if (detailsLink != null) {
                    baseImageDataList.add(
                        LinkItem(
                            LabelText(title, title),
                            DefaultItemStyle.STANDARD,
                            LinkClickHandler(onLink, detailsLink, 4)
                        )
                    )
                }
                baseImageDataList.add(MenuDivider.INSTANCE)
                return VendorPreference(ListFactory.copyOf(baseImageDataList))
            }
            20 -> {
                val input = o as VideoTitleInput
                val video = input.video
                // Movies skip the show lookup, so their name part stays empty.
                val isMovie = video.videoType is VideoType.Movie
                var contentName = ""
                if (!isMovie) {
                    val show = video.show
                    // A NoValue show leaves the name empty. Any wrapper other than TextDescription
                    // makes the method call Failures.unmatched and return null.
                    if (show !is NoValue) {
                        if (show !is TextDescription<*>) {
                            Failures.unmatched()
                            return null
                        }
                        contentName = (show.value as Show).name
                    }
                }
                // Blank parts are dropped before joining with one space. For example, title
                // "Pilot" and show "Lab" give "Pilot Lab", while a movie titled "Up" gives "Up"
                // with no trailing space.
                val parts = ModuleListFactory.valuesOf(arrayOf(input.title, contentName)) as Iterable<*>
                val nonBlankParts = ArrayList<Any?>()
                for (part in parts) {
                    if (!(part as String).isBlank()) {
                        nonBlankParts.add(part)
                    }
                }
                return nonBlankParts.joinToString(" ")
            }
            21 -> {
                return toPlaybackState(o as StreamInfo)
            }
            else -> {
                // Kinds with no branch, such as 3, 5 to 7, 10, 13, 16, 17, 19 and 22 upward, reach
                // here. The method throws NullPointerException if unsupported returns.
                Errors.unsupported(o)
                throw NullPointerException()
            }
        }
    }

    override fun commitContent(content: CommittedContent, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // The lowest flag bit matches InputConnection's grant-read-URI-permission flag. When it is
        // set, permission is requested first, and any exception from that request makes the method
        // return false at once.
        if (flags and 1 != 0) {
            try {
                ((content.impl as ContentInfoImpl).info as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val info = (content.impl as ContentInfoImpl).info as InputContentInfo
            // The caller's Bundle is copied before the info is added, so opts itself is left
            // untouched; a null opts gets a fresh Bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", info)
        }
        // The clip data below is built but not handed on; the call always reports false.
        val impl = content.impl as ContentInfoImpl
        val description = (impl.info as InputContentInfo).description
        val contentUri = (impl.info as InputContentInfo).contentUri
        val item = ClipData.Item(contentUri)
        ClipData(description, item)
        (impl.info as InputContentInfo).description
        (impl.info as InputContentInfo).linkUri
        if (extras == null) {
            Bundle.EMPTY
        }
        return false
    }

    override fun elapsedRealtime(): Long {
        // Time since boot, deep sleep included, so intervals are not affected by wall-clock
        // changes.
        return SystemClock.elapsedRealtime()
    }

    /**
     * Any key other than an XChaChaKey throws ClassCastException. The raw key bytes are copied
     * into the proto, and the encoded proto is wrapped with the XChaCha20Poly1305 type URL, the
     * prefix for the key's variant and its id requirement.
     */
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: CryptoKey): KeySerialization {
        val xChaChaKey = key as XChaChaKey
        val serializer = XChaChaProtoSerialization.SERIALIZER
        val builder = XChaChaKeyProto.newBuilder()
        val bytes = (xChaChaKey.keyMaterial.bytes as SecretKeyBytes).toByteArray()
        val keyValue = ProtoBytes.copyOf(0, bytes, bytes.size)
        // copyOnWrite must come before writing to builder.instance so the edit lands on the
        // builder's own message; the same pattern repeats in createKeyData.
        builder.copyOnWrite()
        (builder.instance as XChaChaKeyProto).setKeyValue(keyValue)
        return KeySerialization.create(
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
            (builder.build() as XChaChaKeyProto).toByteString(),
            3,
            XChaChaProtoSerialization.toOutputPrefix(xChaChaKey.parameters.variant),
            xChaChaKey.idRequirement
        )
    }

    /**
     * Only LoadedContent is changed, and other content is returned as is. Loaded content is always
     * copied, but its action is rebuilt only when it is an ActionItem.
     */
    fun buildRequest(model: TileModel): ContentState {
        var content = model.content
        if (content is LoadedContent) {
            val loaded = content
            var action = loaded.action
            if (action is ActionItem) {
                val primaryEnabled = model.primaryEnabled
                val selected = model.selected
                // The click is chosen in order: primaryEnabled wins with handler 0; next comes
                // customClick when it is enabled, the tile is not selected and the source is a
                // PlayableSource; otherwise handler 1. For example, custom click enabled on a
                // selected tile gives handler 1.
                val onClick: Function0<*> = if (primaryEnabled) {
                    TileClickHandler(model, 0)
                } else if (model.customClickEnabled && !selected && model.source is PlayableSource) {
                    model.customClick
                } else {
                    TileClickHandler(model, 1)
                }
                action.toggle.javaClass
                // The chosen click doubles as the toggle callback, with selected as its state.
                val toggle = ToggleState(onClick, selected)
                val locked = model.locked
                val showsExtraAction = model.showsExtraAction
                val extraAction = model.extraAction
                // A locked tile shows only the locked icon and drops the extra action. An unlocked
                // one shows a default icon, plus the extra action when showsExtraAction is set.
                val entries = if (locked) {
                    ListFactory.of(arrayOf(ActionEntry(IconSet.LOCKED)))
                } else {
                    val list = ArrayList<Any?>()
                    list.add(ActionEntry(DefaultIcon()))
                    if (showsExtraAction) {
                        list.add(ExtraActionEntry(extraAction))
                    }
                    ListFactory.copyOf(list)
                }
                action = ActionItem.copyDefault(action, entries, onClick, null, toggle, false, 83)
            }
            content = LoadedContent.copyDefault(loaded, null, null, action, 7)
        }
        return content
    }

    /**
     * The type URL is checked first. Then the proto is parsed and the key is built from the mapped
     * prefix type, the raw key bytes and the id requirement, which may be null.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: KeySerialization): CryptoKey? {
        val serializer = MultipleTypesDelegate.SERIALIZER
        if ((serialization.typeUrl as String) == "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            try {
                val value = serialization.value as ProtoBytes
                val registry = ExtensionRegistry.INSTANCE
                val limit = ProtoConstants.DEFAULT_LIMIT
                val keyProto = ChaChaKeyProto.parseFrom(value, ExtensionRegistry.DEFAULT)
                // Only version 0 keys are accepted. A parse failure is logged and throws, and a
                // wrong type URL yields null after it is rejected.
                if (keyProto.getVersion() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                return ChaChaKeyFactory.create(
                    MultipleTypesDelegate.toOutputPrefixType(serialization.outputPrefixType as PrefixTypeProto),
                    MultiplexedDelegate.fromBytes(keyProto.getKeyValue().toByteArray()),
                    serialization.idRequirement as Int?
                )
            } catch (e: zzavb) {
                DebugLogger.report("Parsing ChaCha20Poly1305Key failed")
                throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
            }
        }
        Failures.reject("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
        return null
    }

    override fun createFetcher(registry: LoaderRegistry): Loader {
        // Asks the registry for a Uri-to-InputStream loader and wraps it in a UriStreamLoader.
        return UriStreamLoader(registry.build(Uri::class.java, InputStream::class.java), 0)
    }

    @Throws(GeneralSecurityException::class)
    override fun createKeyData(parameters: KeyParameters): TypedHolder {
        // Only kind 26 takes the AES-CTR-HMAC branch. Every other kind casts parameters to
        // AesGcmParams, so other parameter types throw ClassCastException.
        when (kind.toInt()) {
            26 -> {
                val aesCtrHmac = parameters as AesCtrHmacParams
                val serializer = AesCtrHmacProtoSerialization.SERIALIZER
                val template = KeyTemplateProto.newBuilder()
                template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")
                val keyFormat = AesCtrHmacKeyFormatProto.newBuilder()
                val aesFormat = AesCtrKeyFormatProto.newBuilder()
                // Formats are built from the inside out: the IV size goes into the CTR params;
                // those and the AES key size go into the AES format; the HMAC params and key size
                // go into the HMAC format; both formats go into the combined format, whose bytes
                // become the template value.
                val aesParams = AesCtrParamsProto.newBuilder()
                val ivSize = aesCtrHmac.ivSize
                aesParams.copyOnWrite()
                (aesParams.instance as AesCtrParamsProto).setIvSize(ivSize)
                val builtAesParams = aesParams.build() as AesCtrParamsProto
                aesFormat.copyOnWrite()
                (aesFormat.instance as AesCtrKeyFormatProto).setParams(builtAesParams)
                val aesKeySize = aesCtrHmac.aesKeySize
                aesFormat.copyOnWrite()
                (aesFormat.instance as AesCtrKeyFormatProto).setKeySize(aesKeySize)
                val builtAesFormat = aesFormat.build() as AesCtrKeyFormatProto
                keyFormat.copyOnWrite()
                (keyFormat.instance as AesCtrHmacKeyFormatProto).setAesCtrKeyFormat(builtAesFormat)
                val hmacFormat = HmacKeyFormatProto.newBuilder()
                // The HMAC params are derived from the whole parameter object, not just the HMAC
                // key size.
                val hmacParams = AesCtrHmacProtoSerialization.toHmacParams(aesCtrHmac)
                hmacFormat.copyOnWrite()
                (hmacFormat.instance as HmacKeyFormatProto).setParams(hmacParams)
                val hmacKeySize = aesCtrHmac.hmacKeySize
                hmacFormat.copyOnWrite()
                (hmacFormat.instance as HmacKeyFormatProto).setKeySize(hmacKeySize)
                val builtHmacFormat = hmacFormat.build() as HmacKeyFormatProto
                keyFormat.copyOnWrite()
                (keyFormat.instance as AesCtrHmacKeyFormatProto).setHmacKeyFormat(builtHmacFormat)
                template.setValue((keyFormat.build() as AesCtrHmacKeyFormatProto).toByteString())
                // The output prefix follows the parameters' variant, the same mapping serializeKey
                // uses for its own key type.
                template.setOutputPrefixType(AesCtrHmacProtoSerialization.toOutputPrefix(aesCtrHmac.variant))
                return TypedHolder.fromSession(template.build() as KeyTemplateProto)
            }
            else -> {
                val aesGcm = parameters as AesGcmParams
                val serializer = AesGcmProtoSerialization.SERIALIZER
                val template = KeyTemplateProto.newBuilder()
                template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
                val keyFormat = AesGcmKeyFormatProto.newBuilder()
                // The GCM format carries only the key size taken from the parameters.
                val keySize = aesGcm.keySize
                keyFormat.copyOnWrite()
                (keyFormat.instance as AesGcmKeyFormatProto).setKeySize(keySize)
                template.setValue((keyFormat.build() as AesGcmKeyFormatProto).toByteString())
                template.setOutputPrefixType(AesGcmProtoSerialization.toOutputPrefix(aesGcm.variant))
                return TypedHolder.fromSession(template.build() as KeyTemplateProto)
            }
        }
    }

    /**
     * Shared instances differ only in kind, which decides the createKeyData branch and map's
     * behaviour.
     */
    companion object {

        /**
         * Kind 26 is the only kind that selects the AES-CTR-HMAC template in createKeyData.
         */
        @JvmField
        val AES_CTR_HMAC = MultiTypeHandler(26.toByte())

        /**
         * Kind 27 takes the AES-GCM branch of createKeyData.
         */
        @JvmField
        val AES_GCM = MultiTypeHandler(27.toByte())

        @JvmField
        val CHACHA20_POLY1305 = MultiTypeHandler(28.toByte())

        @JvmField
        val XCHACHA20_POLY1305 = MultiTypeHandler(29.toByte())

        /**
         * Unavailable wins over any type. Start-over types pass all three flags on, live and
         * channel types compute isLive, and any other type string is treated as video on demand.
         */
        @JvmStatic
        fun toPlaybackState(info: StreamInfo): PlaybackState {
            val unavailable = info.isUnavailable
            val onNow = info.onNow
            val tooEarly = info.tooEarly
            val onAir = info.onAir
            if (unavailable) {
                return UnavailableState(onAir)
            }
            when (info.type) {
                "START_OVER", "START_OVER_ON_NOW" -> {
                    return StartOverState(onAir, tooEarly, onNow)
                }
                "LIVE", "CHANNEL" -> {
                    // For example, onAir true with onNow false gives isLive false, while onAir
                    // false gives true whatever onNow is.
                    val isLive = !onAir || onNow
                    return LiveState(onAir, tooEarly, isLive)
                }
                else -> {
                    return SetVod(onAir)
                }
            }
        }
    }
}
