/*
 * Gathers many small single-method interfaces into one class, and the byte kind picks what map
 * does: it turns row, consent, content, playlist, rating and button-variant values into UI models
 * or metadata. The other overrides allocate and recycle bitmaps, read timeline durations, divide
 * packed float pairs and find the OpenSSL socket class behind an SSL socket. The companion holds
 * Base64, hex and UTF-8 decoders into ByteSequence, plus converters that map calls, such as
 * toContentRating, mapAdEvent and indexDelta, which the playlist branch uses to measure how far
 * entries moved.
 */
package unnamed

import android.graphics.Bitmap
import bolt.service.cms.models.ContentRestrictionLevelNet
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Article
import com.veltavo.plus.cms.content.domain.models.Avatar
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.PrimaryContent
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import javax.net.ssl.SSLSocket
import kotlin.text.Charsets

/**
 * kind is fixed at construction, and only map reads it; every other override behaves the same for
 * all kinds.
 */
class ValueMapper2(
    @JvmField val kind: Byte,
) : SocketAdapterFactory,
    Mapper2,
    BitmapStore,
    ScaleRatio,
    FactoryProvider,
    ValueConsumer,
    ValueCombiner,
    DurationSource {

    /**
     * Keeps only the second value and ignores the first.
     */
    override fun apply(t: Any, u: Any): Any = u

    override fun recycleBitmap(bitmap: Bitmap?) {
        // A null bitmap fails the non-null assertion with NullPointerException instead of being
        // skipped.
        bitmap!!.recycle()
    }

    /**
     * Gives the item's offset, or null when the item is not a TimedItem.
     */
    override fun extractDuration(item: TimelineItem?) = (item as? TimedItem)?.offset

    /**
     * Gives the end position, offset plus length: offset 5 with length 10 yields 15. Items that
     * are not TimedItem yield null.
     */
    override fun sumDuration(item: TimelineItem?) = (item as? TimedItem)?.let { it.length + it.offset }

    override fun onTrimLevel(trimLevel: Int) {
    }

    override fun onCleared() {
    }

    /**
     * Always allocates a fresh bitmap of the requested size and config.
     */
    override fun createBitmapCopy(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * The diskCache argument is not used, so the factory is the same for every cache.
     */
    override fun newFactory(diskCache: DiskCache): ItemFactory =
        CachingItemFactory(CacheCallbacks(10.toByte()), 0.toByte())

    override fun accept(t: Any?) {
        // Has no effect beyond the cast, which throws ClassCastException for anything that is not
        // a ConsumedEvent.
        t as ConsumedEvent
    }

    /**
     * Allocates a new bitmap at exactly the maximum size given, with no reuse.
     */
    override fun obtainBitmap(maxWidth: Int, maxHeight: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(maxWidth, maxHeight, config)
    }

    // Both longs pack two floats (high and low 32 bits); divides l2 by l1 component-wise.
    override fun divideRatio(l1: Long, l2: Long): Long {
        // Each half is turned back into a float from its 32 raw bits. Example: l1 packing (2.0,
        // 4.0) and l2 packing (6.0, 8.0) gives (3.0, 2.0). A zero divisor gives Infinity or NaN,
        // not an exception.
        val x = l1 shr 32
        val x1 = l1 and 0xFFFFFFFFL
        val x2 = l2 shr 32
        val x3 = l2 and 0xFFFFFFFFL
        val x4 = Float.fromBits(x2.toInt()) / Float.fromBits(x.toInt())
        val x5 = Float.fromBits(x3.toInt()) / Float.fromBits(x1.toInt())
        val l3 = x4.toRawBits().toLong() shl 32
        val result = l3 or (x5.toRawBits().toLong() and 0xFFFFFFFFL)
        val current = ScaleFactorHolder.value
        return result
    }

    override fun isConscryptSocket(socket: SSLSocket): Boolean {
        // The check is a case-sensitive prefix match on the runtime class name, so subclasses in
        // other packages do not match.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    @Throws(NoSuchMethodException::class)
    override fun getOpenSslSocket(sslSocket: SSLSocket): SslSocketAdapter? {
        // Walks up the superclass chain from the socket's own class until it reaches a class whose
        // simple name is OpenSSLSocketImpl, and wraps that class.
        var cls: Class<*>? = sslSocket.javaClass
        val startClass = cls
        while (cls!!.simpleName != "OpenSSLSocketImpl") {
            // When the chain runs out, Failures.illegalState is called with the starting class in
            // the message, and null is returned if that call comes back.
            cls = cls.superclass ?: return null.also {
                Failures.illegalState(Texts.prefixed(startClass, "No OpenSSLSocketImpl superclass of socket of type "))
            }
        }
        return OpenSslSocketAdapter(cls)
    }

    /**
     * Each branch casts value to the type it expects, so a value of the wrong type fails with
     * ClassCastException.
     */
    override fun map(value: Any?): Any? {
        return when (this.kind) {
            2.toByte() -> {
                val row = value as RowModel
                val visible = row.visible
                val checked = row.checked
                val slot: RowSlot
                // A hidden row collapses to the shared empty slot. A visible row carries the
                // checked state into both the image and the toggle, with callbacks of kind 0 for
                // toggling and kind 1 for clicking.
                if (!visible) {
                    slot = RowSlots.empty
                } else {
                    val title = row.title
                    val image = RowImage(row.imageUrl, row.subtitle, checked)
                    val leading = IconSlot(image)
                    val trailing = ImmutableLists.of(IconSlot(ChevronIcon.instance))
                    val toggleCallbacks = RowCallbacks(row, 0.toByte())
                    val toggle = ToggleState(toggleCallbacks, checked)
                    val clickCallbacks = RowCallbacks(row, 1.toByte())
                    slot = TitledRow(title, leading, trailing, clickCallbacks, null, toggle, 80)
                }
                slot
            }

            4.toByte() -> (value as AdPlaybackEvent).mapAdEvent()

            5.toByte() -> {
                ValueChecks.inspect(value)
                throw NullPointerException()
            }

            6.toByte() -> {
                // Only the type is checked; every LabelSource maps to LabelOnly.
                value as LabelSource
                LabelStyle.LabelOnly
            }

            9.toByte() -> {
                val holder = value as ContentHolder
                // A missing primary content matches none of the types and falls to OtherKind.
                val content = (holder.primaryContent() as PrimaryContent?)?.content

                when (content) {
                    is Show -> ShowKind.instance
                    is Video -> VideoKind.instance
                    is Channel -> ChannelKind.instance
                    is Taxonomy -> TaxonomyKind.instance
                    is Article -> ArticleKind.instance
                    is Link -> LinkKind.instance
                    is Airing -> AiringKind.instance
                    is Avatar -> AvatarKind.instance
                    else -> OtherKind.instance
                }
            }

            // Wraps the consent flags in a one-entry map keyed consentManagementMetadata.
            13.toByte() -> (value as AdSdkConsent).toConsentMetadata()

            14.toByte() -> {
                val row = value as SignInRow
                val method = row.method
                val signedIn = row.signedIn
                // An email method with a non-empty address gives EmailRow when signed in,
                // otherwise an editable row flagged when EmailChecks reports any problem. An empty
                // address falls through to EmptyRow.
                if (method is EmailSignIn) {
                    val email = method.email
                    val name = method.name
                    if (email.length != 0) {
                        if (signedIn) {
                            return EmailRow(email, name)
                        }
                        val hasProblems = !EmailChecks.problems(email).isEmpty()
                        return EditableEmailRow(email, name, hasProblems)
                    }
                } else {
                    // For a provider, a connected account gives the provider icon when signed in
                    // and ConnectRow otherwise. A disconnected account gives the warning icon
                    // whatever the sign-in state.
                    if (method is ProviderSignIn) {
                        val account = method.account
                        val icon = ProviderIcon.instance
                        if (account is ConnectedAccount) {
                            if (signedIn) {
                                return IconSlot(icon)
                            }
                            return ConnectRow()
                        }
                        if (account is DisconnectedAccount) {
                            return IconSlot(WarningIcon.instance)
                        }
                        Failures.noWhenBranchMatched()
                        return null
                    }
                    // NoSignIn reaches EmptyRow, and any other method type ends in
                    // noWhenBranchMatched and null.
                    if (method !is NoSignIn) {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
                EmptyRow.instance
            }

            15.toByte() -> {
                value as DeferredValue
                throw NullPointerException()
            }

            16.toByte() -> {
                value as ListRequest
                EmptyListResult()
            }

            21.toByte() -> {
                val flags = value as ConsentFlags
                val tc = flags.tc
                val tpv = flags.tpv
                val pfc = flags.pfc
                // Example: tc=true, pfc=false, tpv=false gives consentGiven false, trackingAllowed
                // true and sharingAllowed false. With tpv=true alone, all three are true.
                val consentGiven: Boolean = pfc || tpv
                val trackingAllowed = tc || (!pfc && tpv)
                val sharingAllowed = tpv || (tc && pfc)

                val consent = AdSdkConsent(
                    pfc,
                    consentGiven,
                    trackingAllowed,
                    sharingAllowed
                )
                // The result is logged at debug level under the AdTechSdk tag before it is
                // returned.
                val logger = Logs.logger
                logger.tag("AdTechSdk")
                logger.debug(
                    "Created Consent Management object for AdSdk from CMP flags, assuming flag defaults = false (for mobile client); with tpv=$tpv, tc=$tc, pfc=$pfc; iabUsPrivacy=null=, iabTCF=null; result = $consent"
                )
                consent
            }

            22.toByte() -> {
                val settings = (value as ConsentScreenState).settings

                (settings.entries as Iterable<*>).filter {
                    val type = (it as ConsentEntry).type
                    when {
                        type is RequiredConsent -> true
                        type is OptionalConsent -> settings.optionalEnabled && settings.optionalShown
                        type == HiddenConsent.instance -> false
                        else -> {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                    }
                }.map {
                    val entry = it as ConsentEntry
                    ConsentItem(entry.id, entry.label)
                }
            }

            // Kind 23 delegates to toContentRating in the companion.
            23.toByte() -> toContentRating(value as ContentRestrictionLevelNet)

            26.toByte() -> {
                val request = value as PlaylistInsertRequest
                val target = request.target
                val state = request.state
                val source = request.source
                val item = target.item
                val targetId = target.id
                val newEntry = PlaylistEntry(item, true)
                val entries = state.entries

                // Both searches use the original list with separators, so the two indexes can be
                // compared with each other but not with positions in the filtered list.
                val pinnedSeparatorIndex = entries.indexOfFirst { it.item is SeparatorItem && it.pinned }
                val targetIndex = entries.indexOfFirst { it.item.id == targetId }
                // Inserted right after the pinned separator when nothing between it and the target is pinned.
                val insertAfterSeparator = pinnedSeparatorIndex >= 0 && pinnedSeparatorIndex < targetIndex &&
                    entries.subList(pinnedSeparatorIndex + 1, targetIndex).none { it.pinned }

                // Separators are removed, and every entry before the first occurrence of the
                // target loses its pin. When the target is absent, all entries are unpinned.
                val withoutSeparators = entries.filter { it.item !is SeparatorItem }
                val firstTargetIndex = withoutSeparators.indexOfFirst { it.item.id == targetId }
                    .takeIf { it >= 0 } ?: withoutSeparators.size
                val unpinned = withoutSeparators.mapIndexed { index, entry ->
                    if (index < firstTargetIndex) PlaylistEntry.withPinned(entry, false) else entry
                }

                var insertIndex = 0
                // Without the separator case, the new entry goes in front of the target, or at the
                // start if the target is missing.
                if (!insertAfterSeparator) {
                    val index = unpinned.indexOfFirst { it.item.id == targetId }
                    if (index >= 0) {
                        insertIndex = index
                    }
                } else {
                    // pinnedSeparatorIndex is a position in the list that still had separators.
                    // With that separator removed, it lands on the entry that followed it,
                    // provided no separator came earlier.
                    insertIndex = pinnedSeparatorIndex
                }
                // The new entry goes in at insertIndex, ahead of the entries from insertIndex on.
                // Example: [A, B, T, C] with T at 2 gives [A, B, new, T,
                // C].
                val head = unpinned.take(insertIndex) + newEntry
                // indexDelta takes an ArrayList, which is why the joined list is cast.
                val reordered = (head + unpinned.drop(insertIndex)) as ArrayList<PlaylistEntry>
                // The anchor is the new item whenever a pinned separator exists, even if the
                // insert did not go after it, and the target otherwise.
                val anchorId = if (pinnedSeparatorIndex >= 0) item.id else targetId

                val change = if (insertAfterSeparator) {
                    PlaylistAppend(item.id, source)
                } else {
                    // The deltas compare new and old positions. In the [A, B, T, C] example, T
                    // moves from 2 to 3, so its delta is 1; with no pinned separator, the anchor
                    // is T and gets the same delta.
                    val targetDelta = entries.indexDelta(reordered, targetId)
                    val anchorDelta = entries.indexDelta(reordered, anchorId)
                    PlaylistMove(targetId, targetDelta, source, anchorId, anchorDelta)
                }
                // The state is copied with the change and an immutable copy of the reordered
                // entries, and the other positional arguments are null.
                PlaylistState.copyWith(
                    state, false, change, null, ImmutableLists.copyOf(reordered),
                    null, null, null, null, 8119
                )
            }

            // Lowercasing with Locale.ROOT makes "LOVE" match on any device locale, and any
            // unknown text maps to NoRating. A null value fails the cast.
            28.toByte() -> when ((value as String).lowercase(Locale.ROOT)) {
                "love" -> LoveRating.instance
                "like" -> LikeRating.instance
                "not_for_me" -> NotForMeRating.instance
                else -> NoRating.instance
            }

            else -> {
                // Every kind not listed above reaches this branch and treats value as a
                // ButtonVariant.
                val source = value as ButtonVariant

                // The three named variants share the accent tone brush and differ in colors, shape
                // and size, with only Tertiary using CompactSize. Any other variant gets default
                // colors, the neutral tone and standard shape and size.
                when (source) {
                    PrimaryVariant.instance -> {
                        val status = ButtonStyle(
                            PrimaryColors.value,
                            ToneBrush(AccentTone.value),
                            StandardShape.instance,
                            StandardSize.instance
                        )

                        status
                    }

                    SecondaryVariant.instance -> {
                        ButtonStyle(
                            SecondaryColors.value,
                            ToneBrush(AccentTone.value),
                            OutlinedShape.instance,
                            StandardSize.instance
                        )
                    }

                    TertiaryVariant.instance -> {
                        ButtonStyle(
                            TertiaryColors.value,
                            ToneBrush(AccentTone.value),
                            TextShape.instance,
                            CompactSize.instance
                        )
                    }

                    else -> {
                        val colors = DefaultColors.value
                        val brush = ToneBrush(NeutralTone.value)

                        ButtonStyle(
                            colors,
                            brush,
                            StandardShape.instance,
                            StandardSize.instance
                        )
                    }
                }
            }
        }
    }

    /**
     * The four consent flags are copied into the metadata record under a single fixed key.
     */
    fun AdSdkConsent.toConsentMetadata(): Map<String, ConsentManagementMetadata> {
        return mapOf(
            "consentManagementMetadata" to ConsentManagementMetadata(
                "",
                "",
                pfc,
                consentGiven,
                sharingAllowed,
                trackingAllowed
            )
        )
    }

    companion object {

        // Accepts both the standard and the URL-safe alphabet; trailing padding and whitespace are ignored.
        @JvmStatic
        fun decodeBase64(text: String): ByteSequence? {
            val alphabet = Base64Alphabet.base64
            // Trailing '=', CR, LF, space and tab are trimmed before decoding, so padding is never
            // parsed as data.
            var limit = text.length
            while (limit > 0) {
                val char = text[limit - 1]
                if (char != '=' && char != '\n' && char != '\r' && char != ' ' && char != '\t') {
                    break
                }
                limit--
            }
            // The output is sized for every remaining character at 6 bits, computed in Long to
            // avoid overflow. Example: 6 characters give 36 bits and a 4-byte array.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word: Int = 0
            var pos = 0
            while (pos < limit) {
                val c = text[pos]
                // A-Z map to 0-25, a-z to 26-51 and digits to 52-61. '+' and '-' both map to 62,
                // and '/' and '_' both map to 63.
                val bits: Int = when (c.code) {
                    in 65..90 -> c.code - 65
                    in 97..122 -> c.code - 97 + 26
                    in 48..57 -> c.code - 48 + 52
                    43, 45 -> 62
                    47, 95 -> 63
                    // Whitespace inside the text is skipped; pos is advanced here because continue
                    // bypasses the increment below.
                    10, 13, 32, 9 -> {
                        pos++
                        continue
                    }

                    else -> return null
                }

                // Bits older than the last four characters shift past bit 23, and the shr and
                // toByte extractions only look at bits 0-23, so they are harmlessly discarded.
                word = word shl 6 or bits

                inCount++

                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }

            // One leftover character holds only 6 bits, too few for a byte, so the input is
            // rejected. Two leftover characters (12 bits) are shifted up to give one byte, and
            // three (18 bits) give two.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                3 -> {
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // Interior whitespace makes the size estimate too large, so the array is trimmed to
            // the bytes actually written.
            val decoded = if (outCount == out.size) out else out.copyOf(outCount)

            return ByteSequence(decoded)
        }

        @JvmStatic
        fun is8Hex(text: String): ByteSequence? {
            // An odd length cannot form whole bytes; it is reported through illegalArgument, and
            // null is returned.
            if (text.length % 2 != 0) {
                ArgumentErrors.illegalArgument("Unexpected hex string: $text")
                return null
            }
            val byteLen = text.length / 2
            val result = ByteArray(byteLen)

            for (i in 0 until byteLen) {
                val index = i * 2
                // The first digit of each pair supplies the upper four bits of the byte and the
                // second the lower four.
                val high = AccountState.hexDigit(text[index]) shl 4
                val low = AccountState.hexDigit(text[index + 1])
                result[i] = (high + low).toByte()
            }

            return ByteSequence(result)
        }

        @JvmStatic
        fun is1Utf(text: String): ByteSequence = ByteSequence(text.toByteArray(Charsets.UTF_8)).apply {
            utf8 = text
        }

        @JvmStatic
        fun toContentRating(value: ContentRestrictionLevelNet): ContentRating {
            // Null network fields become empty strings or an empty list, so ContentRating is never
            // given null.
            return ContentRating(
                id = value.id ?: "",
                name = value.name ?: "",
                description = value.description ?: "",
                ratingCodes = value.ratingCodes ?: emptyList(),
                badgeDescriptor = value.badgeDescriptor ?: ""
            )
        }

        @JvmStatic
        fun AdPlaybackEvent.mapAdEvent(): AdEventType? {
            // Seven ad event types map one to one, and any other event goes through
            // noWhenBranchMatched and yields null.
            return when (this) {
                is AdClicked -> AdClickedType.instance
                is AdBreakStarted -> AdBreakStartedType.instance
                is AdBreakEnded -> AdBreakEndedType.instance
                is AdStarted -> AdStartedType.instance
                is AdCompleted -> AdCompletedType.instance
                is AdProgress -> AdProgressType.instance
                is AdSkipped -> AdSkippedType.instance
                else -> {
                    Failures.noWhenBranchMatched()
                    null
                }
            }
        }

        @JvmStatic
        fun Map<*, *>.copyMetadataMap(): LinkedHashMap<Any?, MetadataValue> {
            // A LinkedHashMap keeps the source's iteration order, and keys are copied unchanged.
            // Every value must be StoredMetadata, or the cast throws.
            val result = LinkedHashMap<Any?, MetadataValue>(size)
            for ((key, raw) in entries) {
                val metadata = raw as StoredMetadata
                result[key] = MetadataValue(
                    metadata.name,
                    metadata.label,
                    metadata.type,
                    metadata.source,
                    metadata.timestamp,
                    metadata.version
                )
            }
            return result
        }

        @JvmStatic
        fun List<PlaylistEntry>.indexDelta(list: ArrayList<PlaylistEntry>, itemId: String): Int {
            var removeIndex: Int? = list.indexOfFirst { it.item.id == itemId }.let { index ->
                if (index >= 0) index else null
            }
            if (removeIndex == null) removeIndex = -1
            var insertIndex: Int? = indexOfFirst { it.item.id == itemId }.let { index ->
                if (index >= 0) index else null
            }
            if (insertIndex == null) insertIndex = -1
            return removeIndex - insertIndex
        }
    }
}
