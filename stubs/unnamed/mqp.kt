// Bridge: mqp(19) is activity's default detectDarkMode for SystemBarStyle.auto: dark when the configuration's
// night mode is yes.
package unnamed

import android.content.res.Configuration
import android.content.res.Resources

class mqp(val kind: Byte) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
