/*
 * Models whether the learn-more link is shown; only the LearnMoreUrl variants carry a URL, and
 * each fixes isVisible to true or false.
 */
package com.veltavo.adtech.sdk.ad.ui.viewmodel.models

internal sealed class LearnMoreVisibility(open val isVisible: Boolean) {
    data object NotVisible : LearnMoreVisibility(isVisible = false)
    sealed class LearnMoreUrl(open val url: String, override val isVisible: Boolean) :
        LearnMoreVisibility(isVisible = isVisible) {

        data class Visible(override val url: String) : LearnMoreUrl(url = url, isVisible = true)

        /**
         * Unlike the top-level NotVisible, this hidden state still keeps its URL.
         */
        data class NotVisible(override val url: String) : LearnMoreUrl(url = url, isVisible = false)
    }
}
