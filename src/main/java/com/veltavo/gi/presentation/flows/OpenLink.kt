package com.veltavo.gi.presentation.flows

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import com.veltavo.gi.domain.common.model.UrlLinkData

/**
 * Opens a link outside the app, in whatever the device uses for web addresses.
 */
internal fun NavHostController.openLink(link: UrlLinkData) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
