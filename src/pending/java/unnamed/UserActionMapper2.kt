/*
 * Maps a user action to the form used to display it, choosing the input kind by mapperType: a
 * select input becomes a pair of content item and style, and a toggle input becomes a
 * ToggleActionItem. Input and output are typed Any, so the caller must pass the input class that
 * matches mapperType, or the cast throws ClassCastException. Both branches take styles from
 * elementMapper and label content from labelMapper.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Label

class UserActionMapper2(
    private val elementMapper: MultiTypeHandler3,
    private val labelMapper: ContentMapper5,
    // 0 maps select user actions, any other value maps toggle user actions.
    private val mapperType: Byte,
) : Mapper<Any, Any> {
    override fun map(input: Any): Any {
        return when (mapperType.toInt()) {
            0 -> {
                // The option whose value equals the selected value supplies the label and style;
                // if nothing is selected or no option matches, the action's own elements supply
                // them instead.
                val userActionInput = input as SelectUserActionInput
                val selectedValue = userActionInput.selectedValue
                val nothingSelected = selectedValue == EmptyValues.NONE
                val userAction = userActionInput.userAction
                val selectOption = userAction.options.find { selectedValue == it.value }

                if (!nothingSelected && selectOption != null) {
                    val label = selectOption.selectedLabel.label
                    val labelAccessibility = selectOption.selectedLabel.a11y
                    // The style comes from the option's off-state toggle elements.
                    val style = elementMapper.map(selectOption.toggle.off.elements)
                    val contentItem: ContentItem =
                        if (label.isNotEmpty()) {
                            TextContentItem(label, labelAccessibility)
                        } else {
                            ToggleIcon3
                        }
                    Pair(contentItem, style)
                } else {
                    var contentItem: ContentItem = labelMapper.map(userAction.elements)
                    val elementsLabel: Label? =
                        when (val elements = userAction.elements) {
                            is SingletonA -> null
                            is TextDescription -> elements.value.label.orNull()
                        }
                    val labelAccessibility = elementsLabel?.a11y ?: ""
                    // Only text content gets its accessibility text replaced by the label's a11y,
                    // which is empty when the action has no elements or no label.
                    if (contentItem is TextContentItem) {
                        contentItem = TextContentItem(contentItem.text, labelAccessibility)
                    }
                    Pair(contentItem, elementMapper.map(userAction.elements))
                }
            }

            else -> {
                val toggleInput = input as ToggleUserActionInput
                val showLabel = toggleInput.showLabel
                val isToggleOn = toggleInput.isToggleOn
                val toggle = toggleInput.toggle

                // With showLabel false, the label is ToggleIcon3 whatever the elements contain.
                val labelItem: ContentItem = if (showLabel) labelMapper.map(toggle.elements) else ToggleIcon3
                val accessibility = toggle.a11y
                val style = elementMapper.map(toggle.elements)

                // The call to action used is the one for the current toggle state.
                val callToAction = when {
                    isToggleOn -> toggleInput.callToActionOn
                    else -> toggleInput.callToActionOff
                }
                val icon = toggleInput.animationFile

                // Feedback is read only while the toggle is off; when it is on, offElements is
                // SingletonA and no feedback text follows.
                val offElements =
                    when (val elements = toggle.elements) {
                        is SingletonA -> elements
                        is TextDescription -> if (!isToggleOn) TextDescription(elements.value) else SingletonA
                    }
                val feedback =
                    when (offElements) {
                        is SingletonA -> offElements
                        is TextDescription -> offElements.value.feedback as BootstrapOfflinePlayer2<Label>
                    }
                val feedbackText =
                    when (feedback) {
                        is SingletonA -> feedback
                        is TextDescription -> {
                            val feedbackLabel = feedback.value
                            val feedbackA11y = feedbackLabel.a11y
                            // Accessibility text is preferred, and a blank one falls back to the
                            // visible label; for example, an a11y of "" with label "Saved" gives
                            // "Saved".
                            TextDescription(if (feedbackA11y.isBlank()) feedbackLabel.label else feedbackA11y)
                        }
                    }
                // If there is no feedback, because the toggle is on or there are no elements, the
                // call to action gets an empty accessibility string.
                val callToActionA11Y =
                    when (feedbackText) {
                        is SingletonA -> ""
                        is TextDescription -> feedbackText.value
                    }

                ToggleActionItem(
                    label = labelItem,
                    a11y = accessibility,
                    buttonStyle = style,
                    callToAction = callToAction,
                    animationFile = icon,
                    callToActionA11y = callToActionA11Y,
                )
            }
        }
    }
}
