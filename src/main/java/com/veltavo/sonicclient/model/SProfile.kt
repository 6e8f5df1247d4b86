/*
 * Models a JSON:API "profile" resource for Jackson, with some JSON names remapped and a
 * content-restriction relationship. newInstance fills a subset of fields for local use.
 * toJsonObject builds a Gson request body with type "profile" and the given id. Each optional
 * value is written only when present, so callers pass just the fields they set.
 */
package com.veltavo.sonicclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.google.gson.JsonArray
import com.google.gson.JsonObject

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("profile")
class SProfile : SBaseObject() {
    var profileName: String? = null
    var ageRestricted: Boolean? = null
    var birthYear: Int? = null
    var age: Int? = null
    var birthMonth: Int? = null
    var birthDay: Int? = null
    var gender: String? = null

    /**
     * Putting the annotation on the getter fixes the JSON name as isPreview instead of leaving it
     * to Jackson's accessor naming. isDeletable below is handled the same way.
     */
    @get:JsonProperty(value = "isPreview")
    var isPreview: Boolean? = null
    var previewInstant: Long? = null

    @get:JsonProperty(value = "isDeletable")
    var isDeletable: Boolean? = null
    var avatarName: String? = null

    /**
     * The JSON key preferredLanguageTags maps onto this languages property.
     */
    @JsonProperty(value = "preferredLanguageTags")
    var languages: List<String>? = null
    var pinRestricted: Boolean? = null

    /**
     * This is filled from a JSON:API relationship. contentRestrictionLevelId below is a separate
     * plain attribute.
     */
    @Relationship(value = "contentRestrictionLevel")
    var contentRestrictionLevel: SContentRestrictionLevel? = null

    var contentRestrictionLevelId: String? = null
    var bandwidthPreference: Int? = null

    companion object {
        /**
         * Only the listed fields are set. The rest, such as age, birthMonth, isPreview and
         * bandwidthPreference, stay null.
         */
        fun newInstance(id: String? = null,
                        gender: String? = null,
                        birthYear: Int? = null,
                        languages: List<String>? = null,
                        profileName: String? = null,
                        avatarName: String? = null,
                        ageRestricted: Boolean? = null,
                        contentRestrictionLevelId: String? = null,
                        contentRestrictionLevel: SContentRestrictionLevel? = null
                        ): SProfile {
            val profile = SProfile()
            profile.id = id
            profile.gender = gender
            profile.birthYear = birthYear
            profile.languages = languages
            profile.profileName = profileName
            profile.avatarName = avatarName
            profile.ageRestricted = ageRestricted
            profile.contentRestrictionLevelId = contentRestrictionLevelId
            profile.contentRestrictionLevel = contentRestrictionLevel
            return profile
        }

        @JvmStatic
        fun toJsonObject(profileId: String? = null,
                         gender: String? = null,
                         birthYear: Int? = null,
                         languages: List<String>? = null,
                         profileName: String? = null,
                         avatarName: String? = null,
                         ageRestricted: Boolean? = null,
                         contentRestrictionLevelId: String? = null
        ): JsonObject {
            val root = JsonObject()

            val attributesObj = JsonObject()
            // A null argument adds no key at all, so the body carries only the fields given.
            if (gender != null) {
                attributesObj.addProperty("gender", gender)
            }
            if (birthYear != null) {
                attributesObj.addProperty("birthYear", birthYear)
            }
            // Empty tags are dropped first: ["en", ""] becomes ["en"], while [""] or an empty list
            // leaves out preferredLanguageTags entirely.
            val preferredLanguageTags = languages?.filter { it.isNotEmpty() }
            if (!preferredLanguageTags.isNullOrEmpty()) {
                val languagesObj = JsonArray()
                preferredLanguageTags.forEach {
                    languagesObj.add(it)
                }
                attributesObj.add("preferredLanguageTags", languagesObj)
            }
            if (profileName != null) {
                attributesObj.addProperty("profileName", profileName)
            }
            if (avatarName != null) {
                attributesObj.addProperty("avatarName", avatarName)
            }

            val dataObj = JsonObject()
            dataObj.addProperty("type", "profile")
            // The id is written every time. A null profileId becomes an explicit JSON null, unlike
            // the optional fields.
            dataObj.addProperty("id", profileId)
            if (ageRestricted != null) {
                // This still goes into attributes, which are attached to data further down, so
                // writing it after dataObj is created changes nothing.
                attributesObj.addProperty("ageRestricted", ageRestricted)
            }
            if (contentRestrictionLevelId != null) {
                // This key goes on the data object next to type and id, not inside attributes.
                dataObj.addProperty("contentRestrictionLevelId", contentRestrictionLevelId)
            }
            dataObj.add("attributes", attributesObj)

            // Example result with only a name given:
            // {"data":{"type":"profile","id":profileId,"attributes":{"profileName":name}}}.
            root.add("data", dataObj)

            return root
        }
    }
}
