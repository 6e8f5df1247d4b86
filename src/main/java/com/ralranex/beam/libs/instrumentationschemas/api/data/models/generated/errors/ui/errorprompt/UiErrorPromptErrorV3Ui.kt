package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Data about the source and entity related to the error.
 *
 * @property actionId The ID of the action.
 * @property entity The entirety of the entity object.
 * @property sourceId The ID of the source that resulted in the error.
 * @property sourceName The name of the source that resulted in the error.
 */
@Serializable
data class UiErrorPromptErrorV3Ui(val actionId: String?, val entity: UiErrorPromptErrorV3UiEntity?, val sourceId: String?, val sourceName: String?) {
    /**
     * The shape is the same as V2Ui, but entity has a V3-specific type, so the two versions don't
     * share an entity class.
     */
    companion object
}
