package unnamed

import android.content.Context

/** The application context the player SDK reads device services from. */
class DeviceContext(val context: Context)
