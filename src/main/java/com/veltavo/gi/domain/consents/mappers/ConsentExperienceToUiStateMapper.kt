/*
 * Builds the screen state for a consent experience. Each consent becomes a checkbox state carrying
 * its alias, whether it is required, and its label key as HTML text. Toggling a box reports back
 * through the screen's onCheckboxChecked handler.
 */
package com.veltavo.gi.domain.consents.mappers

import com.veltavo.gi.data.common.mappers.EntityMapper
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.domain.consents.model.ConsentActionType
import com.veltavo.gi.domain.consents.model.ConsentExperience
import com.veltavo.gi.presentation.components.state.CheckboxState
import com.veltavo.gi.presentation.components.state.ConsentBehaviourState
import com.veltavo.gi.presentation.components.state.ConsentExperienceState
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState

/**
 * Turns a consent experience into one checkbox per consent, wired to the screen's handlers.
 */
class ConsentExperienceToUiStateMapper : EntityMapper<ConsentExperienceToUiStateMapper.Params, ConsentExperienceState> {
    /**
     * Bundles the experience with the handlers that the checkbox states call back into.
     */
    data class Params(
        val consentExperience: ConsentExperience,
        val onLinkClick: (UrlLinkData) -> Unit,
        val onCheckboxChecked: (String, Boolean, ConsentActionType) -> Unit,
        val onActionButtonClick: (String, Boolean, ConsentActionType) -> Unit,
    )

    /**
     * The experience's request is kept on the state, and the request mapper later wraps it in
     * Answered. Example: checking marketing calls onCheckboxChecked("marketing", true, Accept),
     * and unchecking it passes false and Decline.
     */
    override fun map(input: Params): ConsentExperienceState = ConsentExperienceState(
        request = input.consentExperience.request,
        consentBehaviours = input.consentExperience.consents.map { consent ->
            ConsentBehaviourState.ConsentBehaviourCheckboxState(
                consentAlias = consent.alias,
                required = consent.required,
                checkbox = CheckboxState(
                    label = HtmlTextLabelState(value = consent.label),
                    onCheckedChange = { checked ->
                        input.onCheckboxChecked(consent.alias, checked, if (checked) ConsentActionType.Accept else ConsentActionType.Decline)
                    },
                ),
            )
        },
    )
}
