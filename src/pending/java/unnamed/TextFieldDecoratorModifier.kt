/*
 * Describes a text field decorator as a node element. create builds a TextFieldDecoratorNode from
 * the fields, and update copies them onto an existing node and reacts to what changed. update
 * compares old and new values to restart or dispose the input session, refresh semantics, rebind
 * the selection state, swap the interaction source, and attach or detach the interaction node.
 * equals and hashCode decide whether a new modifier counts as changed; equals compares the
 * selection state by identity.
 */
package unnamed

class TextFieldDecoratorModifier(
    val textFieldState: PlayerRef,
    val textLayoutState: TextLayoutResultHolder,
    val textFieldSelectionState: SearchResultHolder,
    val filter: TextInputFilter?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val keyboardOptions: KeyboardConfig,

    val singleLine: Boolean,

    val interactionSource: PlayerListener,

    val stylusHandwritingTrigger: HandwritingTrigger?,

) : NodeElement() {
    override fun create(): ElementNode {
        return TextFieldDecoratorNode(
            textFieldState = textFieldState,
            textLayoutState = textLayoutState,
            textFieldSelectionState = textFieldSelectionState,
            filter = filter,
            enabled = enabled,
            readOnly = readOnly,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            stylusHandwritingTrigger = stylusHandwritingTrigger,
        )
    }

    override fun update(element: ElementNode) {
        // Every old value is read before any assignment below, because the change checks compare
        // against them; reading after the writes would make every comparison equal.
        val node = element as TextFieldDecoratorNode
        val pointerInputNode = node.pointerInputNode
        val interactionNode = node.interactionNode
        val oldEnabled = node.enabled
        val oldReadOnly = node.readOnly
        // Editable means enabled and not read-only, so enabled=true with readOnly=true gives
        // false, and toggling readOnly alone counts as an editable change.
        val oldEditable = oldEnabled && !oldReadOnly
        val oldTextFieldState = node.textFieldState
        val oldKeyboardOptions = node.keyboardOptions
        val oldTextSelectionState = node.textFieldSelectionState
        val oldInteractionSource = node.interactionSource
        val oldStylusHandwritingTrigger = node.stylusHandwritingTrigger

        val newEditable = enabled && !readOnly

        val newTextFieldState = textFieldState
        node.textFieldState = newTextFieldState

        val newTextLayoutState = textLayoutState
        node.textLayoutState = newTextLayoutState

        val newTextFieldSelectionState = textFieldSelectionState
        node.textFieldSelectionState = newTextFieldSelectionState

        node.enabled = enabled
        node.readOnly = readOnly

        val newKeyboardOptions = keyboardOptions
        node.keyboardOptions = newKeyboardOptions

        val newSingleLine = singleLine
        node.singleLine = newSingleLine

        val newInteractionSource = interactionSource
        node.interactionSource = newInteractionSource

        val newStylusHandwritingTrigger = stylusHandwritingTrigger
        node.stylusHandwritingTrigger = newStylusHandwritingTrigger

        // reset derived state if the source of truth has changed
        if (
            newEditable != oldEditable ||
            newTextFieldState != oldTextFieldState ||
            newKeyboardOptions != oldKeyboardOptions ||
            newStylusHandwritingTrigger != oldStylusHandwritingTrigger
        ) {
            // When editable after the change, the session restarts only if the node is focused or
            // already has a session; an unfocused node without a session is left untouched.
            if (newEditable && (node.isFocused() || node.inputSession != null)) {
                // restart input if we are in an input session
                node.startInputSession(false)
            } else if (!newEditable) {
                // Not editable after the change, so any input session is disposed.
                node.disposeInputSession()
            }
        }

        // Refresh semantics if the enabled or editable state or the IME action changed.
        if (enabled != oldEnabled ||
            newEditable != oldEditable ||
            newKeyboardOptions.imeAction() != oldKeyboardOptions.imeAction()
        ) {
            SemanticsInvalidation.invalidate(node)
        }
        // Reference comparison, matching equals, so a distinct but equal selection state is still
        // treated as new.
        if (newTextFieldSelectionState !== oldTextSelectionState) {
            // The pointer handler is reset on every selection-state change and every
            // interaction-source change.
            pointerInputNode.resetPointerInputHandler()
            if (node.isAttached) {
                // The new selection state receives the node's selection config only while the node
                // is attached.
                newTextFieldSelectionState.selectionConfig = node.selectionConfig
                if (node.isFocused()) {
                    val observeJob = node.observeJob
                    // A running observer job is cancelled and relaunched on the new selection
                    // state; if none is running, none is started.
                    if (observeJob != null) {
                        observeJob.cancel(null)
                        node.observeJob = CoroutineLauncher.launch(
                            node.coroutineScope(),
                            null,
                            SelectionStateBlock(newTextFieldSelectionState, null, 0),
                            3
                        )
                    }
                }
            }
            // The node callback is replaced on every selection-state change, whether the node is
            // attached or not.
            newTextFieldSelectionState.nodeCallback = DecoratorNodeLambda(node, 2)
        }

        if (newInteractionSource != oldInteractionSource) {
            pointerInputNode.resetPointerInputHandler()
            // The source reaches the interaction node only while that node is attached.
            if (interactionNode.isAttached) {
                interactionNode.updateInteractionSource(newInteractionSource)
            }
        }

        // Delegation follows enabled only, so a read-only but enabled field still delegates; on
        // enabling, the source is set right after delegating.
        if (enabled != oldEnabled) {
            if (enabled) {
                node.delegate(interactionNode)
                interactionNode.updateInteractionSource(newInteractionSource)
            } else {
                node.undelegate(interactionNode)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextFieldDecoratorModifier) return false

        if (textFieldState != other.textFieldState) return false
        if (textLayoutState != other.textLayoutState) return false
        // Identity rather than equals for the selection state, consistent with the !== check in
        // update.
        if (textFieldSelectionState !== other.textFieldSelectionState) return false
        if (filter != other.filter) return false
        if (enabled != other.enabled) return false
        if (readOnly != other.readOnly) return false
        if (keyboardOptions != other.keyboardOptions) return false
        if (singleLine != other.singleLine) return false
        if (interactionSource != other.interactionSource) return false

        if (stylusHandwritingTrigger != other.stylusHandwritingTrigger) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the usual 31 multiplier in declaration order; a null filter or
        // trigger adds 0.
        var result = textFieldState.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + keyboardOptions.hashCode()
        // keyboardActionHandler is always null
        result = 31 * result
        result = 31 * result + singleLine.hashCode()

        result = 31 * result + interactionSource.hashCode()
        // isPassword is always false
        result = 31 * result + false.hashCode()

        result = 31 * result + (stylusHandwritingTrigger?.hashCode() ?: 0)

        return result
    }

    /**
     * Always prints keyboardActionHandler as null and isPassword as false, matching the fixed
     * slots in hashCode.
     */
    override fun toString(): String =
        "TextFieldDecoratorModifier(" +
            "textFieldState=$textFieldState, " +
            "textLayoutState=$textLayoutState, " +
            "textFieldSelectionState=$textFieldSelectionState, " +
            "filter=$filter, " +
            "enabled=$enabled, " +
            "readOnly=$readOnly, " +
            "keyboardOptions=$keyboardOptions, " +
            "keyboardActionHandler=null, " +
            "singleLine=$singleLine, " +
            "interactionSource=$interactionSource, " +
            "isPassword=false, " +
            "stylusHandwritingTrigger=$stylusHandwritingTrigger" +
            ")"
}
