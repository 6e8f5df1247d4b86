/*
 * Gathers the helpers behind a Compose-based UI: reflective view lookups, lock-guarded updates to
 * snapshot list records, serializer lookup messages, install-referrer reads from content
 * providers, a set of composable screens and a typography factory. The composables share one
 * pattern: open a restart group, fold each argument's change state into a dirty bit field, skip or
 * emit content, then store a block built from the same arguments on the returned restart scope.
 * Snapshot list writes go through mutateBoolean, which reads under the companion lock, mutates a
 * builder, and commits only through attemptUpdate's compare-and-set on the modification counter.
 * Reflection results are cached in ReflectionCache, so the first call does the lookup and later
 * calls reuse it.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "FunctionName")

package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalContext
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.URLDecoder
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.text.TextStyle

abstract class ComposeHelpers {

    /**
     * Adds an arc that starts at 180 degrees and sweeps 90, then a straight line to a point
     * computed from sines. Since sin 90° is 1 and sin 0° is 0, the line ends at (radius*scale, 0);
     * for radius 4 and scale 2 it ends at (8, 0).
     */
    fun drawCorner(path: ShapePath, scale: Float, radius: Float) {
        path.arcTo(0.0f, radius * scale, 180.0f, 90.0f)
        val sin = Math.sin(Math.toRadians(90.0))
        val radiusValue = radius.toDouble()
        val scaleValue = scale.toDouble()
        path.lineTo((sin * radiusValue * scaleValue).toFloat(), (Math.sin(Math.toRadians(0.0)) * radiusValue * scaleValue).toFloat())
    }

    /**
     * Shared state and static helpers; lock, the reflection caches and the flags are process-wide,
     * so every caller sees the same instances.
     */
    companion object {
        @JvmField
        var label: String = ""

        /**
         * Nullable shared slot with no value until something assigns it; readers must handle null.
         */
        @JvmField
        var cachedHost: SessionListener? = null

        /**
         * Built once when the companion loads, so every user of defaultContent receives the same
         * lambda object rather than a fresh one per call.
         */
        @JvmField
        val defaultContent = ComposableLambdaImpl(-669443111, DefaultContentLambda(1.toByte()), false)

        /**
         * Returned by toDescriptorArray for null or empty input, so that case allocates nothing;
         * being zero-length, the shared array has no elements a caller could alter.
         */
        @JvmField
        val EMPTY_DESCRIPTORS: Array<Descriptor> = arrayOf()

        /**
         * Monitor held while mutateBoolean reads a record's modification and list and while
         * attemptUpdate compares and writes them, so the counter and the list always change
         * together.
         */
        @JvmField
        val lock = Any()

        /**
         * Pairs a feature name with 1L as a shared constant; platformAvailableFlag below follows
         * the same shape with a shorter name.
         */
        @JvmField
        val credentialAvailableFlag = FeatureModuleInfo("is_user_verifying_platform_authenticator_available_for_credential", 1L)

        @JvmField
        val platformAvailableFlag = FeatureModuleInfo("is_user_verifying_platform_authenticator_available", 1L)

        /** Searches [view] and its children for the view with the given accessibility id (before API 29). */
        @JvmStatic
        @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun findViewByAccessibilityId(view: View, id: Int): View? {
            // The search only runs below API 29; from API 29 on the method returns null at once
            // without visiting any view.
            if (Build.VERSION.SDK_INT < 29) {
                // The reflective Method is cached in ReflectionCache, so getDeclaredMethod runs at
                // most once while the cache holds it; reflection failures propagate as the
                // declared checked exceptions.
                var method = ReflectionCache.accessibilityViewIdMethod
                if (method == null) {
                    method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
                    ReflectionCache.accessibilityViewIdMethod = method
                    method.isAccessible = true
                }
                // invoke returns a boxed Int, and == compares it with id by equals, so a matching
                // value returns this view before any child is visited.
                if (method.invoke(view) == id) {
                    return view
                }
                // Depth-first, pre-order search: children are visited in index order and the first
                // hit is returned, so with duplicate ids the earliest match in that order wins.
                if (view is ViewGroup) {
                    val childCount = view.childCount
                    for (index in 0 until childCount) {
                        val found = findViewByAccessibilityId(view.getChildAt(index), id)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun requireInteropView(node: ModifierNode): View? {
            // Resolves the layout node that owns this modifier node; a node without an interop
            // holder yields a null holder and so a null view.
            val holder = LayoutNodes.requireLayoutNode(node.node).interopViewHolder
            val interopView: View? = holder?.interopView
            if (interopView != null) {
                return interopView
            }
            // With no interop view present, illegalState is called; the null return after it is
            // reached only if that call returns normally.
            Preconditions.illegalState("Could not fetch interop view")
            return null
        }

        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            return try {
                // The SystemProperties class and its getBoolean method are cached separately in
                // ReflectionCache, so later calls skip both lookups; a failure at any step falls
                // into the catch below.
                if (ReflectionCache.systemPropertiesClass == null) {
                    ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                var method = ReflectionCache.getBooleanMethod
                if (method == null) {
                    method = ReflectionCache.systemPropertiesClass?.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                    ReflectionCache.getBooleanMethod = method
                }
                // A static method, so the receiver is null; "debug.layout" is read with a default
                // of false, and a result that is not a Boolean also counts as false.
                val result = method?.invoke(null, "debug.layout", false)
                (result as? Boolean) == true
            } catch (e: Exception) {
                // Any exception from lookup or invocation means the flag is treated as off rather
                // than propagated.
                false
            }
        }

        /**
         * Drops null entries, then picks the entry with the largest timestamp; an empty or
         * all-null list gives null, and on equal timestamps maxByOrNull keeps the first. For
         * [null, a(t=5), b(t=9)] the result is b.
         */
        @JvmStatic
        fun latestReferrer(list: List<ReferrerDetails?>): ReferrerDetails? =
            list.filterNotNull().maxByOrNull { it.timestamp }

        /**
         * Returns the list record visible to the current snapshot for this state, casting it to
         * ListRecord.
         */
        @JvmStatic
        fun readableRecord(state: SnapshotListState): ListRecord =
            Snapshots.readable(state.firstRecord, state) as ListRecord

        /**
         * Reads the structuralChange counter from the current record; attemptUpdate raises it by
         * one on each successful structural write.
         */
        @JvmStatic
        fun structuralChangeCount(state: SnapshotListState): Int =
            (Snapshots.current(state.firstRecord) as ListRecord).structuralChange

        /**
         * Builds "fullName:qualifierValue:scopeQualifier"; for type a.B, a null qualifier and
         * scope s the key is "a.B::s", because a null qualifier contributes an empty middle part.
         */
        @JvmStatic
        fun indexKey(type: TypeClass, qualifier: QualifierKey?, scopeQualifier: QualifierKey): String {
            val value = qualifier?.value ?: ""
            return StringBuilder(ClassNames.fullName(type)).append(':').append(value).append(':').append(scopeQualifier).toString()
        }

        /**
         * Returns the classifier when it is a TypeClass and refuses type parameters, because an
         * erased parameter carries no class to look up.
         */
        @JvmStatic
        fun classOf(type: TypeReference): TypeClass? {
            val classifier = type.classifier
            if (classifier is TypeClass) {
                return classifier
            }
            if (classifier is TypeParameterRef) {
                throw IllegalArgumentException(
                    "Captured type parameter " + classifier +
                        " from generic non-reified function. Such functionality cannot be supported because " + classifier +
                        " is erased, either specify serializer explicitly or make calling function inline with reified " +
                        classifier + "."
                )
            }
            // Any other classifier kind is passed to failWith; the null return after it is reached
            // only if that call returns.
            Failures.failWith(classifier, "Only KClass supported as classifier, got ")
            return null
        }

        @JvmStatic
        fun layoutStateElement(state: LayoutStateHolder, config: LayoutConfig, enabled: Boolean, callbacks: LayoutCallbacks): UiModifier =
            LayoutStateElement(state, config, enabled, callbacks)

        /**
         * Each pair holds (stop position, color), and two passes fill parallel lists in the same
         * order. arrayOf(0f to c1, 1f to c2) gives colors [c1, c2] and stops [0.0, 1.0].
         */
        @JvmStatic
        fun linearGradient(pairs: Array<Pair<*, *>>, start: GradientPoint, end: GradientPoint): LinearGradientBrush {
            val colors = ArrayList<ColorValue>(pairs.size)
            for (pair in pairs) {
                // The casts throw ClassCastException when a pair's second value is not a
                // ColorValue or its first is not a Number.
                colors.add(pair.second as ColorValue)
            }
            val stops = ArrayList<Float>(pairs.size)
            for (pair in pairs) {
                stops.add((pair.first as Number).toFloat())
            }
            return LinearGradientBrush(colors, stops, start, end)
        }

        @JvmStatic
        fun renderItems(iBlueprint: SectionBuilder, iCallback: ComponentCallbacks, sizeClass: Int) {
            // Only ItemGroupSection callbacks add anything; for other callbacks this method adds
            // no items, not even the footer.
            if (iCallback is ItemGroupSection) {
                val layout = iCallback.layout
                val items = iCallback.items
                val modifier = EmptyUiModifier.INSTANCE
                // A list layout adds one lazy item per entry, with keys, content types and row
                // content all drawn from the same items list, so their indices line up.
                if (layout is ListLayout) {
                    val template = FallbackCallback(24.toByte())
                    val size = items.size
                    val keys = ItemKeyLambda(template, items, 8.toByte())
                    val contentTypes = ItemTypeLambda(items, 2.toByte())
                    val row = ItemRowLambda(items, modifier, 0.toByte())
                    val itemContent = ComposableLambdaImpl(802480018, row, true)
                    (iBlueprint as IntervalListScope).items(size, keys, contentTypes, itemContent)
                } else if (layout is CarouselLayout) {
                    // Carousel entries are spaced 15 apart and centered horizontally; the same
                    // spacing object is used in both the paged and the single-row path.
                    val horizontal = Alignments.CENTER_HORIZONTALLY
                    val spacing = SpacedArrangement(15.0f, true, AlignmentLambda(horizontal, 17.toByte()))
                    val size = items.size
                    // Small size classes page long lists two items at a time.
                    if (sizeClass <= 0 && size > 3) {
                        if (!items.isEmpty()) {
                            val itemCount = items.size
                            // Pages hold two items each, rounding up: 5 items give (5 - 1) / 2 + 1
                            // = 3 pages, and 4 items give 2.
                            val pageCount = (itemCount - 1) / 2 + 1
                            val pageKeys = PageKeyLambda(iCallback)
                            val pageTypes = PageKeyLambda(11.toByte())
                            val page = CarouselPageLambda(items, itemCount, spacing, modifier)
                            val pageContent = ComposableLambdaImpl(-165033413, page, true)
                            (iBlueprint as IntervalListScope).items(pageCount, pageKeys, pageTypes, pageContent)
                        }
                    } else {
                        val row = CarouselRowLambda(modifier, iCallback, spacing, 8.toByte())
                        SectionBuilder.item(iBlueprint, null, ComposableLambdaImpl(1883649531, row, true), 3)
                    }
                }
                // The footer is added after the content for list, carousel and any other layout of
                // an ItemGroupSection.
                SectionBuilder.item(iBlueprint, null, SectionLayout.FOOTER, 3)
            }
        }

        /**
         * Applies block to a mutable builder of the list and commits the result with optimistic
         * concurrency, retrying when another writer got in first. block may therefore run more
         * than once, so side effects it performs repeat on each retry; the returned value must be
         * a Boolean.
         */
        @JvmStatic
        fun mutateBoolean(state: SnapshotListState, block: (Any?) -> Any?): Boolean {
            while (true) {
                val modification: Int
                val oldList: PersistentListBase
                // Reads the modification count and the list together under lock, so the later
                // compare-and-set checks against the exact list the builder was made from.
                synchronized(lock) {
                    val current = Snapshots.current(state.firstRecord) as ListRecord
                    modification = current.modification
                    oldList = current.list
                }
                val builder = oldList.builder()
                val result = block(builder)
                val newList = builder.build()
                // When the block leaves the list equal to the old one, nothing is written and the
                // result is returned at once.
                if (newList != oldList) {
                    val snapshot: Snapshot
                    val updated: Boolean
                    // The write happens under the snapshot lock on the record writable in the
                    // current snapshot; attemptUpdate fails if the modification count moved since
                    // the read above.
                    synchronized(Snapshots.lock) {
                        snapshot = Snapshots.currentSnapshot()
                        updated = attemptUpdate(Snapshots.writableRecord(state.firstRecord, state, snapshot) as ListRecord, modification, newList, true)
                    }
                    // Observers are notified of the write whether or not attemptUpdate succeeded.
                    Snapshots.notifyWrite(snapshot, state)
                    if (!updated) {
                        // A failed update starts over: the record is read again and block runs
                        // again against a fresh builder.
                        continue
                    }
                }
                // A block result that is not a Boolean throws ClassCastException here.
                return result as Boolean
            }
        }

        @JvmStatic
        fun notFoundMessage(type: TypeClass): String {
            // Uses the simple class name, falling back to a placeholder when the class is local or
            // anonymous and has no simple name.
            val simpleName = type.simpleName
            return TextJoin.concat3(
                "Serializer for class '",
                simpleName ?: "<local class name not available>",
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getMetaInstallReferrer(context: Context, appId: String): ReferrerDetails? {
            // Three provider URIs, each with appId appended, are queried in turn and the entry
            // with the newest timestamp is returned; null when none of them yields a row.
            // IOException from a query propagates.
            val katanaUri = TextConcat.concat("content://com.facebook.katana.provider.InstallReferrerProvider/", appId)
            val instagramUri = TextConcat.concat("content://com.instagram.contentprovider.InstallReferrerProvider/", appId)
            val liteUri = TextConcat.concat("content://com.facebook.lite.provider.InstallReferrerProvider/", appId)
            val katana = queryReferrerProvider(context, katanaUri)
            val instagram = queryReferrerProvider(context, instagramUri)
            val lite = queryReferrerProvider(context, liteUri)
            return latestReferrer(listOf(katana, instagram, lite))
        }

        /** Reads the install referrer row of one provider; null when it is missing or malformed. */
        @JvmStatic
        @Throws(IOException::class)
        fun queryReferrerProvider(context: Context, uri: String): ReferrerDetails? {
            // Only these three columns are requested; any of them missing from the cursor makes
            // the lookup return null below.
            val projection = arrayOf("install_referrer", "is_ct", "actual_timestamp")
            // A null cursor, as when the provider is absent, returns null without logging.
            val cursor = context.contentResolver.query(Uri.parse(uri), projection, null, null, null) ?: return null
            // use closes the cursor on every exit, including the early returns inside the block.
            return cursor.use {
                if (!cursor.moveToFirst()) {
                    ReferrerLogger.logNoData()
                    return null
                }
                val timestampIndex = cursor.getColumnIndex("actual_timestamp")
                val clickThroughIndex = cursor.getColumnIndex("is_ct")
                val referrerIndex = cursor.getColumnIndex("install_referrer")
                // getColumnIndex gives -1 for an absent column, so a single missing column rejects
                // the row.
                if (timestampIndex == -1 || clickThroughIndex == -1 || referrerIndex == -1) {
                    ReferrerLogger.logWarning("getMetaInstallReferrerDetails - Required column not found in cursor for provider " + uri)
                    return null
                }
                val installTimestamp = cursor.getLong(timestampIndex)
                // Only a value of exactly 1 counts as click-through; 0 or any other number gives
                // false.
                val clickThrough = cursor.getInt(clickThroughIndex) == 1
                val referrer = cursor.getString(referrerIndex)
                val content: String
                try {
                    // URLDecoder turns '+' into a space and throws IllegalArgumentException on a
                    // malformed percent escape, which is logged and yields null.
                    val decoded = URLDecoder.decode(referrer, "UTF-8")
                    // Everything after the first "utm_content=" is kept; with no such marker the
                    // result is empty. `utm_source=a&utm_content={"t":5}` gives `{"t":5}`.
                    content = decoded.substringAfter("utm_content=", "")
                } catch (e: IllegalArgumentException) {
                    ReferrerLogger.logWarning("getMetaInstallReferrerDetails - Error decoding URL: $e")
                    return null
                }
                if (content.length == 0) {
                    ReferrerLogger.logWarning("getMetaInstallReferrerDetails - utm_content is empty for provider " + uri)
                    return null
                }
                if (ReferrerLogger.loggingEnabled) {
                    Texts.validate(ReferrerLogger.loggerTag)
                }
                try {
                    // The content must parse as a JSON object with a long "t"; `{"t":5}` gives a
                    // click time of 5, while invalid JSON or a missing "t" throws JSONException
                    // and yields null.
                    val clickTimestamp = JSONObject(content).getLong("t")
                    val tokenType = TokenKey.RandomizedBundleToken
                    // The result combines a fixed source name, the parsed click time, the raw
                    // undecoded referrer, the install time read from the cursor and the
                    // click-through flag.
                    return ReferrerDetails("Meta", clickTimestamp, referrer, installTimestamp, null, null, clickThrough)
                } catch (e: JSONException) {
                    ReferrerLogger.logWarning("getMetaInstallReferrerDetails - JSONException in queryProvider: $e")
                    return null
                }
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Valid indices are 0 through size - 1; index 3 with size 3 fails, and any size of 0
            // or less rejects every index.
            if (index >= 0 && index < size) {
                return
            }
            IndexErrors.outOfBounds(MessageFormats.indexOutOfRange("index (", index, ") is out of bound of [0, ", ")", size))
        }

        /**
         * Chooses one ActionLayout variant by the concrete type of item, adding semantics and
         * label content as each type needs. modifier and scrollState are optional: bit 2 of
         * defaults marks modifier as omitted and bit 4 marks scrollState as omitted.
         */
        @JvmStatic
        fun ActionContent(item: ActionItem, modifier: UiModifier?, scrollState: ScrollStateRef?, composer: ComposerHandle, changed: Int, defaults: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-885783692)
            // Each parameter owns a 3-bit slot in dirty, starting at bit 1; 4 marks the value as
            // changed since the last composition and 2 as unchanged. When the caller already
            // filled the slot, the comparison is skipped.
            var dirty = if ((changed and 6) == 0) (if (state.changed(item)) 4 else 2) or changed else changed
            val modifierMissing = defaults and 2
            var currentModifier = modifier
            if (modifierMissing != 0) {
                // An omitted parameter gets slot value 0b110, which the skip test below reads as
                // unchanged, so a defaulted modifier never forces this group to run.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changed(modifier)) 32 else 16)
            }
            val scrollMissing = defaults and 4
            var currentScroll = scrollState
            if (scrollMissing != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changed(scrollState)) 256 else 128)
            }
            // Mask 0x93 keeps bit 0 plus the low two bits of the first three slots; 146 (2 + 16 +
            // 128) means all three read as unchanged with bit 0 clear, the only case in which
            // shouldExecute is told nothing differs.
            if (state.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (modifierMissing != 0) {
                    currentModifier = EmptyUiModifier.INSTANCE
                }
                if (scrollMissing != 0) {
                    currentScroll = null
                }
                val scroll: ScrollStateRef
                // Without a caller-supplied scroll state, a remembered one is created inside its
                // own replace group; the caller-supplied branch opens an empty group with a
                // different key, so switching between the two does not reuse the other's slots.
                if (currentScroll == null) {
                    state.startReplaceGroup(-834598678)
                    scroll = SectionLayout.rememberState(0, 0, 3, state)
                    state.endGroup(false)
                } else {
                    state.startReplaceGroup(-834598957)
                    state.endGroup(false)
                    scroll = currentScroll
                }
                // Each item type renders inside a replace group with its own key, keeping
                // remembered values from one branch out of another when the item's type changes.
                if (item is BasicAction) {
                    state.startReplaceGroup(-102672005)
                    ActionLayouts.ActionLayout(item, currentModifier, null, false, false, 0, scroll, state, (dirty and 0xe) or 0xc00 or (dirty and 0x70), 52)
                    state.endGroup(false)
                } else {
                    val empty = ComposerDefaults.EMPTY
                    if (item is SemanticAction) {
                        state.startReplaceGroup(-834589488)
                        val itemBits = dirty and 0xe
                        // The semantics lambda is rebuilt only when the item slot reads 4
                        // (changed) or nothing has been remembered yet; otherwise the stored
                        // lambda is reused.
                        val itemChanged = itemBits == 4
                        var value = state.rememberedValue()
                        if (itemChanged || value === empty) {
                            value = ActionSemanticsLambda(item, 0.toByte())
                            state.updateRememberedValue(value)
                        }
                        ActionLayouts.ActionLayout(
                            item, Semantics.semantics(currentModifier, false, value as (Any?) -> Any?),
                            ComposableLambdas.remember(-2094337988, ActionLabelLambda(item, 1.toByte()), state),
                            false, false, 0, scroll, state, itemBits or 0x180, 56
                        )
                        state.endGroup(false)
                    } else if (item is LabeledAction) {
                        state.startReplaceGroup(-834568993)
                        val itemBits = dirty and 0xe
                        val itemChanged = itemBits == 4
                        var value = state.rememberedValue()
                        if (itemChanged || value === empty) {
                            value = ActionSemanticsLambda(item, 1.toByte())
                            state.updateRememberedValue(value)
                        }
                        ActionLayouts.ActionLayout(
                            item, Semantics.semantics(currentModifier, false, value as (Any?) -> Any?),
                            ComposableLambdas.remember(297169213, ActionTextLambda(currentModifier, item, 0.toByte()), state),
                            false, false, 0, scroll, state, itemBits or 0x180, 56
                        )
                        state.endGroup(false)
                    } else if (item is IconAction) {
                        state.startReplaceGroup(-834553189)
                        ActionLayouts.ActionLayout(item, currentModifier, ActionLabelContents.ICON_LABEL, false, false, 0, scroll, state, (dirty and 0xe) or 0x180 or (dirty and 0x70), 56)
                        state.endGroup(false)
                    } else if (item !is HiddenLabelAction && item !is HiddenDescriptionAction) {
                        if (item is DescribedAction) {
                            state.startReplaceGroup(-834514240)
                            var value = state.rememberedValue()
                            if (value === empty) {
                                value = ClearSemanticsLambda(14.toByte())
                                state.updateRememberedValue(value)
                            }
                            ActionLayouts.ActionLayout(
                                item, Semantics.semantics(currentModifier, false, value as (Any?) -> Any?),
                                ComposableLambdas.remember(1273263425, ActionTextLambda(currentModifier, item, 1.toByte()), state),
                                false, false, 0, scroll, state, (dirty and 0xe) or 0x180, 56
                            )
                            state.endGroup(false)
                        } else if (item is ExpandedAction) {
                            state.startReplaceGroup(-834455695)
                            ActionLayouts.ActionLayout(
                                item, currentModifier,
                                ComposableLambdas.remember(-275628822, ActionLabelLambda(item, 0.toByte()), state),
                                false, true, 0, scroll, state, (dirty and 0xe) or 0x6d80 or (dirty and 0x70), 32
                            )
                            state.endGroup(false)
                        } else if (item is StaticAction) {
                            state.startReplaceGroup(-834445145)
                            ActionLayouts.ActionLayout(item, currentModifier, null, false, false, 0, scroll, state, (dirty and 0xe) or 0xc00 or (dirty and 0x70), 52)
                            state.endGroup(false)
                        } else {
                            state.startReplaceGroup(-834440008)
                            state.endGroup(false)
                        }
                    } else {
                        // Hidden actions clear semantics through a lambda remembered once and draw
                        // the hidden label content.
                        state.startReplaceGroup(-834527893)
                        var value = state.rememberedValue()
                        if (value === empty) {
                            value = ClearSemanticsLambda(13.toByte())
                            state.updateRememberedValue(value)
                        }
                        ActionLayouts.ActionLayout(
                            item, Semantics.semantics(currentModifier, false, value as (Any?) -> Any?),
                            ActionLabelContents.HIDDEN_LABEL, false, false, 0, scroll, state, (dirty and 0xe) or 0x180, 56
                        )
                        state.endGroup(false)
                    }
                }
            } else {
                state.skipToGroupEnd()
            }
            // A null scope means no restart is needed; otherwise the stored block carries the
            // resolved modifier and scroll state plus the original changed and defaults values.
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionContentRestart(item, currentModifier, currentScroll, changed, defaults, 0.toByte())
            }
        }

        /**
         * Draws a full-page button whose test tag depends on primary and that carries a click
         * modifier only when a handler is present. Bit 8 of defaults marks modifier as omitted and
         * bit 16 marks onClick as omitted.
         */
        @JvmStatic
        fun FullPageMessageButton(content: ButtonContent, enabled: Boolean, primary: Boolean, modifier: UiModifier?, onClick: ClickHandler?, composer: ComposerHandle, changed: Int, defaults: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(920038409)
            var dirty = if ((changed and 6) == 0) (if (state.changed(content)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changedBoolean(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changedBoolean(primary)) 256 else 128)
            }
            val modifierMissing = defaults and 8
            var currentModifier = modifier
            if (modifierMissing != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (state.changed(modifier)) 2048 else 1024)
            }
            val clickMissing = defaults and 0x10
            var currentClick = onClick
            if (clickMissing != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (state.changed(onClick)) 16384 else 8192)
            }
            // Mask 0x2493 covers bit 0 and the low bits of five slots; 9362 is the all-unchanged
            // pattern, so the body runs if any of the five may differ.
            if (state.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val empty: UiModifier = EmptyUiModifier.INSTANCE
                if (modifierMissing != 0) {
                    currentModifier = empty
                }
                if (clickMissing != 0) {
                    currentClick = null
                }
                val tag = if (primary) "FullPageMessageButton" else "FullPageMessageSecondaryButton"
                val hasClick = currentClick != null
                // The onClick slot sits at bits 13 to 15, and 16384 means the handler changed,
                // which rebuilds the remembered click lambda.
                val clickChanged = (0xe000 and dirty) == 16384
                var value = state.rememberedValue()
                if (clickChanged || value === ComposerDefaults.EMPTY) {
                    value = ClickModifierLambda(currentClick, 0.toByte())
                    state.updateRememberedValue(value)
                }
                val toModifier = value as (Any?) -> Any?
                val base = currentModifier!!
                // With no handler the base modifier is used alone; otherwise the remembered lambda
                // turns an empty modifier into the click modifier appended to it.
                Buttons.FullPageButton(
                    Tags.testTag(if (hasClick) base.then(toModifier(empty) as UiModifier) else base, tag),
                    content, enabled, state, (dirty shl 3) and 0x3f0
                )
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FullPageButtonRestart(content, enabled, primary, currentModifier, currentClick, changed, defaults)
            }
        }

        /**
         * Renders an image node whose request is prepared here and whose loading, transformation
         * and drawing are configured through one ImageContentElement. changed holds ten 3-bit
         * slots; changed1 carries the slot for clipToBounds.
         */
        @JvmStatic
        fun AsyncImageContent(
            model: ImageModel, contentDescription: String?, modifier: UiModifier, transform: (Any?) -> Any?,
            onState: ((Any?) -> Any?)?, alignment: BoxAlignment, contentScale: ContentScaleSpec, alpha: Float,
            colorFilter: ColorFilterSpec?, filterQuality: Int, clipToBounds: Boolean, composer: ComposerHandle,
            changed: Int, changed1: Int,
        ) {
            val state = composer as ComposerState
            state.startRestartGroup(1236588022)
            var dirty = if ((changed and 6) == 0) (if (state.changed(model)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changed(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (state.changedInstance(transform)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (state.changedInstance(onState)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (state.changed(alignment)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (state.changed(contentScale)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (state.changedFloat(alpha)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (state.changed(colorFilter)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (state.changedInt(filterQuality)) 536870912 else 268435456)
            }
            // The clipToBounds slot is filled from changed1 unless the caller already set it,
            // using 4 for changed and 2 for unchanged.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!state.changedBoolean(clipToBounds)) 2 else 4) else changed1
            // 0x12492493 covers bit 0 and the low bits of all ten slots, and 306783378 is their
            // all-unchanged pattern; the body also runs when clipToBounds is not reported
            // unchanged.
            if (state.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
                val data = model.model
                val defaultQuality = ImageSupport.DEFAULT_QUALITY
                state.startReplaceGroup(-329318062)
                val empty = ComposerDefaults.EMPTY
                var request: ImageRequestSpec
                // A model that is already a request is used directly when it defines a size
                // resolver; otherwise a remembered copy gains a resolver derived from
                // contentScale.
                if (data is ImageRequestSpec) {
                    state.startReplaceGroup(-1008895720)
                    request = data
                    if (request.defined.sizeResolver != null) {
                        state.startReplaceGroup(-1008855668)
                        state.endGroup(false)
                        // This branch opened three groups, the outer one, the request branch and
                        // this one, so it closes all three here.
                        state.endGroup(false)
                        state.endGroup(false)
                    } else {
                        state.startReplaceGroup(-1008807494)
                        val sizeResolver = ImageSupport.rememberSizeResolver(contentScale, state)
                        // The copy is rebuilt when the request or the resolver changes; `or`
                        // instead of `||` makes both changed calls run every time.
                        val inputsChanged = state.changed(request) or state.changed(sizeResolver)
                        var value = state.rememberedValue()
                        if (inputsChanged || value === empty) {
                            val builder = ImageRequestSpec.newBuilder(request)
                            builder.sizeResolver = sizeResolver
                            value = builder.build()
                            state.updateRememberedValue(value)
                        }
                        request = value as ImageRequestSpec
                        GroupUtils.endGroups(state, false, false, false)
                    }
                } else {
                    state.startReplaceGroup(-1008549326)
                    // Plain data such as a URL or file is wrapped in a new request built with the
                    // composition's Context and rebuilt whenever the context, the data or the
                    // resolver changes.
                    val context = state.consume(LocalContext) as Context
                    val sizeResolver = ImageSupport.rememberSizeResolver(contentScale, state)
                    val inputsChanged = state.changed(context) or state.changed(data) or state.changed(sizeResolver)
                    var value = state.rememberedValue()
                    if (inputsChanged || value === empty) {
                        val builder = ImageRequestBuilder(context)
                        builder.data = data
                        builder.sizeResolver = sizeResolver
                        value = builder.build()
                        state.updateRememberedValue(value)
                    }
                    request = value as ImageRequestSpec
                    state.endGroup(false)
                    state.endGroup(false)
                }
                ImageSupport.validateRequest(request)
                val equality = model.equality
                val imageLoader = model.imageLoader
                val fetchState = ImageSupport.rememberFetchState(state)
                // The element carries the request and every drawing parameter, so a change to any
                // of them reaches the node through this modifier.
                val contentModifier = modifier.then(
                    ImageContentElement(request, equality, imageLoader, transform, onState, filterQuality, alignment, contentScale, alpha, colorFilter, clipToBounds, fetchState, contentDescription)
                )
                val measurePolicy = MeasurePolicies.CONTENT
                val keyHash = CompositeKeys.currentHash(state)
                val materialized = ModifierMaterializer.materialize(state, contentModifier)
                val localMap = state.currentLocalMap()
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting; measure policy, locals and modifier are then set on it.
                state.startReusableNode()
                if (state.inserting) {
                    state.createNode(NodeFactory.CONSTRUCTOR)
                } else {
                    state.useNode()
                }
                NodeUpdater.set(state, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(state, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(state, materialized, NodeSetters.SET_MODIFIER)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash.
                if (state.inserting || state.rememberedValue() != keyHash) {
                    ComposeSupport.updateKeyHash(keyHash, state, keyHash, setKeyHash)
                }
                state.endGroup(true)
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AsyncImageContentRestart(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, changed, changed1)
            }
        }

        /**
         * Resolves defaulted parameters from bits in defaults, wraps the model with the
         * composition's image loader, and forwards to AsyncImageContent. Bit 16 omits placeholder,
         * 32 error, 64 fallback, 256 onLoading, 1024 alignment, 2048 contentScale, 4096 alpha and
         * 8192 colorFilter.
         */
        @JvmStatic
        fun AsyncImage(
            model: Any?, contentDescription: String?, equality: ModelEquality, modifier: UiModifier,
            placeholder: PainterSpec?, error: PainterSpec?, fallback: PainterSpec?, onLoading: ((Any?) -> Any?)?,
            onSuccess: ((Any?) -> Any?)?, alignment: BoxAlignment, contentScale: ContentScaleSpec, alpha: Float,
            colorFilter: ColorFilterSpec?, composer: ComposerHandle, changed: Int, changed1: Int, defaults: Int,
        ) {
            val placeholderPainter = if ((defaults and 0x10) != 0) null else placeholder
            val errorPainter = if ((defaults and 0x20) != 0) null else error
            // An omitted fallback becomes the error painter, so the same painter is used for both
            // cases unless the caller supplies one.
            val fallbackPainter = if ((defaults and 0x40) != 0) errorPainter else fallback
            val loading = if ((defaults and 0x100) != 0) null else onLoading
            val currentAlignment = if ((defaults and 0x400) != 0) Alignments.CENTER else alignment
            val currentScale = if ((defaults and 0x800) != 0) ContentScales.FIT else contentScale
            val currentAlpha = if ((defaults and 0x1000) != 0) 1.0f else alpha
            val currentFilter = if ((defaults and 0x2000) != 0) null else colorFilter
            val shifted = changed shr 3
            val loaderLocal = ImageLocals.LOCAL_IMAGE_LOADER
            val state = composer as ComposerState
            val imageLoader = state.consume(loaderLocal) as ImageLoaderRef
            val imageModel = ImageModel(model, imageLoader, equality)
            val defaultQuality = ImageSupport.DEFAULT_QUALITY
            // With no painters at all, the shared default transform is used; otherwise one lambda
            // maps load states to the placeholder, fallback or error painter.
            val transform: (Any?) -> Any? =
                if (placeholderPainter == null && errorPainter == null && fallbackPainter == null) ImageTransforms.DEFAULT
                else ImageStateLambda(placeholderPainter, fallbackPainter, errorPainter, 4.toByte())
            // onState stays null when neither callback is given, so no state lambda is allocated.
            val onState: ((Any?) -> Any?)? =
                if (loading == null && onSuccess == null) null else ImageStateLambda(null, loading, onSuccess, 5.toByte())
            val changedShifted = changed1 shl 15
            // Filter quality is fixed at 1 and clipToBounds at true. The caller's slots are
            // remapped for the callee: the contentDescription slot stays, the modifier slot moves
            // down one position via changed shr 3, and changed1 is shifted 15 bits (five slots) to
            // fill the later positions.
            AsyncImageContent(
                imageModel, contentDescription, modifier, transform, onState, currentAlignment, currentScale,
                currentAlpha, currentFilter, 1, true, state,
                (changed and 0x70) or (shifted and 0x380) or (0x70000 and changedShifted) or (0x380000 and changedShifted) or
                    (0x1c00000 and changedShifted) or (0xe000000 and changedShifted) or (changedShifted and 0x70000000),
                (changed1 shr 15) and 0xe
            )
        }

        /**
         * Shows either a single full-width primary button or a footer column holding the message's
         * content, chosen by the message's state.
         */
        @JvmStatic
        fun FullPageMessageFooter(message: FullPageMessage, onClick: ClickHandler?, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-1866316761)
            // Change bits for message and onClick are always computed here, with no check of
            // whether the caller had already filled those slots.
            val dirty = (if (state.changed(message)) 32 else 16) or changed or (if (state.changed(onClick)) 256 else 128)
            if (state.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // A ButtonOnlyLayout state produces only the primary button; every other state
                // renders the footer column through a remembered lambda.
                val buttonOnly = message.state is ButtonOnlyLayout
                val empty = EmptyUiModifier.INSTANCE
                if (!buttonOnly) {
                    state.startReplaceGroup(-1090687155)
                    BlockComposables.FooterColumn(
                        Sizing.wrapContentHeight(Sizing.fillMaxWidth(empty, 1.0f), null, 3), null,
                        ComposableLambdas.remember(-950738622, MessageFooterLambda(message, onClick), state), state, 384, 2
                    )
                    state.endGroup(false)
                } else {
                    state.startReplaceGroup(-1090127326)
                    val buttonModifier = Sizing.fillMaxWidth(empty, 1.0f)
                    // The onClick slot at bits 7 to 9 moves left 6 to bits 13 to 15, where the
                    // button keeps onClick; 0x1b0 fills the enabled and primary slots so the
                    // button does not compare those constant true arguments.
                    FullPageMessageButton(message.primaryButton, true, true, buttonModifier, onClick, state, ((dirty shl 6) and 0xe000) or 0x1b0, 0)
                    state.endGroup(false)
                }
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MessageFooterLambda(message, onClick, changed)
            }
        }

        /**
         * Shows a title over a subtitle in a column that screen readers announce as one
         * description; an empty title draws nothing.
         */
        @JvmStatic
        fun TitleWithSubtitle(changed: Int, composer: ComposerHandle, modifier: UiModifier?, title: String, subtitle: String) {
            var description = title
            val state = composer as ComposerState
            state.startRestartGroup(1983629443)
            val dirty = changed or 6 or (if (state.changed(title)) 32 else 16) or (if (state.changed(subtitle)) 256 else 128)
            val currentModifier: UiModifier?
            if (state.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val length = title.length
                val empty = EmptyUiModifier.INSTANCE
                // An empty title closes the restart group at once and returns, leaving no node;
                // the restart block still captures title and subtitle so a later recomposition can
                // draw them.
                if (length == 0) {
                    val emptyScope = state.endRestartGroup()
                    if (emptyScope != null) {
                        emptyScope.updateBlock = TitleWithSubtitleRestart(empty, title, subtitle, changed, 0.toByte())
                        return
                    }
                    return
                }
                // The description joins both strings only when the subtitle is non-empty: "Inbox"
                // and "3 new" give "Inbox, 3 new", while an empty subtitle leaves just "Inbox".
                if (subtitle.length != 0) {
                    description = TextJoin.concat3(title, ", ", subtitle)
                }
                val descriptionChanged = state.changed(description)
                var value = state.rememberedValue()
                if (descriptionChanged || value === ComposerDefaults.EMPTY) {
                    value = ContentDescriptionLambda(description, 19.toByte())
                    state.updateRememberedValue(value)
                }
                // clearAndSetSemantics hides the two child texts from accessibility and exposes
                // only the joined description on the column.
                val semanticsModifier = Semantics.clearAndSetSemantics(empty, value as (Any?) -> Any?)
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, state, 0)
                val keyHash = state.compoundKeyHash.hashCode()
                val localMap = state.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(state, semanticsModifier)
                state.startReusableNode()
                if (state.inserting) {
                    state.createNode(NodeFactory.CONSTRUCTOR)
                } else {
                    state.useNode()
                }
                NodeUpdater.set(state, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(state, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(state, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.reconcile(state)
                NodeUpdater.set(state, materialized, NodeSetters.SET_MODIFIER)
                val typographyLocal = ThemeLocals.LocalTypography
                val titleStyle = (state.consume(typographyLocal) as TypographySet).body.small
                val colorsLocal = ThemeLocals.LocalColors
                // The title slot at bits 4 to 6 moves right 3 into the first slot of Text, where
                // the text argument sits; the subtitle below does the same from bits 7 to 9 with a
                // right shift of 6.
                TextComposables.Text(
                    title, null, (state.consume(colorsLocal) as ColorScheme).text.content.primary, null, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, state, (dirty shr 3) and 0xe, 24960, 110586
                )
                val subtitleStyle = (state.consume(typographyLocal) as TypographySet).body.extraSmall
                TextComposables.Text(
                    subtitle, null, (state.consume(colorsLocal) as ColorScheme).text.content.secondary, null, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, state, (dirty shr 6) and 0xe, 24960, 110586
                )
                state.endGroup(true)
                currentModifier = empty
            } else {
                state.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = state.endRestartGroup() ?: return
            scope.updateBlock = TitleWithSubtitleRestart(currentModifier, title, subtitle, changed, 1.toByte())
        }

        /**
         * Draws a circular avatar: an outlined, tagged box whose background follows the avatar's
         * status, holding an image clipped to a circle with a 1:1 aspect ratio.
         */
        @JvmStatic
        fun CircleAvatar(avatar: AvatarSpec, modifier: UiModifier, size: Long, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-273365188)
            val dirty = changed or (if (state.changed(avatar)) 4 else 2) or (if (state.changed(modifier)) 32 else 16) or (if (state.changedLong(size)) 256 else 128)
            if (state.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val alternate = state.consume(ThemeLocals.LocalAlternate) as Boolean
                val circle = Shapes.CIRCLE
                val outlined = Tags.testTag(Outlines.outline(modifier, alternate, circle, state, (dirty shr 3) and 0xe, 0), "CircleBoxBox")
                val status = avatar.status()
                val background: Long
                // An active, highlighted status uses the muted surface color, and an active,
                // non-highlighted one uses the accent; an inactive status also uses the muted
                // surface.
                if (status is ActiveStatus) {
                    state.startReplaceGroup(876397843)
                    if (status.highlighted) {
                        state.startReplaceGroup(876431075)
                        background = (state.consume(ThemeLocals.LocalPalette) as Palette).surface.base.muted
                        state.endGroup(false)
                    } else {
                        state.startReplaceGroup(876512853)
                        background = (state.consume(ThemeLocals.LocalPalette) as Palette).accent
                        state.endGroup(false)
                    }
                    state.endGroup(false)
                } else {
                    // A status that is neither active nor inactive throws instead of drawing.
                    if (status !is InactiveStatus) {
                        throw ComposeSupport.unexpectedBranch(state, 998099867, false)
                    }
                    state.startReplaceGroup(998110432)
                    background = (state.consume(ThemeLocals.LocalPalette) as Palette).surface.base.muted
                    state.endGroup(false)
                }
                val boxModifier = Backgrounds.background(outlined, background, circle)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false)
                val keyHash = state.compoundKeyHash.hashCode()
                val localMap = state.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(state, boxModifier)
                state.startReusableNode()
                if (state.inserting) {
                    state.createNode(NodeFactory.CONSTRUCTOR)
                } else {
                    state.useNode()
                }
                NodeUpdater.set(state, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(state, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(state, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.reconcile(state)
                NodeUpdater.set(state, materialized, NodeSetters.SET_MODIFIER)
                // The graphics-layer block is created once and then reused from the remembered
                // slot, since nothing it depends on is tracked.
                var value = state.rememberedValue()
                if (value === ComposerDefaults.EMPTY) {
                    value = FallbackCallback(10.toByte())
                    state.updateRememberedValue(value)
                }
                val layerBlock = value as (Any?) -> Any?
                val imageModifier = Clipping.clip(Layers.graphicsLayer(EmptyUiModifier.INSTANCE, layerBlock), circle)
                val ratio = AspectRatioKind.OneByOne
                // The image is sized to size after the aspect-ratio and circle-clip modifiers,
                // cropped to fill, with its content description read from a string resource.
                Images.Image(
                    Sizing.dpSize(size, Ratios.aspectRatio(imageModifier, 1.0f, false)), avatar.imageModel(),
                    StringResources.get(state, 2132017327), null, null, ContentScales.CROP, 0L, 0.0f, null, null, null,
                    false, null, null, null, false, null, false, null, state, 196672, 0, 524248
                )
                state.endGroup(true)
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CircleAvatarRestart(avatar, modifier, size, changed, 0.toByte())
            }
        }

        /**
         * Adds a spacer whose bottom padding equals the theme's section bottom gap.
         */
        @JvmStatic
        fun BottomSpacer(composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-1573693783)
            // With no parameters, any nonzero changed value lets the body run; only 0 is treated
            // as nothing-changed.
            if (state.shouldExecute(changed and 1, changed != 0)) {
                val bottom = (state.consume(ThemeLocals.LocalSpacing) as Spacing).gaps.section.vertical.bottom
                Spacers.Spacer(state, Paddings.padding(EmptyUiModifier.INSTANCE, 0.0f, 0.0f, 0.0f, bottom, 7))
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BottomSpacerRestart(changed)
            }
        }

        /**
         * Renders a form entry; only NameField entries produce content, and other entry types draw
         * nothing.
         */
        @JvmStatic
        fun FieldEntry(entry: FormEntry, modifier: UiModifier?, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-1638624601)
            // The entry is compared by instance, and 0x30 marks the modifier slot as fixed, so
            // only the entry can force a re-run.
            val dirty = (if (state.changedInstance(entry)) 4 else 2) or changed or 0x30
            var currentModifier = modifier
            if (state.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (entry is NameField) {
                    state.startReplaceGroup(1534761720)
                    NameInputField(entry, state, (dirty and 0xe) or 0x38)
                    state.endGroup(false)
                } else {
                    state.startReplaceGroup(1534763787)
                    state.endGroup(false)
                }
                currentModifier = EmptyUiModifier.INSTANCE
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FieldEntryRestart(entry, currentModifier, changed, 25.toByte())
            }
        }

        /**
         * Shows a full-size overlay announcing message, with a centered icon box; the overlay's
         * semantics are built from the message.
         */
        @JvmStatic
        fun ErrorOverlay(kind: Int, changed: Int, composer: ComposerHandle, modifier: UiModifier?, message: String) {
            val state = composer as ComposerState
            state.startRestartGroup(538391695)
            val dirty = (if (state.changed(message)) 4 else 2) or changed or (if (state.changedInt(kind)) 32 else 16) or 0x180
            var currentModifier = modifier
            if (state.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The announcement receives the message and kind slots unchanged through the 0x7e
                // mask.
                ErrorOverlays.Announcement(message, kind, state, dirty and 0x7e)
                val iconWidth = ResourceModifiers.dimension(state, 2131165614)
                val iconHeight = ResourceModifiers.dimension(state, 2131165625)
                val semanticsBlock = ErrorOverlaySemantics(message, 24.toByte())
                val empty = EmptyUiModifier.INSTANCE
                // Built inside out: semantics, interaction handling and full size first, then the
                // preset background with a rectangle shape, and finally a drawable resource
                // layered over it.
                val overlayModifier = ResourceModifiers.withDrawable(
                    Backgrounds.background(
                        LayoutNodes.interactive(Semantics.semantics(empty, false, semanticsBlock), false, null, 3).then(Sizing.FILL_MAX_SIZE),
                        ColorValue.PRESET, ShapeDefaults.RECTANGLE
                    ),
                    state, 2131231709
                )
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false)
                val keyHash = state.compoundKeyHash.hashCode()
                val localMap = state.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(state, overlayModifier)
                state.startReusableNode()
                if (state.inserting) {
                    state.createNode(NodeFactory.CONSTRUCTOR)
                } else {
                    state.useNode()
                }
                NodeUpdater.set(state, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(state, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(state, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.reconcile(state)
                NodeUpdater.set(state, materialized, NodeSetters.SET_MODIFIER)
                // The icon's width and height come from two dimension resources, and it carries
                // the test tag "ErrorOverlaySimpleIcon".
                BoxLayouts.EmptyBox(
                    Tags.testTag(ResourceModifiers.withDrawable(LayoutModifiers.withSize(empty, SizePair(iconWidth, iconHeight)), state, 2131231710), "ErrorOverlaySimpleIcon"),
                    state, 0
                )
                state.endGroup(true)
                currentModifier = empty
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ErrorOverlayRestart(message, kind, currentModifier, changed)
            }
        }

        /**
         * Lays out the visible groups of items in a vertically centered row, drawing text, icon or
         * progress content for each; an empty list draws nothing.
         */
        @JvmStatic
        fun GroupRows(items: ItemList, style: TextStyle, color: Long, sizeClass: Int, modifier: UiModifier, progress: Float, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-1227121673)
            var dirty = if ((changed and 6) == 0) (if (state.changed(items)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changed(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changedLong(color)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (state.changedInt(sizeClass)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (state.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (state.changedFloat(progress)) 131072 else 65536)
            }
            if (state.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                state.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, the defaults
                // group is skipped; no defaults are computed here either way.
                if ((changed and 1) != 0 && !state.defaultsInvalid()) {
                    state.skipToGroupEnd()
                }
                state.endDefaults()
                // An empty list opens an empty replace group, so nothing is emitted.
                if (!items.isEmpty()) {
                    state.startReplaceGroup(1580189672)
                    val rowModifier = Tags.testTag(modifier, "GroupRowRow")
                    val vertical = Alignments.CENTER_VERTICALLY
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.START, vertical, state, 48)
                    val keyHash = state.compoundKeyHash.hashCode()
                    val localMap = state.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(state, rowModifier)
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(NodeFactory.CONSTRUCTOR)
                    } else {
                        state.useNode()
                    }
                    NodeUpdater.set(state, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(state, localMap, NodeSetters.SET_LOCAL_MAP)
                    NodeUpdater.set(state, keyHash, NodeSetters.SET_KEY_HASH)
                    NodeUpdater.reconcile(state)
                    NodeUpdater.set(state, materialized, NodeSetters.SET_MODIFIER)
                    state.startReplaceGroup(1622685084)
                    // Hidden groups are dropped first, so the index counts only visible groups.
                    // [Hidden, Text, Icon, Text] gives the two text rows indexes 0 and 2; an
                    // element that is not a RowGroup throws ClassCastException.
                    val visible = ArrayList<Any?>()
                    for (element in items) {
                        if ((element as RowGroup) !is HiddenGroup) {
                            visible.add(element)
                        }
                    }
                    var index = 0
                    for (element in visible) {
                        val next = index + 1
                        val group = element as RowGroup
                        if (group is TextGroup) {
                            state.startReplaceGroup(281064341)
                            LinkRows.LinkRow(group.items, style, color, index, state, dirty and 0x3f0, 0)
                            state.endGroup(false)
                        } else if (group is IconGroup) {
                            state.startReplaceGroup(281067745)
                            val item = group.item
                            val shifted = dirty shl 3
                            // The slots are reordered for ItemContent(item, sizeClass, style,
                            // color): the sizeClass slot moves from bits 10 to 12 down to 4 to 6,
                            // and the style and color slots move up one position.
                            ItemContent(item, sizeClass, style, color, state, ((dirty shr 6) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
                            state.endGroup(false)
                        } else if (group is ProgressGroup) {
                            state.startReplaceGroup(281075410)
                            val progressItems = group.items
                            val shifted = dirty shl 3
                            // The progress slot at bits 16 to 18 moves to bits 4 to 6, the second
                            // position in ProgressRow, while style and color again move up one
                            // position.
                            ProgressRow(progressItems, progress, style, color, state, ((dirty shr 12) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
                            state.endGroup(false)
                        } else {
                            state.startReplaceGroup(281078047)
                            state.endGroup(false)
                        }
                        index = next
                    }
                    // Closes, in order, the inner replace group, the row node and the outer
                    // replace group opened above.
                    GroupUtils.endGroups(state, false, true, false)
                } else {
                    state.startReplaceGroup(1580961355)
                    state.endGroup(false)
                }
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = GroupRowsRestart(items, style, color, sizeClass, modifier, progress, changed)
            }
        }

        /**
         * Renders an icon row for an icon-style button and nothing for the no-button style. Bit 8
         * of defaults marks modifier as omitted and bit 16 marks iconSize as omitted.
         */
        @JvmStatic
        fun ActionRow(style: ButtonStyle, tint: TintSpec, modifier: UiModifier?, iconSize: IconSize?, composer: ComposerHandle, changed: Int, defaults: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(855163732)
            // When bit 3 of changed is set, style is compared by instance instead of by equals.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) state.changed(style) else state.changedInstance(style)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changed(tint)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // This slot tracks the constant empty string, which IconRow passes as the icon's
                // content description.
                dirty = dirty or (if (state.changed("")) 256 else 128)
            }
            val modifierMissing = defaults and 8
            if (modifierMissing != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (state.changed(modifier)) 2048 else 1024)
            }
            val sizeMissing = defaults and 0x10
            var currentSize = iconSize
            if (sizeMissing != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (state.changed(iconSize)) 16384 else 8192)
            }
            val currentModifier: UiModifier?
            if (state.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                currentModifier = if (modifierMissing != 0) EmptyUiModifier.INSTANCE else modifier
                if (sizeMissing != 0) {
                    currentSize = null
                }
                if (style is IconButtonStyle) {
                    state.startReplaceGroup(1473599444)
                    // 0xfffe passes all five parameter slots to IconRow unchanged and drops only
                    // bit 0.
                    IconRow(style, tint, currentModifier, currentSize, state, dirty and 0xfffe)
                    state.endGroup(false)
                } else {
                    if (style != NoButtonStyle.INSTANCE) {
                        // Any style that is neither an icon style nor the no-button instance
                        // throws instead of drawing.
                        throw ComposeSupport.unexpectedBranch(state, 1473598334, false)
                    }
                    state.startReplaceGroup(1473602296)
                    state.endGroup(false)
                }
            } else {
                state.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionRowRestart(style, tint, currentModifier, currentSize, changed, defaults, 4.toByte())
            }
        }

        /**
         * Thin wrapper that draws the item through MessageWithIcon within its own replace group.
         */
        @JvmStatic
        fun ItemContent(item: BaseItem, sizeClass: Int, style: TextStyle, color: Long, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(1183025765)
            var dirty = if ((changed and 6) == 0) (if (state.changed(item)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changedInt(sizeClass)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (state.changedLong(color)) 2048 else 1024)
            }
            // Mask 0x493 covers bit 0 and four slots, and 1170 is their all-unchanged pattern;
            // 0x1ffe below forwards those four slots as they are.
            if (state.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                state.startReplaceGroup(-1278567101)
                MessageWithIcon(item, sizeClass, style, color, state, dirty and 0x1ffe)
                state.endGroup(false)
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemContentRestart(item, sizeClass, style, color, changed, 0.toByte())
            }
        }

        /**
         * Draws the style's icon with the given tint, sized by iconSize when given and otherwise
         * by the theme.
         */
        @JvmStatic
        fun IconRow(style: IconButtonStyle, tint: TintSpec, modifier: UiModifier?, iconSize: IconSize?, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-2002322670)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) state.changed(style) else state.changedInstance(style)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changed(tint)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changed("")) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (state.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (state.changed(iconSize)) 16384 else 8192)
            }
            if (state.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val size: Float
                // A caller-supplied size wins; otherwise an alternate theme uses the large
                // standard size and any other theme the small one.
                if (iconSize != null) {
                    size = iconSize.value
                } else if (state.consume(ThemeLocals.LocalAlternate) as Boolean) {
                    state.startReplaceGroup(1606342134)
                    size = (state.consume(ThemeLocals.LocalSpacing) as Spacing).icons.sizes.standard.large
                    state.endGroup(false)
                } else {
                    state.startReplaceGroup(1606405622)
                    size = (state.consume(ThemeLocals.LocalSpacing) as Spacing).icons.sizes.standard.small
                    state.endGroup(false)
                }
                // Shifting right 3 moves the empty-description slot into Icon's description
                // position at bits 4 to 6, and shifting left 15 moves the tint slot from bits 4 to
                // 6 to bits 19 to 21.
                Icons.Icon(
                    FormEntry.painterOf(style.icon, state), "", Sizing.size(modifier, size), null, null, 0.0f, tint, state,
                    ((dirty shr 3) and 0x70) or ((dirty shl 15) and 0x380000), 56
                )
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IconRowRestart(style, tint, modifier, iconSize, changed, 13.toByte())
            }
        }

        /**
         * Places a text or media block in a centered column padded at the bottom by the theme's
         * content gap; other block types leave the column empty.
         */
        @JvmStatic
        fun BlockColumn(block: ContentBlock, sizeClass: Int, modifier: UiModifier, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(484544406)
            var dirty = if ((changed and 6) == 0) (if (state.changed(block)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changedInt(sizeClass)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changed(modifier)) 256 else 128)
            }
            if (state.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val bottom = (state.consume(ThemeLocals.LocalSpacing) as Spacing).gaps.content.bottom
                // The column itself uses only the bottom padding; the caller's modifier goes to
                // the child, with fillMaxSize added.
                val paddedModifier = Paddings.padding(EmptyUiModifier.INSTANCE, 0.0f, 0.0f, 0.0f, bottom, 7)
                val horizontal = Alignments.CENTER_HORIZONTALLY
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, horizontal, state, 48)
                val keyHash = state.compoundKeyHash.hashCode()
                val localMap = state.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(state, paddedModifier)
                state.startReusableNode()
                if (state.inserting) {
                    state.createNode(NodeFactory.CONSTRUCTOR)
                } else {
                    state.useNode()
                }
                NodeUpdater.set(state, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(state, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(state, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.reconcile(state)
                NodeUpdater.set(state, materialized, NodeSetters.SET_MODIFIER)
                if (block is TextContentBlock) {
                    state.startReplaceGroup(-1679466194)
                    TextBlocks.TextBlockView(block, sizeClass, Sizing.fillMaxSize(modifier, 1.0f), state, dirty and 0x7e)
                    state.endGroup(false)
                } else if (block is MediaContentBlock) {
                    state.startReplaceGroup(-1679459538)
                    Clipping.MediaBlockView(block, sizeClass, Sizing.fillMaxSize(modifier, 1.0f), state, dirty and 0x7e)
                    state.endGroup(false)
                } else {
                    state.startReplaceGroup(-523460990)
                    state.endGroup(false)
                }
                state.endGroup(true)
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BlockColumnRestart(block, sizeClass, modifier, changed, 23.toByte())
            }
        }

        /**
         * Sends a section to its matching view by type: text, list, button or image. Any other
         * section type draws nothing.
         */
        @JvmStatic
        fun SectionContent(section: ComponentCallbacks, modifier: UiModifier, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-772795782)
            var dirty = (if (state.changed(section)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changed(modifier)) 32 else 16)
            }
            if (state.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (section is TextSection) {
                    state.startReplaceGroup(-1334293299)
                    // TextSectionView and ListSectionView take the modifier first, so the section
                    // slot moves up one position and the modifier slot moves down one.
                    NodeUpdater.TextSectionView(modifier, section, state, ((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe))
                    state.endGroup(false)
                } else if (section is ListSection) {
                    state.startReplaceGroup(-1334170384)
                    ListSections.ListSectionView(modifier, section, state, ((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe))
                    state.endGroup(false)
                } else if (section is ButtonSection) {
                    state.startReplaceGroup(372607950)
                    BlockComposables.ButtonSectionView(section, modifier, state, dirty and 0x7e)
                    state.endGroup(false)
                } else if (section is ImageSection) {
                    state.startReplaceGroup(372612121)
                    ImageSections.ImageSectionView(section, modifier, state, dirty and 0x7e)
                    state.endGroup(false)
                } else {
                    state.startReplaceGroup(372615646)
                    state.endGroup(false)
                }
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionContentRestart(section, modifier, changed, 5.toByte())
            }
        }

        /**
         * Draws a labeled, outlined text input for a name, with its text kept in saveable state,
         * an optional error and a spoken description that includes the current text.
         */
        @JvmStatic
        fun NameInputField(field: NameField, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(1667945760)
            val base = if ((changed and 6) == 0) {
                changed or (if (if ((changed and 8) == 0) state.changed(field) else state.changedInstance(field)) 4 else 2)
            } else {
                changed
            }
            val modifierBits = changed and 0x30
            val empty = EmptyUiModifier.INSTANCE
            // The modifier slot is compared against the empty modifier, since this composable
            // always lays out from the empty modifier.
            val dirty = if (modifierBits == 0) base or (if (state.changed(empty)) 32 else 16) else base
            if (state.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val label = StringResources.get(state, 2132017935)
                val hint = StringResources.get(state, 2132017846)
                val error = ErrorTexts.resolve(field.error, state)
                val errorDescription: String?
                if (error.length > 0) {
                    state.startReplaceGroup(1295887522)
                    errorDescription = StringResources.format(2132017325, arrayOf<Any?>(error), state)
                    state.endGroup(false)
                } else {
                    state.startReplaceGroup(1295985853)
                    state.endGroup(false)
                    errorDescription = null
                }
                val inputs = arrayOfNulls<Any>(0)
                val fieldBits = dirty and 0xe
                // The field counts as changed when its slot reads 4, or when bit 3 asks for an
                // instance comparison and that reports a change.
                val fieldChanged = fieldBits == 4 || ((dirty and 8) != 0 && state.changedInstance(field))
                var value = state.rememberedValue()
                val emptyMarker = ComposerDefaults.EMPTY
                if (fieldChanged || value === emptyMarker) {
                    value = NameStateInit(field, 5.toByte())
                    state.updateRememberedValue(value)
                }
                val init = value as () -> Any?
                val nameState = Saveables.rememberSaveable(inputs, TextFieldValue2.SAVER, init, state, 0)
                val columnModifier = Tags.testTag(empty, "InputFieldColumn")
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, state, 0)
                val keyHash = state.compoundKeyHash.hashCode()
                val localMap = state.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(state, columnModifier)
                state.startReusableNode()
                if (state.inserting) {
                    state.createNode(NodeFactory.CONSTRUCTOR)
                } else {
                    state.useNode()
                }
                NodeUpdater.set(state, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(state, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(state, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.reconcile(state)
                NodeUpdater.set(state, materialized, NodeSetters.SET_MODIFIER)
                // Joins a resource string, the label, the current text and the hint with ", " and
                // ends with ".": label "Name", text "abc", hint "Required" give "<resource>, Name,
                // abc, Required."
                val contentDescription = Texts.concat4(
                    GroupUtils.concat5(StringResources.get(state, 2132018305), ", ", label, ", ", (nameState.value as TextFieldValue2).annotated.text),
                    ", ", hint, "."
                )
                var semanticsValue = state.rememberedValue()
                if (semanticsValue === emptyMarker) {
                    semanticsValue = SemanticsLambda(28.toByte())
                    state.updateRememberedValue(semanticsValue)
                }
                val textModifier = Tags.testTag(Semantics.semantics(empty, false, semanticsValue as (Any?) -> Any?), "InputFieldText")
                val labelStyle = (state.consume(ThemeLocals.LocalTextStyles) as TextStyleSet).label.small
                TextComposables.Text(
                    label, textModifier, (state.consume(ThemeLocals.LocalPalette) as Palette).text.content.primary, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, state, 0, 0, 131064
                )
                val spacing = (state.consume(ThemeLocals.LocalDimensions) as Dimensions).spacing
                Spacers.Spacer(state, Sizing.height(empty, 4.0f))
                val current = nameState.value as TextFieldValue2
                // The change lambda is rebuilt when the saveable state or the field changes, so
                // edits always write to the current state.
                val stateChanged = state.changed(nameState) or (fieldBits == 4 || ((dirty and 8) != 0 && state.changedInstance(field)))
                var changeValue = state.rememberedValue()
                if (stateChanged || changeValue === emptyMarker) {
                    changeValue = NameChangeLambda(field, nameState, 4.toByte())
                    state.updateRememberedValue(changeValue)
                }
                // The error flag and the shown error both follow whether the resolved error text
                // is non-empty; an empty error passes null.
                TextFields.OutlinedField(
                    current, changeValue as (Any?) -> Any?, Sizing.fillMaxWidth(empty, 1.0f), contentDescription,
                    "ProfileEditionNameInputField", field.enabled, error.length > 0, if (error.length > 0) error else null,
                    errorDescription, null, KeyboardOptionsSpec(0, 0, 126), null, 0,
                    state.consume(ThemeLocals.LocalAlternate) as Boolean, null, state, 24576
                )
                state.endGroup(true)
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NameFieldRestart(field, changed)
            }
        }

        /**
         * Draws a progress list and then an 8-wide spacer tagged "Spacer".
         */
        @JvmStatic
        fun ProgressRow(items: ItemList, progress: Float, style: TextStyle, color: Long, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(900492085)
            var dirty = if ((changed and 6) == 0) (if (state.changed(items)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changedFloat(progress)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (state.changedLong(color)) 2048 else 1024)
            }
            if (state.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // 0x1f8e keeps the items, style and color slots in place, since they share
                // positions in ProgressList; the progress slot shifts left 9, from bits 4 to 6 to
                // bits 13 to 15.
                ProgressBars.ProgressList(items, null, style, color, progress, null, state, (dirty and 0x1f8e) or ((dirty shl 9) and 0xe000), 34)
                val spacing = (state.consume(ThemeLocals.LocalDimensions) as Dimensions).spacing
                Spacers.Spacer(state, Tags.testTag(Sizing.width(EmptyUiModifier.INSTANCE, 8.0f), "Spacer"))
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProgressRowRestart(items, progress, style, color, changed)
            }
        }

        /**
         * Draws an item's icon image, 30 wide, with a label and then an 8-wide trailing spacer;
         * the icon's height depends on sizeClass.
         */
        @JvmStatic
        fun MessageWithIcon(item: BaseItem, sizeClass: Int, style: TextStyle, color: Long, composer: ComposerHandle, changed: Int) {
            val state = composer as ComposerState
            state.startRestartGroup(-2141189494)
            var dirty = if ((changed and 6) == 0) (if (state.changed(item)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (state.changedInt(sizeClass)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (state.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (state.changedLong(color)) 2048 else 1024)
            }
            if (state.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val icon = item.icon
                val dimensionsLocal = ThemeLocals.LocalDimensions
                val spacing = (state.consume(dimensionsLocal) as Dimensions).spacing
                val empty = EmptyUiModifier.INSTANCE
                val widthModifier = Sizing.width(empty, 30.0f)
                val height: Float
                // sizeClass below 4 gives height 12, and 4 or more gives 14; sizeClass 3 gives 12.
                if (sizeClass < 4) {
                    state.startReplaceGroup(135812643)
                    val compactSpacing = (state.consume(dimensionsLocal) as Dimensions).spacing
                    state.endGroup(false)
                    height = 12.0f
                } else {
                    state.startReplaceGroup(135873434)
                    val regularSpacing = (state.consume(dimensionsLocal) as Dimensions).spacing
                    val extraSpacing = (state.consume(dimensionsLocal) as Dimensions).spacing
                    state.endGroup(false)
                    height = 14.0f
                }
                val iconModifier = Sizing.height(widthModifier, height)
                val text = item.text
                // The remembered label lambda captures item, color and style, so the label drawn
                // with the image uses the same text color and style as the rest of the row.
                val label = ComposableLambdas.remember(-718908446, MessageLabelLambda(item, color, style, 0.toByte()), state)
                Images.Image(
                    iconModifier, icon, text, null, null, ContentScales.INSIDE, 0L, 0.0f, null, null, null, false, null,
                    null, label, false, null, false, null, state, 196672, 24576, 507864
                )
                val trailingSpacing = (state.consume(dimensionsLocal) as Dimensions).spacing
                Spacers.Spacer(state, Tags.testTag(Sizing.width(empty, 8.0f), "Spacer"))
            } else {
                state.skipToGroupEnd()
            }
            val scope = state.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemContentRestart(item, sizeClass, style, color, changed, 1.toByte())
            }
        }

        /**
         * Returns the current content color in an alternate theme and the scheme's secondary text
         * color otherwise, each read inside its own replace group.
         */
        @JvmStatic
        fun secondaryTextColor(composer: ComposerState): Long {
            if (composer.consume(ThemeLocals.LocalAlternate) as Boolean) {
                composer.startReplaceGroup(-2060703784)
                val contentColor = (composer.consume(ColorLocals.LOCAL_CONTENT_COLOR) as ColorValue).value
                composer.endGroup(false)
                return contentColor
            }
            composer.startReplaceGroup(-2060656757)
            val secondary = (composer.consume(ThemeLocals.LocalColors) as ColorScheme).text.content.secondary
            composer.endGroup(false)
            return secondary
        }

        /**
         * Registers a module built around context with the container's core, logging first when
         * the logger accepts level 2.
         */
        @JvmStatic
        fun declareAndroidContext(context: Context, container: AppContainer) {
            val core = container.core
            if (core.logger.isAt(2)) {
                val logger = core.logger
                logger.log(2, "[init] declare Android Context")
            }
            // An Application context builds its module with lambda variant 0 and any other context
            // with variant 1; both load through loadModules with the same flag.
            if (context is Application) {
                val definition = ContextModuleLambda(context, 0.toByte())
                val module = ModuleSpec()
                definition.invoke(module)
                core.loadModules(listOf(module), true)
                return
            }
            val definition = ContextModuleLambda(context, 1.toByte())
            val module = ModuleSpec()
            definition.invoke(module)
            core.loadModules(listOf(module), true)
        }

        /**
         * Compare-and-set on a list record: the new list is stored only when the record's
         * modification count still equals expectedModification, and a successful write raises the
         * count by one.
         */
        @JvmStatic
        fun attemptUpdate(record: ListRecord, expectedModification: Int, newList: PersistentListBase, structural: Boolean): Boolean {
            val updated: Boolean
            synchronized(lock) {
                val modification = record.modification
                if (modification == expectedModification) {
                    record.list = newList
                    updated = true
                    // Structural writes also raise structuralChange, which structuralChangeCount
                    // reads back.
                    if (structural) {
                        record.structuralChange++
                    }
                    record.modification = modification + 1
                } else {
                    updated = false
                }
            }
            return updated
        }

        /**
         * Appends an element holding callback to the end of the modifier chain.
         */
        @JvmStatic
        fun withNodeCallback(modifier: UiModifier, callback: NodeCallback): UiModifier =
            modifier.then(NodeCallbackElement(callback))

        /**
         * Uses the descriptor's own cached name set when it has one; otherwise collects every
         * element name into a new HashSet sized to the element count. Three elements a, b, c give
         * {a, b, c}, and duplicate names collapse to one entry.
         */
        @JvmStatic
        fun cachedSerialNames(descriptor: Descriptor): Set<*> {
            if (descriptor is CachedNamesDescriptor) {
                return descriptor.serialNames()
            }
            val names = HashSet<Any?>(descriptor.elementsCount())
            val count = descriptor.elementsCount()
            for (index in 0 until count) {
                names.add(descriptor.elementName(index))
            }
            return names
        }

        /**
         * Null and empty lists both return the shared EMPTY_DESCRIPTORS; any other list is copied
         * into a new array in list order.
         */
        @JvmStatic
        fun toDescriptorArray(list: List<Descriptor>?): Array<Descriptor> {
            var source = list
            if (source == null || source.isEmpty()) {
                source = null
            }
            if (source != null) {
                return source.toTypedArray()
            }
            return EMPTY_DESCRIPTORS
        }

        /**
         * Builds every text style on one font family and shared settings, varying only size,
         * weight and line height. Sizes step by a factor of 1.25 (10.24, 12.8, 16, 20, 25, 31.25),
         * and weights alternate between 400 and 700.
         */
        @JvmStatic
        fun createTypography(family: FontFamilyRef): TypographySet {
            val platform = PlatformStyles.DEFAULT
            val lineStyle = LineHeightStyle.DEFAULT
            // Headings use line heights of 1.25 times their size: 16 gives 20, 12.8 gives 16 and
            // 10.24 gives 12.8.
            val heading1 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(20), platform, 16117521)
            val heading2 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(20), platform, 16117521)
            val heading3 = TextStyle(0L, TextUnits.spDouble(12.8), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(16), platform, 16117521)
            val heading4 = TextStyle(0L, TextUnits.spDouble(12.8), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(16), platform, 16117521)
            val heading5 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(12.8), platform, 16117521)
            val heading6 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(12.8), platform, 16117521)
            val headings = HeadingStyles(heading1, heading2, heading3, heading4, heading5, heading6)
            // Body styles use line heights of 1.35 times their size: 20 gives 27, 16 gives 21.6,
            // 12.8 gives 17.28 and 10.24 gives 13.824.
            val body1 = TextStyle(0L, TextUnits.sp(20), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(27), platform, 16117521)
            val body2 = TextStyle(0L, TextUnits.sp(20), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(27), platform, 16117521)
            val body3 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(21.6), platform, 16117521)
            val body4 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(21.6), platform, 16117521)
            val body5 = TextStyle(0L, TextUnits.spDouble(12.8), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(17.28), platform, 16117521)
            val body6 = TextStyle(0L, TextUnits.spDouble(12.8), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(17.28), platform, 16117521)
            val body7 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(13.824), platform, 16117521)
            val body8 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(13.824), platform, 16117521)
            val bodies = BodyStyles(body1, body2, body3, body4, body5, body6, body7, body8)
            // Display styles return to the 1.25 ratio: 25 gives 31.25, and 31.25 gives 39.0625,
            // written as 39.063.
            val display1 = TextStyle(0L, TextUnits.sp(25), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(31.25), platform, 16117521)
            val display2 = TextStyle(0L, TextUnits.sp(20), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(25), platform, 16117521)
            val display3 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(20), platform, 16117521)
            val display4 = TextStyle(0L, TextUnits.spDouble(31.25), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(39.063), platform, 16117521)
            val display5 = TextStyle(0L, TextUnits.spDouble(12.8), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(16), platform, 16117521)
            val displays = DisplayStyles(display1, display2, display3, display4, display5)
            // Label and caption styles reuse the smaller sizes with the same line heights the
            // heading and body groups use for those sizes.
            val label1 = TextStyle(0L, TextUnits.spDouble(12.8), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(16), platform, 16117521)
            val label2 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(13.824), platform, 16117521)
            val label3 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(13.824), platform, 16117521)
            val label4 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(13.824), platform, 16117521)
            val labels = LabelStyles(label1, label2, label3, label4)
            val paragraph1 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(21.6), platform, 16117521)
            val paragraph2 = TextStyle(0L, TextUnits.spDouble(12.8), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(17.28), platform, 16117521)
            val paragraph3 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(21.6), platform, 16117521)
            val paragraph4 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(21.6), platform, 16117521)
            val paragraph5 = TextStyle(0L, TextUnits.sp(20), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.sp(27), platform, 16117521)
            val paragraph6 = TextStyle(0L, TextUnits.sp(16), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(21.6), platform, 16117521)
            val paragraphs = ParagraphStyles(paragraph1, paragraph2, paragraph3, paragraph4, paragraph5, paragraph6)
            val caption1 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(400), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(12.8), platform, 16117521)
            val caption2 = TextStyle(0L, TextUnits.spDouble(10.24), FontWeightValue(700), FontStyleValue(0), family, "pwid", TextUnits.sp(0), lineStyle, 0, 0, TextUnits.spDouble(12.8), platform, 16117521)
            val captions = CaptionStyles(caption1, caption2)
            // The groups are passed in a fixed order: headings, bodies, displays, labels,
            // paragraphs, captions.
            return TypographySet(headings, bodies, displays, labels, paragraphs, captions)
        }
    }
}
