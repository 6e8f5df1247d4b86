package com.veltavo.gi.data.common.model

import com.github.jasminb.jsonapi.annotations.Id

/**
 * Base of JSON:API resources: the converter fills [id] from the resource object.
 */
abstract class JsonApiDto {
    @Id
    var id: String? = null
}
