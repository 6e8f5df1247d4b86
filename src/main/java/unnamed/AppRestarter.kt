package unnamed

import android.content.Context

/**
 * Holds the app context; MainApplication reads it to tell whether it runs in the restarter process (the one whose
 * name ends in ":apprestarter").
 */
class AppRestarter(val context: Context)
