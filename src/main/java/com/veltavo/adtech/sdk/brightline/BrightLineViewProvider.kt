package com.veltavo.adtech.sdk.brightline

import android.view.View
import android.view.ViewGroup
import com.veltavo.adtech.sdk.brightline.view.BrightLineView
import java.lang.ref.WeakReference

/**
 * Hands the overlay's view to its view model and to the BrightLine adapter without keeping it alive; released
 * with the view model.
 */
class BrightLineViewProvider(val view: WeakReference<View>) {
    /** The container the BrightLine SDK shows its ad in, or null once the view is gone. */
    fun getView(): ViewGroup? = (view.get() as BrightLineView?)?.brightLineHostingView
}
