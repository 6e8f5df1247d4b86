/*
 * Draws block items into a node tree through a composition host. drawItem fills in defaulted
 * arguments and dispatches on the item's subtype. For an InfoBlockState it usually reaches
 * drawInfoBlock, which builds a column, draws the body through drawInfoContent (drawSection and
 * drawDivider first, then titles, values, badge, subtitle and tags) and then the footer links.
 * Each drawing function opens a restart group and packs per-argument change flags into integer
 * words. It skips its body when every slot reads unchanged, and registers a lambda that calls it
 * again with the same arguments. The helpers resolvePainter, contentAlignment and textShadows read
 * the same theme locals, so the dense-layout flag and the window size class shape alignment and
 * shadows consistently across all these functions.
 */
package unnamed

@JvmField
val NoFlags: Int = 0

/** Semi-transparent black used for the outermost text shadow in dense layouts. */
@JvmField
val DefaultColor: Long = ColorText.colorOf(0x99000000L)

/**
 * Renders an [InfoBlockState] as a column holding its content and, when [showFooter] is set,
 * its footer links.
 */
fun drawInfoBlock(
    state: InfoBlockState,
    modifier: Modifier2,
    composer: Painter,
    widthClass: Int,
    showFooter: Boolean,
    condensed: Boolean,
    placement: Placement?,
    footerCompact: Boolean,
    footerAnimated: Boolean,
    maxLines: Int,
    subtitleMaxLines: Int?,
    iconSize: Float,
    fixedHeight: Float,
    footerSpacing: Float,
    footerModifier: Modifier2,
    host: ComposeHost,
    changed: Int,
    changed1: Int
) {
    // Capture state fields from the state at entry
    val footerLinks: ItemList = state.footerLinks
    // The host must be a ComposeHostImpl; any other ComposeHost fails this cast with a
    // ClassCastException before anything is drawn.
    val composerImpl = host as ComposeHostImpl
    // The restart group opened here is closed by endRestartGroup near the end of the function, on
    // both the executing and the skipping path.
    composerImpl.startRestartGroup(-2025107628)
    // Each argument owns a 3-bit slot, with slot k at bits 3k+1..3k+3, and bit 0 is left free. If
    // the caller left a slot at zero, the host is asked: 4 means changed and 2 means same, shifted
    // into the slot. For example, with changed = 0, a changed state and an unchanged modifier give
    // dirty = 4 or 16 = 20.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(composer)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(widthClass)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(showFooter)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(condensed)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        // The nullable enum is compared through its ordinal, and null maps to -1. A switch between
        // null and a real value therefore always registers as a change.
        dirty = dirty or (if (composerImpl.changedInt(placement?.ordinal ?: -1)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(footerCompact)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(footerAnimated)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(maxLines)) 536870912 else 268435456)
    }
    // Arguments past the tenth go into a second word, dirty1, whose slots start again at bit 1.
    // subtitleMaxLines is nullable, so it uses the general changed check rather than changedInt.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changed(subtitleMaxLines)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedFloat(iconSize)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedFloat(fixedHeight)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedFloat(footerSpacing)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(footerModifier)) 16384 else 8192)
    }
    // The mask 0x12492493 keeps bit 0 and the low bit of each of the ten slots. 306783378
    // (0x12492492) is the pattern where every slot reads 2 (same) and bit 0 is clear. So the body
    // runs when any slot differs or the call was forced. Likewise, 0x2493 against 9362 checks bit
    // 0 and the five slots of dirty1.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
        // shifted6 is computed once because the content call and the footer call both take the
        // condensed slot from it.
        val shifted6 = dirty shr 6
        // The same alignment drives both wrapContentWidth and the column's horizontal alignment,
        // so dense layouts and wide classes end-align the whole block.
        val alignment = resolvePainter(composer, widthClass, condensed, composerImpl)
        val columnModifier = SizeModifiers.wrapContentSize(
            TestTags.testTag(SizeModifiers.wrapContentWidth(modifier, alignment, 2), "InfoBlockColumn"), null, 3
        )
        // The semantics block is created once, when the slot still holds the empty marker, and
        // stored. Later recompositions reuse the same object instead of allocating a new one.
        var semanticsBlock = composerImpl.rememberedValue()
        if (semanticsBlock === SlotMarkers.empty) {
            semanticsBlock = SemanticsConfigurer(17.toByte())
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        val semanticModifier = Semantics.semantics(columnModifier, false, semanticsBlock as Function1<*, *>)
        val arrangement = ColumnParts.topArrangement
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerImpl, 0)
        // The key hash, local map and materialized modifier are gathered before startReusableNode,
        // so they describe the surrounding group rather than the node that is about to be opened.
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, semanticModifier)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeConstructor = UiNodeFactories.nodeConstructor
        // On the first composition the node is created; afterwards the existing node is reused,
        // and the setters below only push values that changed onto it.
        if (inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        NodeUpdater.set(composerImpl, localMap, setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        NodeUpdater.set(composerImpl, keyHash, setKeyHash)
        // This variant applies the key hash explicitly after setting it, while the inner nodes
        // further down use KeyHashUpdater.setKeyHash for the same step.
        NodeUpdater.applyKeyHash(composerImpl)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composerImpl, materialized, setModifier)
        // Despite its name, capturedLinkClick holds state.headerInset. The when below accepts only
        // an AdTimelineKt inset or the NoHeaderInset instance.
        val capturedLinkClick = state.headerInset
        // capturedHeader holds state.denseFooterLinks and is used only for the footer choice near
        // the end of the function.
        val capturedHeader: ItemList = state.denseFooterLinks
        val root = ModifierRoot.base
        when (capturedLinkClick) {
            is AdTimelineKt -> {
                // Content wrapped in an extra padded column
                composerImpl.startReplaceGroup(1697276746)
                // For an AdTimelineKt inset, the body sits in a nested column padded by that
                // inset, using the same arrangement and alignment as the outer column.
                val insetModifier = InfoBlockParts.padding(root, capturedLinkClick.inset)
                val insetPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerImpl, 0)
                val insetKeyHash = composerImpl.compoundKeyHash.hashCode()
                val insetLocalMap = composerImpl.currentLocalMap()
                val insetMaterialized = ModifierMaterializer.materialize(composerImpl, insetModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, insetPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, insetLocalMap, setLocalMap)
                KeyHashUpdater.setKeyHash(insetKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, insetMaterialized, setModifier)
                // The content modifier's alignment comes from contentAlignment, which goes only by
                // the window size class. It can differ from the resolvePainter alignment used for
                // the columns.
                val contentModifier = HorizontalAlignModifier(contentAlignment(composerImpl))
                val shifted3 = dirty shr 3
                val shifted15 = dirty1 shl 15
                // Each slot for drawInfoContent is moved from where the same argument sits here.
                // composer (bits 7..9) shifted right 3 lands at bits 4..6, and condensed (bits
                // 16..18) shifted right 6 at bits 10..12. maxLines (bits 28..30) shifted right 15
                // lands at bits 13..15. subtitleMaxLines, iconSize and fixedHeight (dirty1 bits
                // 1..9) shifted left 15 fill bits 16..24. The contentModifier slot stays zero, so
                // it is checked there.
                drawInfoContent(
                    state, composer, widthClass, condensed, maxLines, subtitleMaxLines, iconSize, fixedHeight,
                    contentModifier, composerImpl,
                    (dirty and 0xe) or (shifted3 and 0x70) or (shifted3 and 0x380) or (shifted6 and 0x1c00) or
                        ((dirty shr 15) and 0xe000) or (shifted15 and 0x70000) or (shifted15 and 0x380000) or
                        (shifted15 and 0x1c00000)
                )
                // endGroup(true) matches the startReusableNode of the inset column;
                // endGroup(false) closes the replace group.
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
            }
            else -> {
                // Any headerInset other than the two handled kinds throws before a replace group
                // is opened, so no group is left half-built.
                if (capturedLinkClick != NoHeaderInset.instance) {
                    throw Failures.unexpectedBranch(composerImpl, 1440222107, false)
                }
                composerImpl.startReplaceGroup(1698161517)
                val contentModifier = HorizontalAlignModifier(contentAlignment(composerImpl))
                val shifted3 = dirty shr 3
                val shifted15 = dirty1 shl 15
                drawInfoContent(
                    state, composer, widthClass, condensed, maxLines, subtitleMaxLines, iconSize, fixedHeight,
                    contentModifier, composerImpl,
                    (dirty and 0xe) or (shifted3 and 0x70) or (shifted3 and 0x380) or (shifted6 and 0x1c00) or
                        ((dirty shr 15) and 0xe000) or (shifted15 and 0x70000) or (shifted15 and 0x380000) or
                        (shifted15 and 0x1c00000)
                )
                // Without an inset, the body is drawn straight into the outer column and only the
                // replace group needs closing.
                composerImpl.endGroup(false)
            }
        }

        // Footer links: dense layouts prefer their own link list when it has items
        val denseLayout = composerImpl.consume(ThemeLocals.denseLayout) as Boolean
        // The footer needs showFooter and at least one list to draw. The second list counts only
        // in dense layouts. Example: dense, denseFooterLinks empty and footerLinks holding two
        // items still draws the footer, using footerLinks.
        if ((denseLayout && capturedHeader.isNotEmpty() || footerLinks.isNotEmpty()) && showFooter) {
            composerImpl.startReplaceGroup(1699016125)
            // The spacer of height footerSpacing goes in before the links, so it appears only when
            // the footer does.
            Spacers.spacer(composerImpl, SizeModifiers.height(root, footerSpacing))
            val wrappedItems = if (denseLayout && capturedHeader.isNotEmpty()) capturedHeader else footerLinks
            val shifted3 = dirty shr 3
            // Slots are moved to drawFooterLinks' argument order. widthClass (bits 10..12) shifted
            // right 3 lands at bits 7..9, and condensed shifted right 6 at bits 10..12. placement,
            // footerCompact and footerAnimated (bits 19..27) shifted right 3 land at bits 16..24.
            // footerModifier from dirty1 bits 13..15, shifted left 12, lands at bits 25..27. The
            // item list slot stays zero and is checked by the callee.
            FooterLinks.drawFooterLinks(
                null, wrappedItems, widthClass, condensed, false, placement, footerCompact, footerAnimated,
                footerModifier, composerImpl,
                (shifted3 and 0x1c00000) or ((shifted3 and 0x380) or (shifted6 and 0x1c00) or (shifted3 and 0x70000) or
                    (shifted3 and 0x380000)) or ((dirty1 shl 12) and 0xe000000),
                17
            )
            composerImpl.endGroup(false)
        } else {
            // An empty replace group keeps the group sequence the same shape whether or not the
            // footer is drawn.
            composerImpl.startReplaceGroup(1699668644)
            composerImpl.endGroup(false)
        }
        composerImpl.endGroup(true)
    } else {
        // Nothing changed, so the host keeps the previously emitted nodes for this group.
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    // The lambda calls this function again with the captured arguments and changed or 1. Bit 0
    // makes the skip check fail, so the re-run always executes its body.
    if (restartScope != null) {
        restartScope.updateBlock = { nextHost: ComposeHost, _: Int ->
            drawInfoBlock(
                state, modifier, composer, widthClass, showFooter, condensed, placement, footerCompact,
                footerAnimated, maxLines, subtitleMaxLines, iconSize, fixedHeight, footerSpacing, footerModifier,
                nextHost, changed or 1, changed1
            )
        }
    }
}

/**
 * Renders the content of an [InfoBlockState]: section header, title lines, value lines,
 * badge, subtitle and tags.
 */
fun drawInfoContent(
    state: InfoBlockState,
    composer: Painter,
    widthClass: Int,
    condensed: Boolean,
    maxLines: Int,
    subtitleMaxLines: Int?,
    iconSize: Float,
    fixedHeight: Float,
    composer2: Modifier2,
    host: ComposeHost,
    changed: Int
) {
    // The setters and start alignment are read once and reused by every node block below.
    val startAlignment = Alignments.alignStart
    val setModifier = NodeSetters.setModifier
    val setKeyHash = NodeSetters.setKeyHash
    val setLocalMap = NodeSetters.setLocalMap
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    // The badge is read before the restart group opens and is compared against BadgeDefaults.none
    // further down.
    val capturedImageRes = state.badge
    val composerImpl = host as ComposeHostImpl
    composerImpl.startRestartGroup(1332385632)
    // The same 3-bit slot scheme as drawInfoBlock, here with nine slots ordered as the parameters
    // are.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(composer)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(widthClass)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(condensed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(maxLines)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(subtitleMaxLines)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedFloat(iconSize)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedFloat(fixedHeight)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(composer2)) 67108864 else 33554432)
    }
    // 0x2492493 keeps bit 0 and the low bit of all nine slots. 38347922 (0x2492492) means every
    // slot reads same and the call was not forced.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        // Capture state fields from the state
        val infoReplies: ItemList = state.valueLines
        // Despite its name, infoActionLabel holds state.tags.
        val infoActionLabel = state.tags
        val noBadge = BadgeDefaults.none
        // This flag is false only when the badge equals BadgeDefaults.none and the subtitle equals
        // Subtitles.none. hasDetails also becomes true when there are tags.
        val hasBadgeOrSubtitle = !(capturedImageRes == noBadge && state.subtitle == Subtitles.none)
        val hasDetails = hasBadgeOrSubtitle || !infoActionLabel.isEmpty()

        // A NaN fixedHeight means no fixed height; drawItem supplies NaN when the argument is
        // defaulted.
        val isNaN = fixedHeight.isNaN()
        val root = ModifierRoot.base
        val nodeConstructor = UiNodeFactories.nodeConstructor
        if (!isNaN) {
            // Fixed-height section aligned to the bottom
            composerImpl.startReplaceGroup(-986767958)
            // The section gets exactly fixedHeight, and its content is pushed to the bottom of
            // that height.
            val heightModifier = SizeModifiers.wrapContentHeight(SizeModifiers.height(root, fixedHeight), Alignments.alignBottom, true)
            val columnAlignment = resolvePainter(composer, widthClass, condensed, composerImpl)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColumnParts.topArrangement, columnAlignment, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, heightModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, setLocalMap)
            KeyHashUpdater.setKeyHash(keyHash, composerImpl, setKeyHash, composerImpl)
            NodeUpdater.set(composerImpl, materialized, setModifier)
            // Slots 0..3 (mask 0x1ffe) keep their positions. iconSize (bits 19..21) shifted right
            // 6 lands at bits 13..15, and the modifier (bits 25..27) shifted right 9 at bits
            // 16..18, matching drawSection's order.
            drawSection(
                state, composer, widthClass, condensed, iconSize, composer2, composerImpl,
                (dirty and 0x1ffe) or ((dirty shr 6) and 0xe000) or ((dirty shr 9) and 0x70000)
            )
            composerImpl.endGroup(true)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-986335353)
            // Without a fixed height, the section is drawn with no wrapper column and takes its
            // natural height.
            drawSection(
                state, composer, widthClass, condensed, iconSize, composer2, composerImpl,
                (dirty and 0x1ffe) or ((dirty shr 6) and 0xe000) or ((dirty shr 9) and 0x70000)
            )
            composerImpl.endGroup(false)
        }

        // The gap between the section header and the title lines depends on the width class.
        Spacers.spacer(composerImpl, SizeModifiers.height(root, Spacing.sectionGap(composerImpl, widthClass)))
        val boxAlignment = Alignments.centerStart
        val titlesEmpty = state.titleLines.isEmpty()
        val noValueLines = infoReplies.isEmpty() && !hasDetails
        // widthFlags is the widthClass slot (bits 7..9) handed to Spacing.lineGap. The title box's
        // bottom padding comes from lineGap, given whether the titles are empty and whether
        // anything follows them.
        val widthFlags = dirty and 0x380

        // Title lines
        val titleBoxModifier = Paddings.padding(
            root, 0.0f, 0.0f, 0.0f, Spacing.lineGap(titlesEmpty, noValueLines, widthClass, composerImpl, widthFlags), 7
        )
        val titleBoxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
        val titleKeyHash = composerImpl.compoundKeyHash.hashCode()
        val titleLocalMap = composerImpl.currentLocalMap()
        val titleMaterialized = ModifierMaterializer.materialize(composerImpl, titleBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, titleBoxPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, titleLocalMap, setLocalMap)
        KeyHashUpdater.setKeyHash(titleKeyHash, composerImpl, setKeyHash, composerImpl)
        NodeUpdater.set(composerImpl, titleMaterialized, setModifier)
        // Despite its name, footerMoreText holds state.titleLines.
        val footerMoreText = state.titleLines
        val typographyLocal = ThemeLocals.typography
        val titleStyle = (composerImpl.consume(typographyLocal) as AppTypography).titles.medium
        val colorsLocal = ThemeLocals.colors
        val titleColor = (composerImpl.consume(colorsLocal) as AppColors).content.text.primary
        val titleEffect = textShadows(composerImpl)
        // widthClass (bits 7..9) shifted left 6 lands at bits 13..15, the drawTextLines slot for
        // its widthClass argument. Titles and values share this word.
        val lineFlags = ((dirty shl 6) and 0xe000) or 0x6c00000
        TextRendering.drawTextLines(
            footerMoreText, titleStyle, titleColor, null, widthClass, 0.0f, 0.0f, 2, 2, titleEffect, composerImpl,
            lineFlags, 104
        )
        // This closes the title box node opened by startReusableNode above.
        composerImpl.endGroup(true)

        // Value lines
        val valueBoxModifier = Paddings.padding(
            root, 0.0f, 0.0f, 0.0f, Spacing.lineGap(infoReplies.isEmpty(), !hasDetails, widthClass, composerImpl, widthFlags), 7
        )
        // The value box's bottom padding uses lineGap with the values' emptiness and whether
        // badge, subtitle or tags follow.
        val valueBoxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
        val valueKeyHash = composerImpl.compoundKeyHash.hashCode()
        val valueLocalMap = composerImpl.currentLocalMap()
        val valueMaterialized = ModifierMaterializer.materialize(composerImpl, valueBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, valueBoxPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, valueLocalMap, setLocalMap)
        KeyHashUpdater.setKeyHash(valueKeyHash, composerImpl, setKeyHash, composerImpl)
        NodeUpdater.set(composerImpl, valueMaterialized, setModifier)
        // This is the same list as infoReplies; both read state.valueLines.
        val valueLines: ItemList = state.valueLines
        val valueStyle = (composerImpl.consume(typographyLocal) as AppTypography).labels.large
        val valueColor = (composerImpl.consume(colorsLocal) as AppColors).content.text.secondary
        val denseLocal = ThemeLocals.denseLayout
        val lineHeight: Float
        val dimensionsLocal: ThemeLocal
        // Dense layouts take the dense body line spacing and others take the regular spacing.
        // dimensionsLocal is set in both branches, so later reads can use it whichever path ran.
        if (composerImpl.consume(denseLocal) as Boolean) {
            composerImpl.startReplaceGroup(260035569)
            dimensionsLocal = ThemeLocals.dimensions
            lineHeight = (composerImpl.consume(dimensionsLocal) as AppDimensions).typeScale.body.lineSpacing.dense
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(260099057)
            dimensionsLocal = ThemeLocals.dimensions
            lineHeight = (composerImpl.consume(dimensionsLocal) as AppDimensions).typeScale.body.lineSpacing.regular
            composerImpl.endGroup(false)
        }
        val lineGap: Float
        // The gap between value lines is the compact row spacing in dense layouts and a fixed
        // 10.0f otherwise. Each branch opens its own replace group, so the group structure records
        // which branch ran.
        if (composerImpl.consume(denseLocal) as Boolean) {
            composerImpl.startReplaceGroup(2110069058)
            lineGap = (composerImpl.consume(dimensionsLocal) as AppDimensions).layout.rows.spacing.compact
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(2110135770)
            composerImpl.endGroup(false)
            lineGap = 10.0f
        }
        TextRendering.drawTextLines(
            valueLines, valueStyle, valueColor, null, widthClass, lineHeight, lineGap, 2, 1, textShadows(composerImpl),
            composerImpl, lineFlags, 8
        )
        composerImpl.endGroup(true)

        // Badge
        if (capturedImageRes != noBadge) {
            composerImpl.startReplaceGroup(-984352996)
            val badgeGap: Float
            // Dense layouts put no gap below the badge; other layouts use Spacing.badgeGap for the
            // width class.
            if (composerImpl.consume(denseLocal) as Boolean) {
                composerImpl.startReplaceGroup(1677596900)
                (composerImpl.consume(dimensionsLocal) as AppDimensions).layout
                composerImpl.endGroup(false)
                badgeGap = 0.0f
            } else {
                composerImpl.startReplaceGroup(1677660481)
                badgeGap = Spacing.badgeGap(composerImpl, widthClass)
                composerImpl.endGroup(false)
            }
            val badgeBoxModifier = Paddings.padding(root, 0.0f, 0.0f, 0.0f, badgeGap, 7)
            val badgeBoxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
            val badgeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val badgeLocalMap = composerImpl.currentLocalMap()
            val badgeMaterialized = ModifierMaterializer.materialize(composerImpl, badgeBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, badgeBoxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, badgeLocalMap, setLocalMap)
            KeyHashUpdater.setKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl)
            NodeUpdater.set(composerImpl, badgeMaterialized, setModifier)
            val badge = state.badge
            val shifted3 = dirty shr 3
            // Text alignment is 3 when the resolved alignment is start and 5 otherwise. maxLines
            // (bits 13..15) shifted right 3 lands at bits 10..12, drawBadge's slot for its fourth
            // argument.
            Spacers.drawBadge(
                badge, null,
                if (resolvePainter(composer, widthClass, condensed, composerImpl) == startAlignment) 3 else 5,
                maxLines, textShadows(composerImpl), composerImpl, (shifted3 and 0x1c00) or 8, 2
            )
            // The first endGroup closes the badge box node, and the second closes the badge
            // replace group.
            composerImpl.endGroup(true)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-983726238)
            composerImpl.endGroup(false)
        }

        // Subtitle
        val footerFlag = state.subtitle
        // widthClass (bits 7..9) shifted right 3 lands at bits 4..6, the slot of drawTags' second
        // argument.
        val tagFlags = (dirty shr 3) and 0x70
        val textAlign = if (resolvePainter(composer, widthClass, condensed, composerImpl) == startAlignment) 3 else 5
        val subtitleStyle: AppTextStyle
        // Dense layouts use medium body text. Otherwise widthClass 3 gets tiny text and any other
        // class gets medium. Example: a non-dense layout with widthClass 3 draws the subtitle
        // tiny.
        if (composerImpl.consume(denseLocal) as Boolean) {
            composerImpl.startReplaceGroup(-2131454240)
            subtitleStyle = (composerImpl.consume(typographyLocal) as AppTypography).bodies.medium
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-2131400424)
            composerImpl.endGroup(false)
            if (widthClass == 3) {
                composerImpl.startReplaceGroup(-1731319956)
                subtitleStyle = (composerImpl.consume(typographyLocal) as AppTypography).bodies.tiny
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-1731318356)
                subtitleStyle = (composerImpl.consume(typographyLocal) as AppTypography).bodies.medium
                composerImpl.endGroup(false)
            }
        }
        // The subtitleMaxLines slot (mask 0x70000) stays in place, since it is drawSubtitle's
        // sixth argument as it is here. The subtitle is drawn even when it equals Subtitles.none.
        ColorText.drawSubtitle(
            footerFlag, null, textAlign, subtitleStyle, textShadows(composerImpl), subtitleMaxLines, composerImpl,
            8 or (dirty and 0x70000), 2
        )

        // Tags
        if (!infoActionLabel.isEmpty()) {
            composerImpl.startReplaceGroup(-983240778)
            val dense: Boolean
            if (!hasBadgeOrSubtitle) {
                composerImpl.startReplaceGroup(164140355)
                dense = composerImpl.consume(denseLocal) as Boolean
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(793384946)
                composerImpl.endGroup(false)
                dense = false
            }
            val tagGap: Float
            if (dense) {
                composerImpl.startReplaceGroup(793394220)
                (composerImpl.consume(dimensionsLocal) as AppDimensions).layout
                composerImpl.endGroup(false)
                tagGap = 0.0f
            } else {
                composerImpl.startReplaceGroup(793457801)
                tagGap = Spacing.badgeGap(composerImpl, widthClass)
                composerImpl.endGroup(false)
            }
            // The spacer goes before the tags, so it exists only when there are tags.
            Spacers.spacer(composerImpl, SizeModifiers.height(root, tagGap))
            ColumnParts.drawTags(state.tags, widthClass, null, 1, textShadows(composerImpl), composerImpl, tagFlags or 0xc00, 4)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-982829470)
            composerImpl.endGroup(false)
        }
    } else {
        // The body is skipped and the earlier output for this group is kept.
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The re-run passes changed or 1, and bit 0 forces its skip check to fail.
        restartScope.updateBlock = { nextHost: ComposeHost, _: Int ->
            drawInfoContent(
                state, composer, widthClass, condensed, maxLines, subtitleMaxLines, iconSize, fixedHeight, composer2,
                nextHost, changed or 1
            )
        }
    }
}

/**
 * Renders the block icon and, when [showDivider] is set, the divider image below it.
 * [iconSize] overrides the themed icon size for [ImageIcon]s unless it is NaN.
 */
fun drawDivider(
    composer: ThemeUtils,
    showDivider: Boolean,
    composer2: Painter,
    condensed: Boolean,
    iconSize: Float,
    host: ComposeHost,
    composer3: Int
) {
    val composerImpl = host as ComposeHostImpl
    composerImpl.startRestartGroup(-636104920)
    // Bit 3, the top bit of slot 0, selects an instance comparison over the general changed check
    // for the icon. drawSection sets it by or-ing in 8. A nonzero slot in composer3 is taken as
    // given and not checked again.
    var dirty = if ((composer3 and 6) == 0) {
        (if (if ((composer3 and 8) == 0) composerImpl.changed(composer) else composerImpl.changedInstance(composer)) 4 else 2) or composer3
    } else {
        composer3
    }
    if ((composer3 and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(showDivider)) 32 else 16)
    }
    if ((composer3 and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(composer2)) 256 else 128)
    }
    if ((composer3 and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(condensed)) 2048 else 1024)
    }
    if ((composer3 and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedFloat(iconSize)) 16384 else 8192)
    }
    // 0x2493 against 9362 covers bit 0 and the five slots.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val sizeToken: IconSizeToken
        // Dense layouts always use C04. Otherwise size class 0 uses C10, classes 1 and 2 use C04
        // when condensed and C07 otherwise, and any other class uses C04.
        if (composerImpl.consume(ThemeLocals.denseLayout) as Boolean) {
            composerImpl.startReplaceGroup(-403163565)
            composerImpl.endGroup(false)
            sizeToken = IconSizeToken.C04
        } else {
            composerImpl.startReplaceGroup(-403101627)
            val sizeClass = (composerImpl.consume(ThemeLocals.windowInfo) as WindowInfo).sizeClass
            sizeToken = if (sizeClass == 0) {
                IconSizeToken.C10
            } else if (sizeClass == 1 || sizeClass == 2) {
                if (condensed) IconSizeToken.C04 else IconSizeToken.C07
            } else {
                IconSizeToken.C04
            }
            composerImpl.endGroup(false)
        }
        // The token is turned into a height. Only an ImageIcon with a non-NaN iconSize overrides
        // it: iconSize 24f gives 24f, while NaN keeps the themed height.
        var resolvedHeight = IconSizeResolver.instance.resolve(sizeToken, null, composerImpl, 384, 2)
        if (composer is ImageIcon && !iconSize.isNaN()) {
            resolvedHeight = iconSize
        }
        val windowLocal = ThemeLocals.windowInfo
        val sizeClass = (composerImpl.consume(windowLocal) as WindowInfo).sizeClass
        val root = ModifierRoot.base
        // Alignment goes through resolvePainter with the window size class in the widthClass
        // position. The condensed slot (bits 10..12) shifted left 6 lands at bits 16..18,
        // drawIcon's sixth argument.
        IconRendering.drawIcon(
            composer, sizeClass, SizeModifiers.size(root, resolvedHeight),
            if (resolvePainter(composer2, (composerImpl.consume(windowLocal) as WindowInfo).sizeClass, condensed, composerImpl) == Alignments.alignStart) 3 else 5,
            (composerImpl.consume(ThemeLocals.typography) as AppTypography).titles.small, condensed, false, false, 3, true,
            textShadows(composerImpl), composerImpl,
            0x36000008 or (dirty and 0xe) or ((dirty shl 6) and 0x70000), 192
        )
        // The gap is 20 for size classes above 2 and 16 otherwise. It is used before the divider
        // image and again in spacerAndEnd after it.
        if (showDivider) {
            composerImpl.startReplaceGroup(-804919019)
            val dividerGap: Float
            if ((composerImpl.consume(windowLocal) as WindowInfo).sizeClass > 2) {
                composerImpl.startReplaceGroup(-541111570)
                (composerImpl.consume(ThemeLocals.iconDimensions) as IconDimensions).sizes
                composerImpl.endGroup(false)
                dividerGap = 20.0f
            } else {
                composerImpl.startReplaceGroup(-541052050)
                (composerImpl.consume(ThemeLocals.iconDimensions) as IconDimensions).sizes
                composerImpl.endGroup(false)
                dividerGap = 16.0f
            }
            Spacers.spacer(composerImpl, SizeModifiers.height(root, dividerGap))
            // The divider picks one resource for size classes up to 2 and another above. It is
            // centered when the size class exceeds 0 (condensed) or 2 (not condensed); otherwise
            // it is center-start aligned. Example: class 1 is centered when condensed and
            // start-aligned when not.
            Images.image(
                FooterLinks.loadPainter(
                    if ((composerImpl.consume(windowLocal) as WindowInfo).sizeClass <= 2) 2131231065 else 2131231066,
                    composerImpl, 0
                ),
                null,
                TestTags.testTag(SizeModifiers.size(root, resolvedHeight), "dividerImage"),
                if ((composerImpl.consume(windowLocal) as WindowInfo).sizeClass > (if (condensed) 0 else 2)) Alignments.center else Alignments.centerStart,
                null, 0.0f, null, composerImpl, 56, 112
            )
            LayoutShortcuts.spacerAndEnd(root, dividerGap, composerImpl, false)
        } else {
            composerImpl.startReplaceGroup(-804268422)
            composerImpl.endGroup(false)
        }
    } else {
        // The body is skipped and the earlier icon and divider output is kept.
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The lambda replays the call with composer3 or 1, so the re-run executes its body.
        restartScope.updateBlock = { nextHost: ComposeHost, _: Int ->
            drawDivider(composer, showDivider, composer2, condensed, iconSize, nextHost, composer3 or 1)
        }
    }
}

/**
 * Renders the section header: the optional leading image, the icon with its divider, and the extras.
 */
fun drawSection(
    state: InfoBlockState,
    composer: Painter,
    widthClass: Int,
    condensed: Boolean,
    iconSize: Float,
    composer2: Modifier2,
    host: ComposeHost,
    changed: Int
) {
    val composerImpl = host as ComposeHostImpl
    composerImpl.startRestartGroup(-1518236058)
    // Six slots in parameter order: state, composer, widthClass, condensed, iconSize and the
    // modifier.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(composer)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(widthClass)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(condensed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedFloat(iconSize)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(composer2)) 131072 else 65536)
    }
    // 0x12493 against 74898 (0x12492) checks bit 0 and the six slots.
    if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Leading image, skipped when the state has none
        if (state.leadingImage != LeadingImages.none) {
            composerImpl.startReplaceGroup(530480336)
            val sectionTitle = state.leadingImage
            val denseLocal = ThemeLocals.denseLayout
            val imageSize: Float
            // Dense layouts size the image to 38 scaled by the window font scale; other layouts
            // pass NaN through unchanged.
            if (composerImpl.consume(denseLocal) as Boolean) {
                composerImpl.startReplaceGroup(1968138215)
                imageSize = IconRendering.scaledSize(38.0f, (composerImpl.consume(ThemeLocals.windowInfo) as WindowInfo).fontScale)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(1968234470)
                composerImpl.endGroup(false)
                imageSize = Float.NaN
            }
            // The modifier slot (bits 16..18) shifted right 12 lands at bits 4..6,
            // drawLeadingImage's slot for its second argument.
            LeadingImageRendering.drawLeadingImage(
                sectionTitle, composer2, 0, false, imageSize, composerImpl, ((dirty shr 12) and 0x70) or 8, 12
            )
            val imageGap: Float
            // The gap after the image is 4.0f in dense layouts and Spacing.sectionGap for the
            // width class otherwise.
            if (composerImpl.consume(denseLocal) as Boolean) {
                composerImpl.startReplaceGroup(1346060980)
                (composerImpl.consume(ThemeLocals.dimensions) as AppDimensions).layout
                composerImpl.endGroup(false)
                imageGap = 4.0f
            } else {
                composerImpl.startReplaceGroup(1346127692)
                imageGap = Spacing.sectionGap(composerImpl, widthClass)
                composerImpl.endGroup(false)
            }
            LayoutShortcuts.spacerAndEnd(ModifierRoot.base, imageGap, composerImpl, false)
        } else {
            composerImpl.startReplaceGroup(530737884)
            composerImpl.endGroup(false)
        }

        // composer (bits 4..6) shifted left 3 lands at bits 7..9, drawDivider's alignment slot.
        // condensed and iconSize stay at bits 10..15. Or-ing in 8 makes drawDivider compare the
        // icon by instance.
        drawDivider(
            state.icon, state.showDivider, composer, condensed, iconSize, composerImpl,
            8 or ((dirty shl 3) and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000)
        )

        // Extras are drawn after the icon whether or not a leading image was drawn.
        ExtrasRendering.drawExtras(state.extras, null, composerImpl, 8)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = { nextHost: ComposeHost, _: Int ->
            drawSection(state, composer, widthClass, condensed, iconSize, composer2, nextHost, changed or 1)
        }
    }
}

/**
 * Renders only the icon of an [InfoBlockState] whose icon is an [ImageIcon]; other items draw nothing.
 */
fun drawCard(
    item: BlockItem,
    widthClass: Int,
    modifier: Modifier2,
    condensed: Boolean,
    compactIcon: Boolean,
    host: ComposeHost,
    changed: Int,
    defaults: Int
) {
    val composerImpl = host as ComposeHostImpl
    composerImpl.startRestartGroup(482858994)
    // Here the item and widthClass slots are always filled by asking the host, whatever the caller
    // passed in changed.
    var dirty = (if (composerImpl.changed(item)) 4 else 2) or changed or (if (composerImpl.changedInt(widthClass)) 32 else 16)
    // Bit i of defaults marks parameter i as defaulted: 4 is the modifier and 0x10 is compactIcon.
    // A defaulted slot is filled with both bits (0x180, 0x6000) and is not checked.
    val modifierDefault = defaults and 4
    var capturedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val iconDefault = defaults and 0x10
    var capturedIsDark = compactIcon
    if (iconDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(capturedIsDark)) 16384 else 8192)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Defaults are resolved inside the body, so the restart lambda captures the resolved
        // values rather than the caller's.
        if (modifierDefault != 0) {
            capturedModifier = ModifierRoot.base
        }
        if (iconDefault != 0) {
            capturedIsDark = false
        }
        // Only an InfoBlockState whose icon is an ImageIcon draws anything; every other item falls
        // through to an empty group.
        val infoBlock = item as? InfoBlockState
        val dividerToken = infoBlock?.icon
        if (dividerToken is ImageIcon) {
            composerImpl.startReplaceGroup(171035522)
            (composerImpl.consume(ThemeLocals.iconStyles) as IconStyles).base
            val alphaModifier = ModifierEffects.alpha(capturedModifier, 0.0f)
            var semanticsBlock = composerImpl.rememberedValue()
            if (semanticsBlock === SlotMarkers.empty) {
                semanticsBlock = SemanticsConfigurer(16.toByte())
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            // The remembered configurer is created once and reused. clearAndSetSemantics replaces
            // the semantics of the content below with what that block sets.
            val semanticModifier = Semantics.clearAndSetSemantics(alphaModifier, semanticsBlock as Function1<*, *>)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, semanticModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(UiNodeFactories.nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap)
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash)
            NodeUpdater.applyKeyHash(composerImpl)
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
            // Despite its name, capturedIsDark holds compactIcon. When true, the compact icon is
            // drawn; otherwise drawDivider draws the icon without a divider, start-aligned, with
            // NaN so the themed icon height applies.
            if (capturedIsDark) {
                composerImpl.startReplaceGroup(-334317674)
                // The widthClass slot (0x70) stays at bits 4..6, matching drawCompactIcon's second
                // argument, and 8 sets slot 0's top bit.
                InfoBlockParts.drawCompactIcon(dividerToken, widthClass, null, composerImpl, (dirty and 0x70) or 8)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-334186637)
                drawDivider(dividerToken, false, Alignments.alignStart, condensed, Float.NaN, composerImpl, 28088)
                composerImpl.endGroup(false)
            }
            // The first endGroup closes the box node opened above, and the second closes the
            // ImageIcon replace group.
            composerImpl.endGroup(true)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(171055446)
            composerImpl.endGroup(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The lambda passes the resolved modifier and compactIcon together with the original
        // defaults.
        restartScope.updateBlock = { nextHost: ComposeHost, _: Int ->
            drawCard(item, widthClass, capturedModifier, condensed, capturedIsDark, nextHost, changed or 1, defaults)
        }
    }
}

/**
 * Renders a [BlockItem] by dispatching on its concrete subtype, applying default values
 * for the parameters flagged in [defaults].
 */
fun drawItem(
    item: BlockItem,
    widthClass: Int,
    modifier: Modifier2,
    composer: Painter,
    showFooter: Boolean,
    selected: Boolean,
    condensed: Boolean,
    useAlternateLayout: Boolean,
    placement: Placement?,
    style: InfoBlockStyle?,
    footerCompact: Boolean,
    useCompactBlock: Boolean,
    wideDecorated: Boolean,
    footerAnimated: Boolean,
    maxLines: Int?,
    subtitleMaxLines: Int?,
    iconSize: Float,
    fixedHeight: Float,
    footerSpacing: Float,
    footerModifier: Modifier2,
    wideHighlighted: Boolean,
    host: ComposeHost,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int
) {
    val composerImpl = host as ComposeHostImpl
    composerImpl.startRestartGroup(2127679192)
    // drawItem's parameters use three words: dirty for the first ten, dirty1 for the next ten and
    // dirty2 for wideHighlighted. Each defaulted parameter gets its slot filled with both bits and
    // skips the host check.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(widthClass)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var itemModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val alignmentDefault = defaults and 8
    var itemAlignment = composer
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(composer)) 2048 else 1024)
    }
    val showFooterDefault = defaults and 0x10
    var showFooterValue = showFooter
    if (showFooterDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(showFooter)) 16384 else 8192)
    }
    val selectedDefault = defaults and 0x20
    var selectedValue = selected
    if (selectedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(selected)) 131072 else 65536)
    }
    val condensedDefault = defaults and 0x40
    var condensedValue = condensed
    if (condensedDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(condensed)) 1048576 else 524288)
    }
    val alternateDefault = defaults and 0x80
    var alternateValue = useAlternateLayout
    if (alternateDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(useAlternateLayout)) 8388608 else 4194304)
    }
    val placementDefault = defaults and 0x100
    if (placementDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(placement?.ordinal ?: -1)) 67108864 else 33554432)
    }
    val styleDefault = defaults and 0x200
    if (styleDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(style?.ordinal ?: -1)) 536870912 else 268435456)
    }
    val footerCompactDefault = defaults and 0x400
    var footerCompactValue = footerCompact
    // The footerCompact slot is always computed here, even when changed1 already carries it.
    var dirty1 = if (footerCompactDefault != 0) {
        changed1 or 6
    } else {
        changed1 or (if (composerImpl.changedBoolean(footerCompact)) 4 else 2)
    }
    val compactBlockDefault = defaults and 0x800
    var compactBlockValue = useCompactBlock
    if (compactBlockDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedBoolean(useCompactBlock)) 32 else 16)
    }
    val wideDecoratedDefault = defaults and 0x1000
    var wideDecoratedValue = wideDecorated
    if (wideDecoratedDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedBoolean(wideDecorated)) 256 else 128)
    }
    val footerAnimatedDefault = defaults and 0x2000
    var footerAnimatedValue = footerAnimated
    if (footerAnimatedDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else {
        dirty1 = dirty1 or (if (composerImpl.changedBoolean(footerAnimated)) 2048 else 1024)
    }
    val maxLinesDefault = defaults and 0x4000
    if (maxLinesDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(maxLines)) 16384 else 8192)
    }
    val subtitleMaxLinesDefault = defaults and 0x8000
    if (subtitleMaxLinesDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else {
        dirty1 = dirty1 or (if (composerImpl.changed(subtitleMaxLines)) 131072 else 65536)
    }
    val iconSizeDefault = defaults and 0x10000
    var iconSizeValue = iconSize
    if (iconSizeDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else {
        dirty1 = dirty1 or (if (composerImpl.changedFloat(iconSize)) 1048576 else 524288)
    }
    val fixedHeightDefault = defaults and 0x20000
    // The footerSpacing slot (bits 25..27) reads 0x4000000 only when it is not defaulted and the
    // host reports a change; otherwise it reads as same.
    dirty1 = (if (fixedHeightDefault != 0) dirty1 or 0xc00000 else dirty1 or (if (composerImpl.changedFloat(fixedHeight)) 8388608 else 4194304)) or
        (if ((defaults and 0x40000) == 0 && composerImpl.changedFloat(footerSpacing)) 67108864 else 33554432)
    val footerModifierDefault = defaults and 0x80000
    if (footerModifierDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else {
        dirty1 = dirty1 or (if (composerImpl.changed(footerModifier)) 536870912 else 268435456)
    }
    val wideHighlightedDefault = defaults and 0x100000
    var wideHighlightedValue = wideHighlighted
    val dirty2 = if (wideHighlightedDefault != 0) {
        6
    } else if ((changed2 and 6) == 0) {
        changed2 or (if (composerImpl.changedBoolean(wideHighlighted)) 4 else 2)
    } else {
        changed2
    }
    var placementValue = placement
    var styleValue = style
    var maxLinesValue = maxLines
    var subtitleMaxLinesValue = subtitleMaxLines
    var fixedHeightValue = fixedHeight
    var footerSpacingValue = footerSpacing
    var footerModifierValue = footerModifier
    // The body runs if any of the twenty slots in dirty and dirty1 differs from same, if
    // wideHighlighted's slot differs, or if bit 0 forces it.
    if (composerImpl.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 3) != 2
        )
    ) {
        composerImpl.startDefaults()
        // On a forced re-run with valid defaults, the default block is skipped and the arguments
        // keep the already-resolved values passed by the restart lambda.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x40000) != 0) {
                // The footerSpacing default comes from a theme dimension, so its slot is cleared
                // to zero on both paths. drawInfoBlock then checks the value itself instead of
                // trusting a same flag.
                dirty1 = dirty1 and 0xf1ffffff.toInt()
            }
        } else {
            // Apply default values for the parameters flagged in defaults
            val root = ModifierRoot.base
            if (modifierDefault != 0) {
                itemModifier = root
            }
            if (alignmentDefault != 0) {
                itemAlignment = Alignments.alignStart
            }
            if (showFooterDefault != 0) {
                showFooterValue = true
            }
            if (selectedDefault != 0) {
                selectedValue = false
            }
            if (condensedDefault != 0) {
                condensedValue = false
            }
            if (alternateDefault != 0) {
                alternateValue = false
            }
            if (placementDefault != 0) {
                placementValue = Placement.None
            }
            if (styleDefault != 0) {
                styleValue = InfoBlockStyle.None
            }
            if (footerCompactDefault != 0) {
                footerCompactValue = false
            }
            if (compactBlockDefault != 0) {
                compactBlockValue = false
            }
            if (wideDecoratedDefault != 0) {
                wideDecoratedValue = true
            }
            if (footerAnimatedDefault != 0) {
                footerAnimatedValue = false
            }
            if (maxLinesDefault != 0) {
                maxLinesValue = null
            }
            if (subtitleMaxLinesDefault != 0) {
                subtitleMaxLinesValue = null
            }
            if (iconSizeDefault != 0) {
                iconSizeValue = Float.NaN
            }
            if (fixedHeightDefault != 0) {
                fixedHeightValue = Float.NaN
            }
            // The default footer spacing is the theme's large footer spacing, read at composition
            // time.
            if ((defaults and 0x40000) != 0) {
                footerSpacingValue = (composerImpl.consume(ThemeLocals.dimensions) as AppDimensions).layout.footer.spacing.large
                dirty1 = dirty1 and 0xf1ffffff.toInt()
            }
            if (footerModifierDefault != 0) {
                footerModifierValue = root
            }
            if (wideHighlightedDefault != 0) {
                wideHighlightedValue = false
            }
        }
        composerImpl.endDefaults()

        // Dispatch on the item subtype
        when (item) {
            is InfoBlockState -> {
                composerImpl.startReplaceGroup(564511358)
                // A compact block takes precedence over both the wide and the regular layout.
                if (compactBlockValue) {
                    composerImpl.startReplaceGroup(564490278)
                    InfoBlockParts.drawCompactBlock(
                        item, itemModifier, widthClass, composerImpl,
                        (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shl 3) and 0x380)
                    )
                    composerImpl.endGroup(false)
                } else {
                    val useWideBlock: Boolean
                    // The wide block is used only with the alternate layout, widthClass at most 2
                    // and a non-dense layout. Example: alternate with widthClass 1 in a dense
                    // layout still goes to drawInfoBlock.
                    if (alternateValue && widthClass <= 2) {
                        composerImpl.startReplaceGroup(295310929)
                        useWideBlock = !(composerImpl.consume(ThemeLocals.denseLayout) as Boolean)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(564705444)
                        composerImpl.endGroup(false)
                        useWideBlock = false
                    }
                    if (useWideBlock) {
                        composerImpl.startReplaceGroup(564739301)
                        // modifier and widthClass move into slots 1 and 2. wideDecorated (dirty1
                        // bits 7..9) shifted left 3 lands at bits 10..12, footerModifier (bits
                        // 28..30) shifted right 15 at bits 13..15, and wideHighlighted shifted
                        // left 15 at bits 16..18.
                        WideBlockRendering.drawWideInfoBlock(
                            item, itemModifier, widthClass, wideDecoratedValue, footerModifierValue,
                            wideHighlightedValue, composerImpl,
                            ((dirty shl 3) and 0x380) or ((dirty and 0xe) or ((dirty shr 3) and 0x70)) or
                                ((dirty1 shl 3) and 0x1c00) or ((dirty1 shr 15) and 0xe000) or ((dirty2 shl 15) and 0x70000)
                        )
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(565047596)
                        // A null maxLines becomes 2. Because the value may be derived, the
                        // maxLines slot for drawInfoBlock is left zero so it is checked there.
                        val resolvedMaxLines = maxLinesValue ?: 2
                        val shifted3 = dirty shr 3
                        // Slots move into drawInfoBlock's order. widthClass (bits 4..6) shifted
                        // left 6 lands at bits 10..12, and placement (bits 25..27) shifted right 6
                        // at bits 19..21. footerCompact and footerAnimated come from dirty1. The
                        // second word, (dirty1 shr 15) and 0xfffe, carries subtitleMaxLines
                        // through footerModifier down to bits 1..15.
                        drawInfoBlock(
                            item, itemModifier, itemAlignment, widthClass, showFooterValue, condensedValue,
                            placementValue, footerCompactValue, footerAnimatedValue, resolvedMaxLines,
                            subtitleMaxLinesValue, iconSizeValue, fixedHeightValue, footerSpacingValue,
                            footerModifierValue, composerImpl,
                            ((dirty shl 6) and 0x1c00) or ((dirty and 0xe) or (shifted3 and 0x70) or (shifted3 and 0x380)) or
                                (dirty and 0xe000) or (shifted3 and 0x70000) or ((dirty shr 6) and 0x380000) or
                                ((dirty1 shl 21) and 0x1c00000) or ((dirty1 shl 15) and 0xe000000),
                            (dirty1 shr 15) and 0xfffe
                        )
                        composerImpl.endGroup(false)
                    }
                }
                composerImpl.endGroup(false)
            }
            is StyledBlockItem -> {
                composerImpl.startReplaceGroup(295344014)
                StyledBlockRendering.drawStyledBlock(
                    item, itemModifier, widthClass, styleValue, placementValue, composerImpl,
                    (dirty and 0xe) or 0x180 or ((dirty shr 3) and 0x70) or ((dirty shl 6) and 0x1c00) or
                        ((dirty shr 15) and 0xe000) or ((dirty shr 9) and 0x70000)
                )
                composerImpl.endGroup(false)
            }
            is LoadableBlockItem -> {
                composerImpl.startReplaceGroup(295354026)
                // With the alternate layout, a loadable item is replaced by a placeholder. The
                // modifier slot (bits 7..9) shifted right 6 lands at bits 1..3.
                if (alternateValue) {
                    composerImpl.startReplaceGroup(566052089)
                    Placeholders.drawPlaceholder(itemModifier, composerImpl, (dirty shr 6) and 0xe)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(566107486)
                    LoadableBlockRendering.drawLoadableBlock(
                        item, itemModifier, widthClass, composerImpl,
                        (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shl 3) and 0x380)
                    )
                    composerImpl.endGroup(false)
                }
                composerImpl.endGroup(false)
            }
            is SelectableBlockItem -> {
                composerImpl.startReplaceGroup(295360135)
                // The selected slot (bits 16..18) shifted right 6 lands at bits 10..12,
                // drawSelectableBlock's fourth argument.
                SelectableBlockRendering.drawSelectableBlock(
                    item, itemModifier, widthClass, selectedValue, null, composerImpl,
                    ((dirty shl 3) and 0x380) or ((dirty and 0xe) or ((dirty shr 3) and 0x70)) or ((dirty shr 6) and 0x1c00)
                )
                composerImpl.endGroup(false)
            }
            else -> {
                // An EmptyBlockItem draws nothing; any other unhandled subtype throws before a
                // group is opened.
                if (item !is EmptyBlockItem) {
                    throw Failures.unexpectedBranch(composerImpl, 295303791, false)
                }
                composerImpl.startReplaceGroup(295363708)
                composerImpl.endGroup(false)
            }
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The lambda passes the resolved arguments with the original defaults. The forced re-run
        // takes the skip path at startDefaults and keeps those values.
        restartScope.updateBlock = { nextHost: ComposeHost, _: Int ->
            drawItem(
                item, widthClass, itemModifier, itemAlignment, showFooterValue, selectedValue, condensedValue,
                alternateValue, placementValue, styleValue, footerCompactValue, compactBlockValue, wideDecoratedValue,
                footerAnimatedValue, maxLinesValue, subtitleMaxLinesValue, iconSizeValue, fixedHeightValue,
                footerSpacingValue, footerModifierValue, wideHighlightedValue, nextHost, changed or 1, changed1,
                changed2, defaults
            )
        }
    }
}

/** Start alignment for the three smallest size classes, end alignment otherwise. */
fun contentAlignment(host: ComposeHost): HorizontalBias {
    val windowLocal = ThemeLocals.windowInfo
    // This reads the window size class, not a widthClass argument, so it can disagree with
    // resolvePainter for the same item.
    val sizeClass = ((host as ComposeHostImpl).consume(windowLocal) as WindowInfo).sizeClass
    if (sizeClass == 0 || sizeClass == 1 || sizeClass == 2) {
        return Alignments.alignStart
    }
    return Alignments.alignEnd
}

/**
 * Resolves the horizontal alignment of the block: end-aligned in dense layouts and on wide size
 * classes, otherwise the requested [composer] alignment.
 */
fun resolvePainter(composer: Painter, widthClass: Int, condensed: Boolean, host: ComposeHost): Painter {
    val alignEnd = Alignments.alignEnd
    val composerImpl = host as ComposeHostImpl
    // The replace group is closed on both return paths, so callers see a balanced group either
    // way.
    composerImpl.startReplaceGroup(1651915999)
    if (composerImpl.consume(ThemeLocals.denseLayout) as Boolean) {
        composerImpl.endGroup(false)
        return alignEnd
    }
    // The threshold is 0 when condensed and 2 otherwise. Example: widthClass 1 gives end alignment
    // when condensed and the requested alignment when not.
    val resolved = if (widthClass > (if (condensed) 0 else 2)) alignEnd else composer
    composerImpl.endGroup(false)
    return resolved
}

/**
 * Text shadows for dense layouts: the themed shadow, a soft drop shadow and an outer glow.
 * Other layouts get no shadows.
 */
fun textShadows(host: ComposeHost): TextEffect {
    val denseLocal = ThemeLocals.denseLayout
    val composerImpl = host as ComposeHostImpl
    // Outside dense layouts, callers get TextEffects.none. Each dense call builds a fresh
    // three-entry array.
    if (!(composerImpl.consume(denseLocal) as Boolean)) {
        return TextEffects.none
    }
    val shadows = arrayOfNulls<TextShadow>(3)
    val spec = (composerImpl.consume(ThemeLocals.shadows) as Shadows).raised.key
    val fontScale = (composerImpl.consume(ThemeLocals.windowInfo) as WindowInfo).fontScale
    val density = composerImpl.consume(UiLocals.density) as DensityScope
    val color = spec.color
    val offsetX = density.toPx(spec.offsetX)
    val offsetY = density.toPx(spec.offsetY)
    // Offsets are packed as two float bit patterns in one long (x high, y low)
    val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
    val blur = density.toPx(spec.blurRadius)
    // The first shadow copies the themed raised shadow's color, offset and blur, converted to
    // pixels through the current density.
    shadows[0] = TextShadow(color, blur, offset)
    val secondColor = spec.color
    val secondOffsetY = density.toPx(IconRendering.scaledSize(1.0f, fontScale))
    // The second shadow uses the same color with x offset 0. Its y offset and blur are 1 and 6
    // scaled by font scale, then converted to pixels.
    val secondOffset = (0.0f.toRawBits().toLong() shl 32) or (secondOffsetY.toRawBits().toLong() and 0xffffffffL)
    val secondBlur = density.toPx(IconRendering.scaledSize(6.0f, fontScale))
    shadows[1] = TextShadow(secondColor, secondBlur, secondOffset)
    // The third shadow uses DefaultColor with a blur of 2 scaled by font scale.
    val thirdBlur = density.toPx(IconRendering.scaledSize(2.0f, fontScale))
    val thirdColor = DefaultColor
    shadows[2] = TextShadow(thirdColor, thirdBlur, 2)
    return TextRendering.shadowsOf(shadows)
}
