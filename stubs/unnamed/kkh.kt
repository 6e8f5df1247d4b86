package unnamed

// Stands in for the cast framework's NotificationOptions.Builder (not served). Its fields are set directly:
// a is the target activity's class name, b the actions, c the compact-view indices; a() builds the options.
// The defaults are the framework's: toggle playback and stop casting, both in the compact view.
class kkh {
    @JvmField
    var a: String? = null

    @JvmField
    var b: List<String> = listOf(
        "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
        "com.google.android.gms.cast.framework.action.STOP_CASTING"
    )

    @JvmField
    var c: IntArray = intArrayOf(0, 1)

    fun a(): lkh = lkh(b, c, a)
}
