// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.Base64
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.veltavo.gi.api.ui.rememberLauncherElevatedSessionFlow
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.a
import java.io.Closeable
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.serialization.SerializationException

/**
 * Instances carry no state of their own; the two label hooks return null unless a subclass
 * overrides them. All other behaviour lives in the companion object as static helpers:
 * serialization name lookup, bit-stream skipping, modifier chaining, style tables, and composable
 * functions. Each composable opens a restart group, builds change flags, runs or skips its body,
 * and then attaches a recompose block to the scope returned by endRestartGroup.
 */
abstract class ComposeSupport {

    open fun primaryLabel(): String? {
        return null
    }

    open fun secondaryLabel(): String? {
        return null
    }

    companion object {
        /**
         * Static and mutable, and null until some caller assigns it, so every reader has to check
         * for null first.
         */
        @JvmField
        var executor: ExecutorService? = null

        const val DEFAULT_VALUE: Int = 0

        /**
         * A single shared instance exposed for callers that need a common monitor to synchronize
         * on.
         */
        @JvmField
        val lock: Any = Any()

        @JvmField
        val defaultComposable: ComposableBlock

        @JvmField
        val namesMapKey: DescriptorCacheKey

        @JvmField
        val testTagsAsResourceId: SemanticsKey

        @JvmField
        val accessibilityClassName: SemanticsKey

        @JvmField
        val credentialRequest: SemanticsKey

        @JvmField
        val baseModifierLambda: ModifierLambdas

        @JvmField
        val innerModifierLambda: ModifierLambdas

        @JvmField
        val outerModifierLambda: InsetLambdas

        /**
         * Runs once, when the companion is first loaded, so every caller shares the same key and
         * lambda instances. That identity matters: namesMapKey is used as a map key in
         * findElementIndex, and the modifier helpers below reuse these lambda holders on every
         * call. The byte arguments are passed to the holder constructors unchanged.
         */
        init {
            val slotLambda = SlotLambdas(23.toByte())
            defaultComposable = ComposableBlock(-1902016133, slotLambda, false)
            namesMapKey = DescriptorCacheKey(1.toByte())
            testTagsAsResourceId = SemanticsKey("TestTagsAsResourceId", false, SemanticsMergePolicies(12.toByte()))
            val classNameMerge = SemanticsMergePolicies(4.toByte())
            accessibilityClassName = SemanticsKey("AccessibilityClassName", true, classNameMerge)
            credentialRequest = SemanticsKey("CredentialRequest", false, SemanticsMergePolicies(13.toByte()))
            baseModifierLambda = ModifierLambdas(28.toByte())
            innerModifierLambda = ModifierLambdas(29.toByte())
            outerModifierLambda = InsetLambdas(0.toByte())
        }

        @JvmStatic
        fun findApplication(context: Context?): Application? {
            // An Application passed in directly is returned at once. Otherwise each ContextWrapper
            // layer is unwrapped through baseContext until an Application appears. A context that
            // is neither, including null, ends the loop at once. When the chain runs out,
            // ErrorHelpers.failWith receives the original context, and the method returns null if
            // that call comes back.
            if (context is Application) {
                return context
            }
            var current = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            ErrorHelpers.failWith(context, "Could not find an Application in the given context: ")
            return null
        }

        @JvmStatic
        fun sharedClientOrNull(context: Context): SharedClient? {
            // A status of 0 is ConnectionResult.SUCCESS. Only then is the shared client probed.
            // Any exception from the probe is swallowed and leaves usable false, so the method
            // returns null instead of throwing. When the probe succeeds, getSharedInstance is
            // called again to produce the return value.
            val status = GoogleApiAvailability.e.isGooglePlayServicesAvailable(context, a.a)
            var usable = false
            val available = status == 0
            if (available) {
                try {
                    SharedClient.getSharedInstance(context)
                    usable = available
                } catch (e: Exception) {
                }
            } else {
                usable = available
            }
            if (usable) {
                return SharedClient.getSharedInstance(context)
            }
            return null
        }

        @JvmStatic
        fun findElementIndex(descriptor: DescriptorInfo, json: JsonFormat, name: String): Int {
            checkDescriptorKind(json, descriptor)
            val index = descriptor.elementIndex(name)
            if (index != -3 || !json.configuration.useAlternativeNames) {
                return index
            }
            // The cache has two levels. schemaCache.map maps each descriptor to its own
            // ConcurrentHashMap, and inside that map namesMapKey maps to the alternative-name map.
            // The builder object is created on every call that reaches this point, but it is only
            // invoked when the map is missing.
            val cache = json.schemaCache
            val builder = NameMapBuilder(descriptor, json, 28.toByte())
            val maps = cache.map as ConcurrentHashMap<Any?, Any?>
            val perDescriptor = maps[descriptor] as Map<*, *>?
            val key = namesMapKey
            var names: Any? = null
            val cached = if (perDescriptor != null) perDescriptor[key] else null
            if (cached != null) {
                names = cached
            }
            // On a miss the names map is built and stored. If the descriptor has no inner map yet,
            // one is created with capacity 2. The read and the store are separate steps, so two
            // callers that miss at the same time may both build the map, and the later store
            // replaces the earlier one.
            if (names == null) {
                names = builder.invoke()
                var stored = maps[descriptor]
                if (stored == null) {
                    stored = ConcurrentHashMap<Any?, Any?>(2)
                    maps[descriptor] = stored
                }
                (stored as MutableMap<Any?, Any?>)[key] = names
            }
            // A name that is absent from the alternative-name map still yields -3, the same
            // sentinel as the direct lookup, so callers see a single not-found value. For example,
            // if "id" is not a declared element but is listed as an alternative name for index 2,
            // the method returns 2.
            val found = (names as Map<*, *>)[name] as Int?
            if (found != null) {
                return found
            }
            return -3
        }

        @JvmStatic
        fun requireElementIndex(descriptor: DescriptorInfo, json: JsonFormat, name: String, suffix: String?): Int {
            // Turns the -3 sentinel into a SerializationException that names the descriptor's
            // serial name and the missing element. suffix is appended as given; a null suffix
            // appears in the message as the text "null", through string concatenation.
            val index = findElementIndex(descriptor, json, name)
            if (index == -3) {
                throw SerializationException(descriptor.serialName() + " does not contain element with name '" + name + "'" + suffix)
            }
            return index
        }

        @JvmStatic
        fun ignoresUnknownKeys(json: JsonFormat, descriptor: DescriptorInfo): Boolean {
            // The format-wide ignoreUnknownKeys setting takes precedence: when it is true, the
            // annotations are never examined. Otherwise the descriptor opts in by carrying an
            // IgnoreUnknownKeysMarker annotation. An empty annotation collection returns false
            // without iterating, and so does a scan that finds no marker.
            if (!json.configuration.ignoreUnknownKeys) {
                val annotations = descriptor.annotations as Iterable<*>
                if (annotations !is Collection<*> || !annotations.isEmpty()) {
                    for (annotation in annotations) {
                        if (annotation is IgnoreUnknownKeysMarker) {
                            return true
                        }
                    }
                    return false
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun withInnerLambda(modifier: ModifierChain): ModifierChain {
            // Appends, rather than prepends, an element that holds the shared innerModifierLambda.
            // withOuterLambda and withBaseLambda follow the same pattern with their own shared
            // lambdas, so the order of the calls decides the order of the elements in the chain.
            return modifier.then(ModifierLambdaElement(innerModifierLambda))
        }

        @JvmStatic
        fun wrapArray(values: Array<Any?>): ArrayWrapper {
            return ArrayWrapper(values)
        }

        @JvmStatic
        fun checkDescriptorKind(json: JsonFormat, descriptor: DescriptorInfo) {
            // The result of the comparison is not used.
            descriptor.kind == StructureKindValues.classKind
        }

        @JvmStatic
        fun withOuterLambda(modifier: ModifierChain): ModifierChain {
            return modifier.then(ModifierLambdaElement(outerModifierLambda))
        }

        @JvmStatic
        fun readVariableBits(reader: BitReader, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // In Int arithmetic, 1 shl n is only meaningful for n below 32, hence the limit of 31.
            // The checkedAdd call covers an upper bound on the total the method can build,
            // firstMax + secondMax + 2^thirdBits, before any bit is consumed.
            Checks.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            val firstMax = (1 shl firstBits) - 1
            val secondMax = (1 shl secondBits) - 1
            SafeMath.checkedAdd(SafeMath.checkedAdd(firstMax, secondMax), 1 shl thirdBits)
            if (reader.bitsLeft() >= firstBits) {
                var value = reader.readBits(firstBits)
                if (value == firstMax) {
                    if (reader.bitsLeft() < secondBits) {
                        return -1
                    }
                    val second = reader.readBits(secondBits)
                    value += second
                    if (second == secondMax) {
                        if (reader.bitsLeft() < thirdBits) {
                            return -1
                        }
                        return reader.readBits(thirdBits) + value
                    }
                }
                return value
            }
            return -1
        }

        @JvmStatic
        fun skipOptionalFields(reader: BitReader) {
            reader.skipBits(3)
            reader.skipBits(8)
            val hasFirst = reader.readBit()
            val hasSecond = reader.readBit()
            if (hasFirst) {
                reader.skipBits(5)
            }
            if (hasSecond) {
                reader.skipBits(6)
            }
        }

        @JvmStatic
        fun skipAuxiliaryData(reader: BitReader) {
            val mode = reader.readBits(2)
            var angleBits = 6
            if (mode == 0) {
                reader.skipBits(6)
                return
            }
            var indexBits = 5
            val count = readVariableBits(reader, 5, 8, 16) + 1
            // Mode 1 entries have a fixed width: a count of 4 skips 28 bits.
            if (mode == 1) {
                reader.skipBits(count * 7)
                return
            }
            // Mode 2 entries vary in width. The fine flag picks the field sizes. Fine gives scale
            // 1 with a 7-bit index field and an 8-bit angle field. Otherwise the scale is 5 with
            // 5-bit and 6-bit fields, so a coarse angle field of 36 gives an angle of 180.
            if (mode == 2) {
                val fine = reader.readBit()
                val scale = if (fine) 1 else 5
                if (fine) {
                    indexBits = 7
                }
                if (fine) {
                    angleBits = 8
                }
                var entry = 0
                while (entry < count) {
                    var angle: Int
                    // A set leading bit marks a short entry of 7 bits whose angle counts as 0.
                    // Otherwise a 2-bit value of 3 brings an index field, which is read only in
                    // that case because && short-circuits, plus one extra bit if the scaled index
                    // is nonzero. The angle field comes next; one more bit is skipped for angles
                    // other than 0 and 180, and a final bit is always skipped.
                    if (reader.readBit()) {
                        reader.skipBits(7)
                        angle = 0
                    } else {
                        if (reader.readBits(2) == 3 && reader.readBits(indexBits) * scale != 0) {
                            reader.skipBit()
                        }
                        angle = reader.readBits(angleBits) * scale
                        if (angle != 0 && angle != 180) {
                            reader.skipBit()
                        }
                        reader.skipBit()
                    }
                    // An extra flag here means the next entry is covered as well.
                    if (angle != 0 && angle != 180 && reader.readBit()) {
                        // Angles of exactly 0 or 180 never read the flag, so they always advance
                        // by a single entry. With the flag set, the loop advances by two. entry
                        // may then pass count, and that still ends the loop.
                        entry++
                    }
                    entry++
                }
            }
        }

        @JvmStatic
        fun withBaseLambda(modifier: ModifierChain): ModifierChain {
            return modifier.then(ModifierLambdaElement(baseModifierLambda))
        }

        @JvmStatic
        fun transformedFlow(source: SourceFlow?, block: FlowBlock?): LambdaFlow {
            val transform = FlowTransformLambdas(source, block, null, 19.toByte())
            return LambdaFlow(transform)
        }

        /**
         * Each argument owns a slot in changed. modifier uses bits 1-2 (mask 6), style 0x30,
         * colorScheme 0x180, and so on in three-bit steps up to content at 0x30000000; bit 0 is a
         * force flag. A slot whose two low bits are zero is unknown, so the composer is asked and
         * the slot gets 4 (changed) or 2 (unchanged), shifted into place. contentPadding and
         * extras are marked unchanged without asking, and enabled gets both bits.
         */
        @JvmStatic
        fun buttonTile(
            modifier: ModifierChain,
            style: TileStyle,
            colorScheme: TileColorScheme,
            decoration: TileDecoration?,
            contentPadding: ContentPadding?,
            enabled: Boolean,
            contentDescription: String?,
            extras: TileExtras?,
            onClick: Function0<*>,
            content: ComposableBlock?,
            composerHandle: ComposerHandle,
            changed: Int,
            defaults: Int,
        ) {
            var enabledValue = enabled
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(-507402418)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(style.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(colorScheme.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(decoration)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            var flags = 0x30000 or dirty
            val descriptionDefault = defaults and 0x40
            var description: String?
            if (descriptionDefault != 0) {
                flags = 0x1b0000 or dirty
                description = contentDescription
            } else if ((0x180000 and changed) == 0) {
                description = contentDescription
                flags = flags or (if (composer.changed(contentDescription)) 1048576 else 524288)
            } else {
                description = contentDescription
            }
            if ((0xc00000 and changed) == 0) {
                flags = flags or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(content)) 536870912 else 268435456)
            }
            val padding: ContentPadding?
            val tileExtras: TileExtras?
            if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
                composer.startDefaults()
                val effectiveFlags: Int
                // Bit 0 of changed, with defaults still valid, means the previous default values
                // can be reused. In that case the defaults block is skipped and the arguments are
                // used as passed. Otherwise the defaults are evaluated, and the description is
                // cleared only when its defaults bit 0x40 is set.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // The mask clears the contentPadding slot (bits 13-15) and the extras slot
                    // (bits 22-24), because both values can be replaced by defaults and their
                    // earlier flags would no longer describe them.
                    effectiveFlags = flags and 0xfe3f1fff.toInt()
                    tileExtras = extras
                    padding = contentPadding
                } else {
                    val defaultPadding = TileDefaults.paddingFor(style, composer)
                    description = if (descriptionDefault != 0) null else description
                    effectiveFlags = flags and 0xfe3f1fff.toInt()
                    tileExtras = TileExtraDefaults.standard
                    padding = defaultPadding
                    enabledValue = true
                }
                composer.endDefaults()
                val remembered = composer.rememberedValue()
                // The interaction tracker is kept across recompositions in the remembered slot.
                // EMPTY means nothing has been remembered at this position yet.
                val interactionTracker = (if (remembered === ComposerConstants.EMPTY) ComposeHelpers.createInteractionTracker(composer) else remembered) as InteractionTracker
                val interactionState = InteractionHelpers.collectInteractionState(interactionTracker, composer, 6)
                val hovered = interactionState.hovered
                val pressed = interactionState.pressed
                // Pressed takes priority over hovered and focused. A pressed tile gives PRESSED, a
                // hovered or focused tile gives HOVERED, and a tile with none of these gives
                // DEFAULT.
                val interactionValue = StateHelpers.rememberUpdatedState(
                    if (pressed) TileInteraction.PRESSED else if (!hovered && !interactionState.focused) TileInteraction.DEFAULT else TileInteraction.HOVERED,
                    composer,
                )
                val contentScope = TileContentScope(interactionTracker, interactionState, interactionValue)
                val currentInteraction = interactionValue.value as TileInteraction
                val ordinal = style.ordinal
                // Style ordinals 0 and 1 take the medium standard corners, 2 and 3 the small
                // corners, and 4 the pill shape. Any other ordinal throws through
                // ComposeErrors.unexpectedBranch. Each case opens its own keyed replace group, so
                // a change of style shows up as a different group.
                val shape: CornerShape
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        if (ordinal != 4) {
                            throw ComposeErrors.unexpectedBranch(composer, -860470484, false)
                        }
                        composer.startReplaceGroup(-860463050)
                        shape = (composer.consume(ThemeLocals.localShapes) as ShapeSet).button.pill.shape
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-860464935)
                        shape = (composer.consume(ThemeLocals.localShapes) as ShapeSet).button.standard.corners.small
                        composer.endGroup(false)
                    }
                } else {
                    composer.startReplaceGroup(-860467684)
                    shape = (composer.consume(ThemeLocals.localShapes) as ShapeSet).button.standard.corners.medium
                    composer.endGroup(false)
                }
                // Only a hovered, non-pressed tile whose style is not SLIM gets a color from the
                // scheme. SLIM, pressed and idle tiles use ColorValues.unspecified. The empty
                // replace groups still give each branch its own group key.
                val background: Long
                if (style == TileStyle.SLIM) {
                    composer.startReplaceGroup(871120886)
                    composer.endGroup(false)
                    background = ColorValues.unspecified
                } else if (pressed) {
                    composer.startReplaceGroup(871122550)
                    composer.endGroup(false)
                    background = ColorValues.unspecified
                } else if (hovered) {
                    composer.startReplaceGroup(871124057)
                    background = TileColors.backgroundColor(colorScheme, TileInteraction.HOVERED, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(871126102)
                    composer.endGroup(false)
                    background = ColorValues.unspecified
                }
                val wrappedContent = ComposableLambdas.rememberLambda(-1866276676, ContentLambdas(content, contentScope, 3.toByte()), composer)
                // Repacks the flags into the slots of tileSurface's own parameter order, which
                // inserts interactionTracker and currentInteraction and adds shape and background.
                // For example, colorScheme moves from bits 7-9 to 10-12 (shl 3), and decoration
                // moves from 10-12 to 16-18 and enabled from 16-18 to 22-24 (both shl 6). The
                // second word shifts description down from bits 19-21 to 1-3, and onClick from
                // 25-27 to 7-9.
                val shiftedUp = effectiveFlags shl 6
                val shiftedDown = effectiveFlags shr 18
                TileLayouts.tileSurface(
                    modifier, style, interactionTracker, colorScheme, currentInteraction, decoration, padding, enabledValue,
                    shape, background, description, tileExtras, onClick, wrappedContent, composer,
                    (effectiveFlags and 0x7e) or ((effectiveFlags shl 3) and 0x1c00) or (shiftedUp and 0x70000) or (shiftedUp and 0x1c00000) or 0x8000000,
                    (shiftedDown and 0x380) or ((shiftedDown and 0xe) or 0xc00),
                )
            } else {
                composer.skipToGroupEnd()
                padding = contentPadding
                tileExtras = extras
            }
            // Only a non-null scope gets an update block. The block captures the values resolved
            // in this pass, such as the defaulted padding, extras and description, together with
            // the original changed and defaults words.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TileRecompose(
                    modifier, style, colorScheme, decoration, padding, enabledValue, description, tileExtras,
                    onClick, content, changed, defaults,
                )
            }
        }

        @JvmStatic
        fun chevronDownIcon(
            modifier: ModifierChain?,
            contentDescription: String?,
            tint: Long,
            composerHandle: ComposerHandle,
            changed: Int,
            defaults: Int,
        ) {
            var currentModifier = modifier
            var description = contentDescription
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(-1234482980)
            // Bit 0 of defaults means the caller omitted modifier. Its slot is then set to 6, both
            // bits, without asking the composer, and the EMPTY modifier is substituted when
            // defaults are evaluated. contentDescription is marked unchanged (0x10), and tint is
            // compared as a Long.
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(currentModifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(tint)) 256 else 128)
            }
            val finalDescription: String?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = ModifierRoot.EMPTY
                    }
                    description = StringResources.string(composer, 2132017215)
                }
                // Clearing the description slot and shifting left by 3 moves tint's slot from bits
                // 7-9 to bits 10-12, which is its position as the fourth argument of the icon
                // call. The other slots are dropped by the mask.
                val iconFlags = dirty and 0x70.inv()
                finalDescription = description
                composer.endDefaults()
                val iconSizes = (composer.consume(ThemeLocals.localDimensions) as Dimensions).iconSizes
                val iconModifier = TagModifiers.testTag(SizeModifiers.size(currentModifier, 24.0f), "ChevronDownIconIcon")
                IconRenderer.icon(
                    (composer.consume(ThemeLocals.localIcons) as IconSet).chevronDown(),
                    finalDescription,
                    iconModifier,
                    tint,
                    composer,
                    (iconFlags shl 3) and 0x1c00,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
                finalDescription = description
            }
            val restartModifier = currentModifier
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChevronRecompose(restartModifier, finalDescription, tint, changed, defaults, 1.toByte())
            }
        }

        @JvmStatic
        fun errorList(
            state: ErrorListState,
            modifier: ModifierChain?,
            widthClass: Int,
            composerHandle: ComposerHandle,
            changed: Int,
        ) {
            var currentWidthClass = widthClass
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(-18419590)
            // The composer is always asked about state. 0xb0 gives modifier both bits (0x30) and
            // marks widthClass unchanged (0x80), so the skip test at 0x93 depends only on state
            // and bit 0.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0xb0
            val singleItem = 1
            val appliedModifier: ModifierChain?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    appliedModifier = modifier
                } else {
                    currentWidthClass = (composer.consume(ThemeLocals.localWindowInfo) as WindowInfo).widthClass
                    appliedModifier = ModifierRoot.EMPTY
                }
                composer.endDefaults()
                if (state is ErrorListContent) {
                    composer.startReplaceGroup(1018091478)
                    // Width classes 0, 1 and 2 show one error, and every other class shows two.
                    // take returns fewer when the list is shorter, and an empty list yields an
                    // empty column.
                    val items = state.errors.take(
                        if (currentWidthClass != 0 && currentWidthClass != 1 && currentWidthClass != 2) 2 else singleItem,
                    )
                    val listBase = SizeModifiers.fillWidth(SizeModifiers.wrapHeight(appliedModifier, Alignments.heightAlignment, 2), 1.0f)
                    var listSemantics = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (listSemantics === empty) {
                        listSemantics = ListSemantics(29.toByte())
                        composer.updateRememberedValue(listSemantics)
                    }
                    val listModifier = SemanticsModifiers.semantics(listBase, false, listSemantics as Function1<Any?, Unit>)
                    // The items block is rebuilt when the taken list is a different instance, even
                    // if its contents are equal, because changedInstance compares by identity. The
                    // list semantics block is created once per position and never rebuilt.
                    val itemsChanged = composer.changedInstance(items)
                    var itemsBlock = composer.rememberedValue()
                    if (itemsChanged || itemsBlock === empty) {
                        itemsBlock = ErrorListItems(items, 2.toByte())
                        composer.updateRememberedValue(itemsBlock)
                    }
                    CommonUtils.lazyColumn(
                        listModifier, null, null, false, null, null, null, false, null,
                        itemsBlock as Function1<Any?, Unit>, composer, 0, 510,
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1019707880)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ErrorListRecompose(state, appliedModifier, currentWidthClass, changed, 29.toByte())
            }
        }

        @JvmStatic
        fun namedPart(file: PartFile, name: String?): NamedPart {
            return NamedPart(name, PartContent(file))
        }

        @JvmStatic
        fun actionLink(modifier: ModifierChain, action: LinkAction, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(-72521299)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(action)) 32 else 16)
            }
            // With two parameters, the skip mask 0x13 keeps bit 0 and the low bit of each slot. 18
            // is the value when both slots read unchanged and the force bit is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The link is tagged with action.tag and fixed at a height of 48 before being made
                // clickable, so the whole 48-high row responds to taps. A medium gap spacer
                // follows the text.
                val tagged = ModifierExtensions.withTag(modifier, action.tag)
                val dimensionsLocal = ThemeLocals.localDimensions
                val iconSizes = (composer.consume(dimensionsLocal) as Dimensions).iconSizes
                val clickable = InteractionHelpers.clickableWith(
                    SizeModifiers.wrapSize(SizeModifiers.height(tagged, 48.0f), null, 3),
                    false, false, null, null, false, false, null, null,
                    action.onClick, composer, 0, 0, 4095,
                )
                val label = action.label
                val color = (composer.consume(ThemeLocals.localColors) as AppColors).text.secondary.muted
                val style = (composer.consume(ThemeLocals.localTypography) as TypographySet).body.small
                TextRenderer.text(
                    label, clickable, color, null, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 2, false, 1, 0,
                    null, style, composer, 0, 24960, 109560,
                )
                val gap = (composer.consume(dimensionsLocal) as Dimensions).gaps.medium
                Spacers.spacer(composer, SizeModifiers.height(ModifierRoot.EMPTY, gap))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRecompose(4.toByte(), changed, modifier, action)
            }
        }

        @JvmStatic
        fun messageText(
            text: String,
            messageType: MessageType?,
            modifier: ModifierChain,
            composerHandle: ComposerHandle,
            changed: Int,
        ) {
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(2128773978)
            // The caller's bits are ORed with the composer's answers for all three arguments, so
            // each argument is compared on every call.
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or
                (if (composer.changedInstance(messageType)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Only an ErrorMessageType produces output. It uses the error content color, the
                // small bold body style, compact vertical padding and a semantics block created
                // once per position. Any other type, including null, emits only an empty group.
                if (messageType is ErrorMessageType) {
                    composer.startReplaceGroup(-1181328415)
                    val color = (composer.consume(ThemeLocals.localStatusColors) as StatusColors).error.content.primary
                    val style = (composer.consume(ThemeLocals.localTextStyles) as TextStyles).body.smallBold
                    val padded = CommonExtensions.paddingSymmetric(
                        TagModifiers.testTag(modifier, "MessageText"),
                        0.0f,
                        (composer.consume(ThemeLocals.localSpacing) as SpacingTheme).layout.vertical.compact.small,
                        1,
                    )
                    var textSemantics = composer.rememberedValue()
                    if (textSemantics === ComposerConstants.EMPTY) {
                        textSemantics = TextSemantics(18.toByte())
                        composer.updateRememberedValue(textSemantics)
                    }
                    TextRenderer.text(
                        text, SemanticsModifiers.semantics(padded, false, textSemantics as Function1<Any?, Unit>), color,
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        dirty and 0xe, 0, 131064,
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1347378654)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MessageRecompose(20.toByte(), changed, text, messageType, modifier)
            }
        }

        @JvmStatic
        fun pinChallengeRoute(
            modifier: ModifierChain?,
            viewModel: PinChallengeModel?,
            composerHandle: ComposerHandle,
            changed: Int,
            defaults: Int,
        ) {
            var currentModifier = modifier
            var currentViewModel = viewModel
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(77590442)
            // Bit 0 of defaults means modifier was omitted. viewModel's slot is forced to 0x10 and
            // is never compared. Whenever defaults are evaluated, the view model is resolved from
            // the nearest ViewModelStoreOwner.
            val modifierDefault = defaults and 1
            val dirty = (if (modifierDefault != 0) changed or 6 else (if (composer.changed(currentModifier)) 4 else 2) or changed) or 0x10
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = ModifierRoot.EMPTY
                    }
                    composer.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwnerLocals.current(composer)
                    // Without an owner, Failures.illegalState receives the message and the
                    // function returns at once.
                    if (owner == null) {
                        Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelFactories.defaultFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // An owner that supplies default creation extras passes them to the lookup;
                    // any other owner gets the empty extras.
                    val extras = if (owner is DefaultExtrasOwner) owner.defaultViewModelCreationExtras else CreationExtrasDefaults.EMPTY
                    val created = ViewModelLookup.get(PinChallengeViewModel::class.java, owner, factory, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    currentViewModel = created as PinChallengeModel
                }
                val contentFlags = dirty and 0x70.inv()
                composer.endDefaults()
                // The state is collected with PinChallengeIdle as its starting value, so the view
                // receives PinChallengeIdle until the model's flow delivers a value.
                val uiState = RuntimeHelpers.collectAsState(currentViewModel!!.state(), PinChallengeIdle.INSTANCE, composer, 48)
                pinChallengeView(currentModifier, uiState.value as PinChallengeUiState, composer, contentFlags and 0xe)
                // The back handler is enabled only while the state is not idle. The handler and
                // the launched effect are each rebuilt when the view model is a different
                // instance.
                val visible = uiState.value !is PinChallengeIdle
                val modelChanged = composer.changedInstance(currentViewModel)
                var backHandler = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (modelChanged || backHandler === empty) {
                    backHandler = PinBackHandler(currentViewModel, 27.toByte())
                    composer.updateRememberedValue(backHandler)
                }
                BackHandlers.backHandler(visible, backHandler as Function0<Unit>, composer, 0, 0)
                val modelChangedForEffect = composer.changedInstance(currentViewModel)
                var effect = composer.rememberedValue()
                if (modelChangedForEffect || effect === empty) {
                    effect = PinEffects(currentViewModel, 5.toByte())
                    composer.updateRememberedValue(effect)
                }
                LaunchEffects.launchedEffect(effect as Function2<Any?, Any?, Any?>, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RouteRecompose(currentModifier, currentViewModel, changed, defaults)
            }
        }

        @JvmStatic
        fun pinChallengeScreen(modifier: ModifierChain, data: PinChallengeData, composerHandle: ComposerHandle, changed: Int) {
            val reason = data.reason
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(366927399)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(data)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val pinField = data.pinField
                val titleRes: Int
                // Each of the six reason types picks its own title resource. Any other reason
                // calls Failures.noWhenBranchMatched and returns.
                if (reason is ProfileAccessReason) {
                    titleRes = 2132018252
                } else if (reason is SettingsAccessReason) {
                    titleRes = 2132018249
                } else if (reason is PurchaseReason) {
                    titleRes = 2132018261
                } else if (reason is ContentRestrictionReason) {
                    titleRes = 2132018250
                } else if (reason is ProfileEditReason) {
                    titleRes = 2132018245
                } else {
                    if (reason !is PinResetReason) {
                        Failures.noWhenBranchMatched()
                        return
                    }
                    titleRes = 2132018259
                }
                val title = StringResources.string(composer, titleRes)
                val pinHint = StringResources.string(composer, 2132018244)
                val isProfileAccess = reason is ProfileAccessReason
                var message: String? = null
                val messageRes: Int?
                if (isProfileAccess) {
                    messageRes = 2132018258
                } else if (reason !is PurchaseReason && reason !is SettingsAccessReason && reason !is PinResetReason && reason !is ProfileEditReason) {
                    if (reason is ContentRestrictionReason) {
                        messageRes = 2132018256
                    } else {
                        messageRes = null
                    }
                } else {
                    messageRes = 2132018257
                }
                if (messageRes != null) {
                    composer.startReplaceGroup(429927594)
                    message = StringResources.string(composer, messageRes)
                } else {
                    composer.startReplaceGroup(442893238)
                }
                composer.endGroup(false)
                val digitLabel = StringResources.string(composer, 2132017333)
                // Builds one copy of the digit label for each entered digit and joins them with
                // spaces. A field holding four digits gives the label four times with three
                // spaces; the digit values themselves are never added.
                val digits = pinField.digits
                val labels = ArrayList<String>(digits.length)
                for (index in 0 until digits.length) {
                    digits[index]
                    labels.add(digitLabel)
                }
                val spokenDigits = labels.joinToString(" ")
                val focusController = composer.consume(PlatformLocals.localFocusController) as FocusController
                val landscapeLocal = ThemeLocals.localIsLandscape
                val topPadding: Float
                // Landscape uses no top padding. Portrait adds the safe-area top inset to the
                // theme's base top inset.
                if (composer.consume(landscapeLocal) as Boolean) {
                    composer.startReplaceGroup(443120903)
                    composer.endGroup(false)
                    topPadding = 0.0f
                } else {
                    composer.startReplaceGroup(443150291)
                    topPadding = (composer.consume(ThemeLocals.localSafeArea) as SafeAreaPadding).top() +
                        (composer.consume(ThemeLocals.localSpacing) as SpacingTheme).layout.insets.top.base
                    composer.endGroup(false)
                }
                // The inner lambda element goes before the outer one, followed by the screen
                // container and a fill-all size.
                val containerModifier = ScreenModifiers.screenContainer(withOuterLambda(withInnerLambda(modifier)), ScreenKind.Basic, composer)
                    .then(SizeModifiers.fillAll)
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentLocalMap()
                // The outer box node is emitted by hand. The modifier is materialized, a reusable
                // node is started, the node is created only while the composer is inserting and
                // reused otherwise, and then the measure policy, locals, key hash and modifier are
                // set. The column below repeats these steps, and the two endGroup(true) calls at
                // the end close the column and then the box.
                val boxModifier = RuntimeHelpers.materializeModifier(composer, containerModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeFactories.constructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                Updaters.set(composer, boxPolicy, setPolicy)
                val setLocals = NodeSetters.setLocalMap
                Updaters.set(composer, boxLocals, setLocals)
                val boxKeyHashValue: Int? = boxKeyHash
                val setKeyHash = NodeSetters.setKeyHash
                Updaters.set(composer, boxKeyHashValue, setKeyHash)
                Updaters.reconcile(composer)
                val setModifier = NodeSetters.setModifier
                Updaters.set(composer, boxModifier, setModifier)
                val columnAlignment = Alignments.columnAlignment
                val empty = ModifierRoot.EMPTY
                val columnTagged = TagModifiers.testTag(empty, "PinChallengeScreenContentColumn")
                val titleChanged = composer.changed(title)
                var titleSemantics = composer.rememberedValue()
                val emptyValue = ComposerConstants.EMPTY
                // The title semantics are rebuilt only when the title string changes, for example
                // when the reason switches to another type.
                if (titleChanged || titleSemantics === emptyValue) {
                    titleSemantics = TitleSemantics(title, 4.toByte())
                    composer.updateRememberedValue(titleSemantics)
                }
                val scrolled = ScrollSupport.scroll(
                    SemanticsModifiers.semantics(columnTagged, false, titleSemantics as Function1<Any?, Unit>),
                    ScrollSupport.rememberState(composer),
                    true,
                    true,
                )
                val spacingLocal = ThemeLocals.localSpacing
                val padded = CommonExtensions.padding(
                    scrolled,
                    (composer.consume(spacingLocal) as SpacingTheme).layout.horizontal.screen,
                    topPadding,
                    (composer.consume(spacingLocal) as SpacingTheme).layout.horizontal.screen,
                    (composer.consume(ThemeLocals.localSafeArea) as SafeAreaPadding).bottom(),
                )
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, columnAlignment, composer, 48)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnModifier = RuntimeHelpers.materializeModifier(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, columnPolicy, setPolicy)
                Updaters.set(composer, columnLocals, setLocals)
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
                Updaters.set(composer, columnModifier, setModifier)
                Headlines.headline(title, null, null, composer, 0, 30)
                val layoutSpacing = (composer.consume(spacingLocal) as SpacingTheme).layout
                Spacers.spacer(composer, SizeModifiers.height(empty, 4.0f))
                pinChallengeHeader(data, composer, (dirty shr 3) and 0xe)
                // dataFlag 32 means the data slot was reported as changed, which is value 4 in
                // slot 1. The field semantics are rebuilt when data changed or when the hint,
                // message or spoken digits differ. The input handler is rebuilt when data changed
                // or the focus controller is a different instance.
                val dataFlag = dirty and 0x70
                val fieldChanged = (dataFlag == 32) or composer.changed(pinHint) or composer.changed(message) or composer.changed(spokenDigits)
                var fieldSemantics = composer.rememberedValue()
                if (fieldChanged || fieldSemantics === emptyValue) {
                    val created = PinFieldSemantics(data, pinHint, message, spokenDigits, 0.toByte())
                    composer.updateRememberedValue(created)
                    fieldSemantics = created
                }
                val fieldModifier = SemanticsModifiers.semantics(empty, true, fieldSemantics as Function1<Any?, Unit>)
                val actionsChanged = composer.changedInstance(focusController) or (dataFlag == 32)
                var fieldActions = composer.rememberedValue()
                if (actionsChanged || fieldActions === emptyValue) {
                    fieldActions = PinFieldActions(focusController, data)
                    composer.updateRememberedValue(fieldActions)
                }
                PinInputs.pinField(pinField, InputModifiers.onInput(fieldModifier, fieldActions as Function1<Any?, Boolean>), composer, 0)
                // The message line appears only when the reason produced a message resource. Its
                // type comes from the PIN field, so messageText draws it only for error messages.
                if (message != null) {
                    composer.startReplaceGroup(-2087359161)
                    val messageType = pinField.message
                    var messageSemantics = composer.rememberedValue()
                    if (messageSemantics === emptyValue) {
                        messageSemantics = TextSemantics(19.toByte())
                        composer.updateRememberedValue(messageSemantics)
                    }
                    messageText(message, messageType, SemanticsModifiers.semantics(empty, true, messageSemantics as Function1<Any?, Unit>), composer, 64)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2087120833)
                    composer.endGroup(false)
                }
                val bottomGap: Float
                // Landscape uses the compact large vertical gap before the trailing spacer;
                // portrait uses the regular large gap.
                if (composer.consume(landscapeLocal) as Boolean) {
                    composer.startReplaceGroup(-2087074705)
                    bottomGap = (composer.consume(spacingLocal) as SpacingTheme).layout.vertical.compact.large
                } else {
                    composer.startReplaceGroup(-2086957463)
                    bottomGap = (composer.consume(spacingLocal) as SpacingTheme).layout.vertical.large
                }
                SpacerGroups.spacerThenEnd(empty, bottomGap, composer, false)
                Dialogs.show(data.dialog, null, 0, 0, composer, 0, 14)
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRecompose(29.toByte(), changed, modifier, data)
            }
        }

        @JvmStatic
        fun pinChallengeView(modifier: ModifierChain?, uiState: PinChallengeUiState?, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(-1447829335)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(uiState)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (uiState is PinChallengeElevation) {
                    composer.startReplaceGroup(205418703)
                    // An elevation state passes only its reason string to the launcher and draws
                    // nothing else.
                    elevatedSessionLauncher(uiState.reason, composer, 0)
                    composer.endGroup(false)
                } else if (uiState is PinChallengeData) {
                    composer.startReplaceGroup(2073110273)
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Any other value,
                    // including undefined, gets the landscape tag.
                    val tag = if ((composer.consume(LocalConfiguration) as Configuration).orientation == 1) {
                        "PinChallengeViewPortrait"
                    } else {
                        "PinChallengeViewLandscape"
                    }
                    val tagged = TagModifiers.testTag(ModifierRoot.EMPTY, tag)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val boxModifier = RuntimeHelpers.materializeModifier(composer, tagged)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeSetters.setLocalMap)
                    Updaters.set(composer, keyHash, NodeSetters.setKeyHash)
                    Updaters.reconcile(composer)
                    Updaters.set(composer, boxModifier, NodeSetters.setModifier)
                    // dirty and 0x7e passes the modifier and uiState slots unchanged; they line up
                    // with pinChallengeScreen's modifier and data parameters. modifier!! throws if
                    // the caller passed null.
                    pinChallengeScreen(modifier!!, uiState, composer, dirty and 0x7e)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    // Any other state, including null, fills the space with an empty box.
                    composer.startReplaceGroup(205437092)
                    BoxLayouts.box(SizeModifiers.fillAll, composer, 6)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRecompose(28.toByte(), changed, modifier, uiState)
            }
        }

        @JvmStatic
        fun profileAvatar(avatar: AvatarImage?, profile: ProfileInfo, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(1190165714)
            val dirty = (if (composer.changed(avatar)) 4 else 2) or changed or (if (composer.changed(profile)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val spacingLocal = ThemeLocals.localSpacing
                val gap = (composer.consume(spacingLocal) as SpacingTheme).layout.vertical.compact.large
                val empty = ModifierRoot.EMPTY
                Spacers.spacer(composer, SizeModifiers.height(empty, gap))
                val size: Float
                // Landscape scales a base size of 200 by the window scale factor. Portrait picks a
                // size by width class: 0 gives 112, 1 and 2 give 120, 3 gives 140, and any other
                // class gives 160.
                if (composer.consume(ThemeLocals.localIsLandscape) as Boolean) {
                    composer.startReplaceGroup(-2034475586)
                    size = DimensionScaling.scale(200.0f, (composer.consume(ThemeLocals.localWindowInfo) as WindowInfo).scaleFactor)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2034381811)
                    val widthClass = (composer.consume(ThemeLocals.localWindowInfo) as WindowInfo).widthClass
                    size = if (widthClass == 0) 112.0f else if (widthClass == 1 || widthClass == 2) 120.0f else if (widthClass == 3) 140.0f else 160.0f
                    composer.endGroup(false)
                }
                // The description joins the formatted string with the profile name, a space, a
                // second string, a comma and the avatar label. Shifting dirty left by 3 moves the
                // avatar slot from bits 1-3 to bits 4-6, its position as the second argument.
                Avatars.avatar(
                    null,
                    avatar,
                    size,
                    StringResources.formatted(2132018324, arrayOf<Any?>(profile.name), composer) + " " +
                        StringResources.string(composer, 2132017463) + ", " + profile.avatarLabel,
                    false,
                    false,
                    composer,
                    (dirty shl 3) and 0x70,
                    49,
                )
                Spacers.spacer(composer, SizeModifiers.height(empty, (composer.consume(spacingLocal) as SpacingTheme).layout.vertical.compact.large))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BannerRecompose(avatar, profile, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun profileAvatarIfPresent(avatar: AvatarImage?, profile: ProfileInfo, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(2036191419)
            val dirty = (if (composer.changed(avatar)) 4 else 2) or changed or (if (composer.changed(profile)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // NoAvatar draws nothing, not even the spacers that profileAvatar places around
                // the image.
                if (avatar is NoAvatar) {
                    composer.startReplaceGroup(-1725129153)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1725128456)
                    profileAvatar(avatar, profile, composer, dirty and 0x7e)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BannerRecompose(avatar, profile, changed, 0.toByte())
            }
        }

        @JvmStatic
        fun pinChallengeHeader(data: PinChallengeData, composerHandle: ComposerHandle, changed: Int) {
            val profile = data.profile
            val avatar = data.avatar
            val lockBadge = data.lockBadge
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(-520019091)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(data)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Landscape puts the lock badge before the avatar, and portrait puts it after.
            // profileAvatarIfPresent receives 0 as changed, but it asks the composer about both of
            // its arguments on every call anyway.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (composer.consume(ThemeLocals.localIsLandscape) as Boolean) {
                    composer.startReplaceGroup(58400915)
                    LockBadges.badge(lockBadge, composer, 8)
                    profileAvatarIfPresent(avatar, profile, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(58535827)
                    profileAvatarIfPresent(avatar, profile, composer, 0)
                    LockBadges.badge(lockBadge, composer, 8)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HeaderRecompose(data, changed, 4.toByte())
            }
        }

        @JvmStatic
        fun elevatedSessionLauncher(reason: String, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(-71680058)
            val dirty = (if (composer.changed(reason)) 4 else 2) or changed or 0x30
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-165054883)
                // The flow is enabled only when the application context is itself an Application.
                // Otherwise the function emits an empty group and does nothing more.
                val applicationContext = (composer.consume(LocalContext) as Context).applicationContext
                val application: Application?
                if (applicationContext is Application) {
                    application = applicationContext
                } else {
                    application = null
                }
                composer.endGroup(false)
                if (application == null) {
                    composer.startReplaceGroup(-821643773)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-821643772)
                    // The controller is created once per call site and kept across recompositions.
                    // reason is reassigned on every pass, so it always holds the latest argument.
                    var remembered = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (remembered === empty) {
                        remembered = ElevatedSessionController(application)
                        composer.updateRememberedValue(remembered)
                    }
                    val controller = remembered as ElevatedSessionController
                    controller.reason = reason
                    val controllerChanged = composer.changedInstance(controller)
                    // reasonFlag 4 means reason was reported as changed. Each callback is rebuilt
                    // then, or when the controller is a different instance. The two callbacks
                    // differ only by their final byte, and each gets its own launcher, which is
                    // stored on the controller.
                    val reasonFlag = dirty and 0xe
                    val primaryChanged = controllerChanged or (reasonFlag == 4)
                    var primaryCallback = composer.rememberedValue()
                    if (primaryChanged || primaryCallback === empty) {
                        primaryCallback = ElevatedSessionCallbacks(controller, reason, 0.toByte())
                        composer.updateRememberedValue(primaryCallback)
                    }
                    val primaryLauncher = rememberLauncherElevatedSessionFlow(primaryCallback as Function1<Any?, Unit>, composer, 0)
                    controller.primaryLauncher = primaryLauncher
                    val secondaryChanged = (reasonFlag == 4) or composer.changedInstance(controller)
                    var secondaryCallback = composer.rememberedValue()
                    if (secondaryChanged || secondaryCallback === empty) {
                        secondaryCallback = ElevatedSessionCallbacks(controller, reason, 1.toByte())
                        composer.updateRememberedValue(secondaryCallback)
                    }
                    val secondaryLauncher = rememberLauncherElevatedSessionFlow(secondaryCallback as Function1<Any?, Unit>, composer, 0)
                    controller.secondaryLauncher = secondaryLauncher
                    // The started flag means the init task is launched once per controller, on its
                    // io dispatcher, even though this code runs on every recomposition.
                    if (!controller.started) {
                        controller.started = true
                        CommonExtensions.launch(controller.scope, controller.dispatchers.io(), SessionInitTask(controller, null, 1.toByte()), 2)
                    }
                    val lifecycleOwner = composer.consume(LifecycleLocals.localLifecycleOwner)
                    // The disposable effect is keyed on the lifecycle owner, and its block is
                    // rebuilt when the controller is a different instance.
                    val controllerChangedForEffect = composer.changedInstance(controller)
                    var disposer = composer.rememberedValue()
                    if (controllerChangedForEffect || disposer === empty) {
                        disposer = LifecycleDisposer(controller, 10.toByte())
                        composer.updateRememberedValue(disposer)
                    }
                    Effects.disposableEffect(lifecycleOwner, disposer as Function1<Any?, Any?>, composer)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LauncherRecompose(23.toByte(), changed, reason)
            }
        }

        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            if (expectedSize < 3) {
                CommonUtils.checkNonNegative(expectedSize, "expectedSize")
                return expectedSize + 1
            }
            if (expectedSize < 1073741824) {
                return Math.ceil(expectedSize / 0.75).toInt()
            }
            return Int.MAX_VALUE
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is ignored, and only IOException is swallowed; runtime exceptions
            // thrown by close still propagate.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun versionComponent(name: String?, version: String?): ComponentSpec {
            // Wraps a constant VersionEntry in a component marked intoSet, so the entry is
            // contributed as one member of a set of VersionEntry values.
            val entry = VersionEntry(name, version)
            val builder = ComponentSpec.builder(VersionEntry::class.java)
            builder.intoSet = true
            builder.factory = ConstantFactory(entry, 0.toByte())
            return builder.build()
        }

        @JvmStatic
        fun textStyles(fontFamily: FontFamilyRef?): TextStyles {
            // Every style shares the font family, the same string argument and a letter spacing of
            // 0 sp; only size, weight (400 or 700) and line height vary. Line height is 1.3 times
            // the size for labels, headings, the first caption and the footnotes, and 1.5 times
            // for bodies, paragraphs and the smaller captions. At 17 sp, labelLarge gets 22.1 and
            // bodyMedium gets 25.5.
            val lineHeightPolicy = StyleDefaults.lineHeightPolicy
            val option = StyleOption.DEFAULT
            val labelLargeBold = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(22.1), lineHeightPolicy, 16117521)
            val labelLarge = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(22.1), lineHeightPolicy, 16117521)
            val labelMediumBold = TextStyleSpec(0L, TextUnits.spFraction(13.8), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(17.94), lineHeightPolicy, 16117521)
            val labelMedium = TextStyleSpec(0L, TextUnits.spFraction(13.8), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(17.94), lineHeightPolicy, 16117521)
            val labelSmallBold = TextStyleSpec(0L, TextUnits.spFraction(11.24), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(14.612), lineHeightPolicy, 16117521)
            val labelSmall = TextStyleSpec(0L, TextUnits.spFraction(11.24), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(14.612), lineHeightPolicy, 16117521)
            val labels = LabelStyles(labelLargeBold, labelLarge, labelMediumBold, labelMedium, labelSmallBold, labelSmall)
            val bodyLarge = TextStyleSpec(0L, TextUnits.sp(21), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(31.5), lineHeightPolicy, 16117521)
            val bodyLargeBold = TextStyleSpec(0L, TextUnits.sp(21), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(31.5), lineHeightPolicy, 16117521)
            val bodyMedium = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(25.5), lineHeightPolicy, 16117521)
            val bodyMediumBold = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(25.5), lineHeightPolicy, 16117521)
            val bodySmall = TextStyleSpec(0L, TextUnits.spFraction(13.8), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(20.7), lineHeightPolicy, 16117521)
            val bodySmallBold = TextStyleSpec(0L, TextUnits.spFraction(13.8), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(20.7), lineHeightPolicy, 16117521)
            val bodyTiny = TextStyleSpec(0L, TextUnits.spFraction(11.24), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(16.86), lineHeightPolicy, 16117521)
            val bodyTinyBold = TextStyleSpec(0L, TextUnits.spFraction(11.24), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(16.86), lineHeightPolicy, 16117521)
            val bodies = BodyStyles(bodyLarge, bodyLargeBold, bodyMedium, bodyMediumBold, bodySmall, bodySmallBold, bodyTiny, bodyTinyBold)
            val headingLarge = TextStyleSpec(0L, TextUnits.sp(25), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(32.5), lineHeightPolicy, 16117521)
            val headingMedium = TextStyleSpec(0L, TextUnits.sp(21), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(27.3), lineHeightPolicy, 16117521)
            val headingSmall = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(22.1), lineHeightPolicy, 16117521)
            val headingDisplay = TextStyleSpec(0L, TextUnits.spFraction(31.25), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(40.625), lineHeightPolicy, 16117521)
            val headingTiny = TextStyleSpec(0L, TextUnits.spFraction(13.8), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(17.94), lineHeightPolicy, 16117521)
            val headings = HeadingStyles(headingLarge, headingMedium, headingSmall, headingDisplay, headingTiny)
            val caption = TextStyleSpec(0L, TextUnits.spFraction(13.8), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(17.94), lineHeightPolicy, 16117521)
            val captionSmallBold = TextStyleSpec(0L, TextUnits.spFraction(11.24), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(16.86), lineHeightPolicy, 16117521)
            val captionSmall = TextStyleSpec(0L, TextUnits.spFraction(11.24), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(16.86), lineHeightPolicy, 16117521)
            val captionTinyBold = TextStyleSpec(0L, TextUnits.spFraction(9.192), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(13.788), lineHeightPolicy, 16117521)
            val captions = CaptionStyles(caption, captionSmallBold, captionSmall, captionTinyBold)
            val paragraph = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(25.5), lineHeightPolicy, 16117521)
            val paragraphSmall = TextStyleSpec(0L, TextUnits.spFraction(13.8), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(20.7), lineHeightPolicy, 16117521)
            val paragraphAlt = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(25.5), lineHeightPolicy, 16117521)
            val paragraphBold = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(25.5), lineHeightPolicy, 16117521)
            val paragraphLargeBold = TextStyleSpec(0L, TextUnits.sp(21), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(31.5), lineHeightPolicy, 16117521)
            val paragraphAltBold = TextStyleSpec(0L, TextUnits.sp(17), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(25.5), lineHeightPolicy, 16117521)
            val paragraphs = ParagraphStyles(paragraph, paragraphSmall, paragraphAlt, paragraphBold, paragraphLargeBold, paragraphAltBold)
            val footnote = TextStyleSpec(0L, TextUnits.spFraction(11.24), FontWeightValue(400), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(14.612), lineHeightPolicy, 16117521)
            val footnoteBold = TextStyleSpec(0L, TextUnits.spFraction(11.24), FontWeightValue(700), FontStyleValue(0), fontFamily, "pwid", TextUnits.sp(0), option, 0, 0, TextUnits.spFraction(14.612), lineHeightPolicy, 16117521)
            val footnotes = FootnoteStyles(footnote, footnoteBold)
            return TextStyles(labels, bodies, headings, captions, paragraphs, footnotes)
        }

        @JvmStatic
        fun withDrawElement(modifier: ModifierChain, block: Function1<*, *>): ModifierChain {
            return modifier.then(DrawModifierElement(block))
        }

        @JvmStatic
        fun withContentDrawElement(modifier: ModifierChain, block: Function1<*, *>): ModifierChain {
            return modifier.then(DrawContentElement(block))
        }

        @JvmStatic
        fun withOverlayDrawElement(modifier: ModifierChain, block: Function1<*, *>): ModifierChain {
            return modifier.then(DrawOverlayElement(block))
        }

        @JvmStatic
        fun rememberLifecycleAwareAction(action: Function0<*>, composer: ComposerState): Function0<*> {
            val lifecycleOwner = composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleHolder
            val destroyed = LifecycleState.DESTROYED
            val changed = composer.changedInstance(lifecycleOwner) or composer.changed(action)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerConstants.EMPTY) {
                remembered = LifecycleGuardedAction(lifecycleOwner, action)
                composer.updateRememberedValue(remembered)
            }
            return remembered as Function0<*>
        }

        @JvmStatic
        suspend fun emitThenAbort(collector: ValueCollector, value: Any?, owner: Any): Nothing {
            collector.emit(value)
            throw AbortFlowException(owner)
        }

        @JvmStatic
        fun encodeUrlSafe(bytes: ByteArray?): String? {
            // A null array gives null, not an encoded string.
            if (bytes == null) {
                return null
            }
            // URL_SAFE | NO_WRAP | NO_PADDING
            return Base64.encodeToString(bytes, 11)
        }

        @JvmStatic
        fun mapEquals(map: Map<*, *>, other: Any?): Boolean {
            // Identity is checked first. Otherwise any Map is compared by its entry set, so two
            // maps of different classes with the same entries are equal; a non-map is never equal.
            if (map === other) {
                return true
            }
            if (other is Map<*, *>) {
                return map.entries == other.entries
            }
            return false
        }

        @JvmStatic
        fun contextVersionComponent(name: String?, extractor: VersionExtractor?): ComponentSpec {
            // Unlike versionComponent, the entry is not built here. The factory receives name and
            // extractor, and the component declares a required Context dependency.
            val builder = ComponentSpec.builder(VersionEntry::class.java)
            builder.intoSet = true
            builder.add(DependencySpec.required(Context::class.java))
            builder.factory = ContextVersionFactory(name, extractor, 27.toByte())
            return builder.build()
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun keyTemplate(name: String): KeyTemplateSpec {
            // The registry map is wrapped while the class lock is held, and the lookup runs on
            // that wrapper after the lock is released. An unknown name throws
            // GeneralSecurityException instead of returning null.
            val registryState = TemplateRegistry.state
            val templates = synchronized(TemplateRegistry::class.java) {
                Collections.unmodifiableMap(TemplateRegistry.templates)
            }
            val template = templates[name] as KeyTemplateSpec?
            if (template == null) {
                throw GeneralSecurityException("cannot find key template: " + name)
            }
            return template
        }
    }
}
