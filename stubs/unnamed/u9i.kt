package unnamed

import android.content.Context

// Stands in for the cast framework's OptionsProvider (com.google.android.gms.cast.framework, not served): the
// class an app names in its manifest so the framework can ask it for the cast options.
interface u9i {
    fun getCastOptions(context: Context): pw3

    fun getAdditionalSessionProviders(context: Context): List<ocu>
}
