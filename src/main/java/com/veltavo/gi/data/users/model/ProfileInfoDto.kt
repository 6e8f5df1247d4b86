/*
 * Jackson-mapped profile resource that @Type binds to the JSON:API type "profile", with its id
 * inherited from JsonApiDto.
 */
package com.veltavo.gi.data.users.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.veltavo.gi.data.common.model.JsonApiDto

/**
 * A profile resource of the JSON:API user profiles endpoints.
 */
@Type("profile")
class ProfileInfoDto : JsonApiDto() {
    /**
     * The fields are mutable, so the converter can fill them after construction, and an attribute
     * missing from the reply stays null.
     */
    @JsonProperty("profileName")
    var profileName: String? = null

    @JsonProperty("username")
    var username: String? = null

    @JsonProperty("avatarUrl")
    var avatarUrl: String? = null

    /**
     * selected stays false when the attribute is missing.
     */
    @JsonProperty("selected")
    var selected: Boolean = false
}
