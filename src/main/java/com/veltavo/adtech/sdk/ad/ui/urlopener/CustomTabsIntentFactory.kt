/*
 * Hands out a new d.d_2 on each call; DefaultUrlOpener receives it through its constructor.
 */
package com.veltavo.adtech.sdk.ad.ui.urlopener

import androidx.browser.customtabs.d

class CustomTabsIntentFactory {
    internal fun newBuilder(): d.d_2 = d.d_2()
}
