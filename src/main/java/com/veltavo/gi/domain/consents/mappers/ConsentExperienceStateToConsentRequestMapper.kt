/*
 * Reads the consent checkboxes on screen and turns their checked state into a request that records
 * the accepted consents. While any required checkbox is unchecked, it gives null.
 */
package com.veltavo.gi.domain.consents.mappers

import com.veltavo.gi.data.common.mappers.EntityMapper
import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest
import com.veltavo.gi.presentation.components.state.ConsentBehaviourState
import com.veltavo.gi.presentation.components.state.ConsentExperienceState

/**
 * The consents the user gave, or null while a required one is still unchecked.
 */
class ConsentExperienceStateToConsentRequestMapper :
    EntityMapper<ConsentExperienceStateToConsentRequestMapper.Params, ConsentExperienceRequest?> {
    data class Params(val model: ConsentExperienceState)

    override fun map(input: Params): ConsentExperienceRequest? {
        /**
         * Behaviours of any other kind are dropped, so only checkboxes count toward required and
         * accepted consents.
         */
        val checkboxes = input.model.consentBehaviours.filterIsInstance<ConsentBehaviourState.ConsentBehaviourCheckboxState>()
        if (checkboxes.any { it.required && !it.checkbox.isChecked }) return null
        /**
         * Example: with terms required and checked and marketing unchecked, the result is
         * Answered(request, [terms]).
         */
        return ConsentExperienceRequest.Answered(input.model.request, checkboxes.filter { it.checkbox.isChecked }.map { it.consentAlias })
    }
}
