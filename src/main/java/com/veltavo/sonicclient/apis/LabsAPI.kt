/*
 * A Retrofit suspend call that posts a decisions request to the labs feature-flag endpoint and
 * returns the untyped Gson response.
 */
package com.veltavo.sonicclient.apis

import com.veltavo.sonicclient.model.SLabsDecisionsRequest
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

interface LabsAPI {
    @POST("/labs/api/v1/feature-flags/decisions")
    suspend fun getFlagsDecisions(@Body body: SLabsDecisionsRequest): JsonObject
}
