// Stands for the Arkose Labs bot-challenge client (not served by any registry): presents a challenge for a site
// key and its data blob and returns the session token. This stand-in passes every challenge at once, with a token
// made from the site key and the blob, so the sign-in code behind it can run.
package com.arkoselabs.sdk

import java.security.MessageDigest

class ArkoseChallengeClient {
    suspend fun solve(siteKey: String, blob: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest("$siteKey|$blob".toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
