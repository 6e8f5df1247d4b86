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
data class UiErrorPromptErrorV2Ui(val actionId: String?, val entity: UiErrorPromptErrorV2UiEntity?, val sourceId: String?, val sourceName: String?) {
    /**
     * A single nullable entity object replaces V1's four flat entity fields, and V1's
     * actionPerformed has no field here.
     */
    companion object
}
