/*
 * Models a JSON:API "consent" resource for Jackson, linked to a term and carrying alias/approved
 * option pairs. The companion builds the request body by hand with Gson instead of serializing the
 * model. It writes the options under data.attributes and the term id as a JSON:API relationship.
 */
package com.veltavo.sonicclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.google.gson.JsonArray
import com.google.gson.JsonObject

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("consent")
class SConsent : SBaseObject() {
    /**
     * The term arrives as a JSON:API relationship, not as an attribute.
     */
    @Relationship(value = "term")
    var term: STerm? = null

    var consentOptions: MutableList<SConsentOption>? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class SConsentOption {
        var alias: String? = null
        var approved: Boolean? = null
    }

    companion object {
        @JvmStatic
        fun toJsonObject(termId: String, sconsentOptions: List<SConsentOption>): JsonObject {
            val root = JsonObject()

            val attributesObj = JsonObject()

            val consentOptionsObj = JsonArray()
            // An empty option list still writes consentOptions, as an empty array.
            sconsentOptions.forEach {
                val consentOptionObj = JsonObject()
                // Gson's addProperty writes a null alias or approved as an explicit JSON null, not
                // as a missing key.
                consentOptionObj.addProperty("alias", it.alias)
                consentOptionObj.addProperty("approved", it.approved)
                consentOptionsObj.add(consentOptionObj)
            }

            attributesObj.add("consentOptions", consentOptionsObj)

            val termRelationshipDataObj = JsonObject()
            termRelationshipDataObj.addProperty("id", termId)
            termRelationshipDataObj.addProperty("type", "term")

            val termRelationshipObj = JsonObject()
            termRelationshipObj.add("data", termRelationshipDataObj)

            val relationshipsObj = JsonObject()
            relationshipsObj.add("term", termRelationshipObj)

            val dataObj = JsonObject()
            dataObj.addProperty("type", "consent")
            dataObj.add("attributes", attributesObj)
            dataObj.add("relationships", relationshipsObj)

            root.add("data", dataObj)
            return root
        }
    }
}
