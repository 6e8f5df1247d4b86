/*
 * Compares a node's previous configuration with its current one and pushes the differences to each
 * listener held in pending. dispatchDiffs walks that list and, for each listener, reads the
 * content kind, editable text, toggle state and input value from both configurations. It then
 * sends visibility or value notifications through that listener's notifier. The displayed flag is
 * tracked separately per listener by adding the node id to, or removing it from, its displayedIds.
 * createSession does not touch the listeners and only builds a fresh session for the context and
 * content.
 */
package unnamed

// Keeps the change listeners and reports differences between a node's previous and current configuration to them.
public class ChangeTracker2(
    @JvmField public val content: PendingTask,
    @JvmField public val context: RootNode,
    recomposer: MutableNodeIndex
) {
    @JvmField
    public val recomposer: NodeIndex = recomposer

    /**
     * Created with room for 2; dispatchDiffs casts each entry to NodeChangeListener, so any other
     * type stored here fails the cast.
     */
    @JvmField
    public val pending: MenuItemList = MenuItemList(2)

    public fun createSession(): TrackedSession {
        // Each call gets its own empty NodeConfig, so sessions share no configuration.
        val config = NodeConfig()
        return TrackedSession(context, false, content, config)
    }

    public fun dispatchDiffs(node: PendingTask, previousConfig: NodeConfig?) {
        val pending = this.pending
        val items = pending.items
        val size = pending.size
        for (index in 0 until size) {
            val listener = items[index] as NodeChangeListener
            // The current configuration is read again for each listener; a null result makes every
            // new property read as null, as an absent previous configuration does for the old
            // ones.
            val newConfig = node.config()
            val id = node.id
            val notifier = listener.notifier
            val view = listener.hostView

            val oldKind: ContentKind? = if (previousConfig != null) {
                previousConfig.props.get(Defaults.contentDataType) as ContentKind?
            } else {
                null
            }
            val newKind: ContentKind? = if (newConfig != null) {
                newConfig.props.get(Defaults.contentDataType) as ContentKind?
            } else {
                null
            }

            val none = ContentKinds.none
            // When the node's kind is none, only a hide notification can be sent, and only if the
            // old kind differed; the text, toggle and value diffs below are skipped.
            if (newKind == none) {
                if (oldKind != none) {
                    notifier.notifyVisibility(view, id, false)
                }
            } else {
                if (oldKind == none && newKind != none) {
                    notifier.notifyVisibility(view, id, true)
                }

                val oldText: String? = if (previousConfig != null) {
                    (previousConfig.props.get(Defaults.editableText) as AnnotatedString?)?.text
                } else {
                    null
                }
                val newText: String? = if (newConfig != null) {
                    (newConfig.props.get(Defaults.editableText) as AnnotatedString?)?.text
                } else {
                    null
                }

                // Identity comparison: equal strings held in different objects still enter this
                // branch, where a value is sent only if both are non-null and the kind is text.
                if (oldText !== newText) {
                    if (oldText == null) {
                        notifier.notifyVisibility(view, id, true)
                    } else if (newText == null) {
                        notifier.notifyVisibility(view, id, false)
                    } else if (newKind == ContentKinds.text) {
                        notifier.notifyValue(view, id, ValueFactory.ofText(newText))
                    }
                }

                val oldToggle: ToggleState? = if (previousConfig != null) {
                    previousConfig.props.get(Defaults.toggleableState) as ToggleState?
                } else {
                    null
                }
                val newToggle: ToggleState? = if (newConfig != null) {
                    newConfig.props.get(Defaults.toggleableState) as ToggleState?
                } else {
                    null
                }

                if (oldToggle !== newToggle) {
                    if (oldToggle == null) {
                        notifier.notifyVisibility(view, id, true)
                    } else if (newToggle == null) {
                        notifier.notifyVisibility(view, id, false)
                    } else if (newKind == ContentKinds.toggle) {
                        // Only the first two ordinals map to a checked value; e.g. ordinal 2 gives
                        // null and no value notification is sent.
                        val checked: Boolean? = when (newToggle.ordinal) {
                            0 -> true
                            1 -> false
                            else -> null
                        }
                        if (checked != null) {
                            notifier.notifyValue(view, id, ValueFactory.ofBoolean(checked))
                        }
                    }
                }

                val oldValue: InputValue? = if (previousConfig != null) {
                    previousConfig.props.get(Defaults.inputValue) as InputValue?
                } else {
                    null
                }
                val newValue: InputValue? = if (newConfig != null) {
                    newConfig.props.get(Defaults.inputValue) as InputValue?
                } else {
                    null
                }

                // Unlike text and toggle, input values are compared with equals, so an equal but
                // new instance sends nothing.
                if (oldValue != newValue) {
                    if (oldValue == null) {
                        notifier.notifyVisibility(view, id, true)
                    } else if (newValue == null) {
                        notifier.notifyVisibility(view, id, false)
                    } else {
                        notifier.notifyValue(view, id, (newValue as PlatformInputValue).platformValue)
                    }
                }
            }

            // Runs for every listener whatever the content kind; e.g. a previous config without
            // the displayed key and a new one with it adds the id, and the reverse removes it.
            val wasDisplayed = previousConfig != null && previousConfig.props.contains(Defaults.displayed)
            val isDisplayed = newConfig != null && newConfig.props.contains(Defaults.displayed)

            if (wasDisplayed != isDisplayed) {
                val displayedIds = listener.displayedIds
                if (isDisplayed) {
                    displayedIds.add(id)
                } else {
                    displayedIds.remove(id)
                }
            }
        }
    }
}
