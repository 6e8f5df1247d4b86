package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Data about the source and entity related to the error.
 *
 * @property actionId The ID of the action.
 * @property actionPerformed The action performed by the user that was encountering the error.
 * @property entityId The ID for the entity that was included in the request.
 * @property entityName The name of the entity that was included in the request.
 * @property entityType The type of entity that was requested.
 * @property entityUrlNoParams The raw URL of the entity. Does not include any query parameters.
 * @property sourceId The ID of the source that resulted in the error.
 * @property sourceName The name of the source that resulted in the error.
 */
@Serializable
data class UiErrorPromptErrorV1Ui(val actionId: String?, val actionPerformed: String?, val entityId: String?, val entityName: String?, val entityType: String?, val entityUrlNoParams: String?, val sourceId: String?, val sourceName: String?) {
    /**
     * Entity data is flat here (entityId, entityName, entityType, entityUrlNoParams). V2 and V3
     * nest it in one nullable entity object, so mapping V1 to a later version regroups these four
     * fields.
     */
    companion object
}
