/*
 * Builds the cast media options once at construction and returns them from getCastOptions. The
 * init block lists four Cast framework notification actions and checks that the two compact
 * indices fit that list. It then stores the list, the indices and this module's expanded
 * controller activity name in a kkh builder. The built notification options, the media intent
 * receiver class name, the controller name and an ht3 field are wrapped into an iu3.
 * getCastOptions passes that stored value through wuu or fvu and puts the result into a new pw3
 * with fixed settings, and no additional session providers are returned.
 */
package beam.cast.presentation.provider

import android.content.Context
import beam.cast.ui.CastExpandedControllerComposeActivity
import java.util.Locale
import unnamed.StringFormatUtils
import unnamed.ThrowHelper
import unnamed.fvu
import unnamed.gtd
import unnamed.ht3
import unnamed.iu3
import unnamed.kkh
import unnamed.lkh
import unnamed.ocu
import unnamed.pw3
import unnamed.u9i
import unnamed.wuu

class CastOptionsProvider : u9i {

    /**
     * Built once in init and read by every getCastOptions call.
     */
    private val castMediaOptions: iu3?

    init {
        val builder = kkh()
        val actions: List<String>? = listOf(
            "com.google.android.gms.cast.framework.action.REWIND",
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.FORWARD",
            "com.google.android.gms.cast.framework.action.STOP_CASTING"
        )
        // Positions in actions to show in compact form: 1 selects TOGGLE_PLAYBACK and 3 selects
        // STOP_CASTING.
        val compatActionIndices = intArrayOf(1, 3)
        // Validate the compat action indices against the action list
        if (actions == null) {
            ThrowHelper.fail("When setting actions to null, you must also set compatActionIndices to null.")
            throw NullPointerException()
        }
        var size = actions.size
        // Two indices are read below, so a list shorter than two fails here; with the four actions
        // size is 4 and the check passes.
        if (2 > size) {
            val locale = Locale.ROOT
            ThrowHelper.fail(StringFormatUtils.formatInt(size, "Invalid number of compat actions: 2 > ", "."))
            throw NullPointerException()
        }
        for (i in 0 until 2) {
            val index = compatActionIndices[i]
            // Each index must fall in [0, size); with 4 actions both 1 and 3 pass.
            if (index < 0 || index >= size) {
                val locale = Locale.ROOT
                // Lowered only for the message, so it shows the largest valid index, e.g. [0, 3]
                // for 4 actions.
                size--
                ThrowHelper.fail(
                    StringFormatUtils.formatTwoInts(
                        "Index ",
                        index,
                        " in compatActionIndices out of range: [0, ",
                        "]",
                        size
                    )
                )
                throw NullPointerException()
            }
        }
        // ArrayList(actions) copies the list, so the builder holds its own list.
        builder.b = ArrayList(actions)
        // Only the first two indices are kept, the same count checked above.
        builder.c = compatActionIndices.copyOf(2)
        builder.a = CastExpandedControllerComposeActivity::class.java.name
        val notificationOptions: lkh = builder.a()
        kkh().a()
        val expandedControllerClassName = CastExpandedControllerComposeActivity::class.java.name
        val imagePicker = ht3()
        castMediaOptions = iu3(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            expandedControllerClassName,
            imagePicker.a,
            notificationOptions,
            false,
            true
        )
    }

    override fun getAdditionalSessionProviders(context: Context): List<ocu> {
        return emptyList()
    }

    override fun getCastOptions(context: Context): pw3 {
        // The result is cast back to iu3; any other runtime type would throw ClassCastException.
        val mediaOptions = (if (castMediaOptions == null) wuu.a else fvu(castMediaOptions)).a(pw3.u) as iu3
        return pw3(
            null,
            ArrayList(),
            true,
            gtd(),
            true,
            mediaOptions,
            true,
            0.05000000074505806,
            false,
            false,
            false,
            ArrayList(),
            true,
            false,
            pw3.s,
            pw3.t,
            false,
            false
        )
    }
}
