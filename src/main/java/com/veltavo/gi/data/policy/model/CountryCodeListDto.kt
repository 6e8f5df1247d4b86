/*
 * Models a list of country calling-code entries read from a JSON:API response, each entry being a
 * phoneCode resource whose attributes map by JsonProperty name.
 */
package com.veltavo.gi.data.policy.model

import com.veltavo.gi.data.common.model.JsonApiDto
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type

data class CountryCodeListDto(
  val countryCodes: List<CountryCodeDto>
) {
  /**
   * When built without them, defaultPolicy defaults to false and validator to null.
   */
  @Type("phoneCode")
  data class CountryCodeDto(
    @JsonProperty("regionCode")
    val regionCode: String,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("callingCode")
    val callingCode: String,

    @JsonProperty("defaultPolicy")
    val defaultPolicy: Boolean = false,

    @JsonProperty("validator")
    val validator: String? = null
  ) : JsonApiDto()
}
