package com.veltavo.sonicclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type

/**
 * The term a consent is given for, referenced by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("term")
class STerm : SBaseObject()
