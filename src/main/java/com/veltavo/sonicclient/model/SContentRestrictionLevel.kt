package com.veltavo.sonicclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type

/**
 * The content restriction level a profile refers to, by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("contentRestrictionLevel")
class SContentRestrictionLevel : SBaseObject()
