package com.veltavo.sonicclient.model

import com.github.jasminb.jsonapi.annotations.Id

/**
 * Base of the JSON:API resources: the converter fills [id] from the resource object.
 */
abstract class SBaseObject {
    @Id
    var id: String? = null
}
