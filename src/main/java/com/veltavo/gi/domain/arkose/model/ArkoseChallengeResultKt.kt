/*
 * Turns a completed challenge result into a map of two request headers, one carrying the token and
 * one the site key.
 */
@file:JvmName("ArkoseChallengeResultKt")

package com.veltavo.gi.domain.arkose.model

fun ArkoseChallengeResult.buildArkoseHttpHeaders(): Map<String, String> = mapOf(
    "X-disco-arkose-token" to arkoseToken,
    "X-disco-arkose-sitekey" to arkoseSiteKey
)
