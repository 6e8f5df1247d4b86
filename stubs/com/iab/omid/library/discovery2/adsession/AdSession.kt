// Stands in for the IAB Open Measurement SDK's ad session (partner build, obfuscated member names): it keeps its
// configuration, the registered ad view and friendly obstructions, and records every session, ad and media event in
// order. Nothing is measured or sent.
package com.iab.omid.library.discovery2.adsession

import android.view.View

class AdSession private constructor(
    val configuration: AdSessionConfiguration,
    val context: AdSessionContext,
) {
    /** Events of this session in the order they were reported, e.g. "start", "impression", "firstQuartile". */
    val events: MutableList<String> = mutableListOf()
    var adView: View? = null
        private set
    val obstructions: MutableList<Pair<View, FriendlyObstructionPurpose>> = mutableListOf()
    var started = false
        private set
    var finished = false
        private set

    internal fun record(event: String) {
        check(!finished) { "Ad session is finished" }
        events += event
    }

    /** Registers the view the ad plays in. */
    fun d(view: View) {
        adView = view
    }

    fun addFriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, detailedReason: String?) {
        obstructions += view to purpose
    }

    /** Removes every friendly obstruction. */
    fun e() {
        obstructions.clear()
    }

    /** Starts the session. */
    fun f() {
        started = true
        record("sessionStart")
    }

    /** Finishes the session; later events are refused. */
    fun c() {
        if (!finished) record("sessionFinish")
        finished = true
    }

    companion object {
        /** Every session created, oldest first. */
        @JvmStatic
        val sessions: MutableList<AdSession> = mutableListOf()

        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext): AdSession =
            AdSession(configuration, context).also { sessions += it }
    }
}
