/*
 * Holds session collaborators and reads the cast state from scope.settings at construction. run
 * then connects and executes the page source, both with default arguments.
 */
package unnamed

internal class SessionStarter(
    val owner: FeatureFlags2,
    val scope: ViewHolder,
    val store: DispatcherProvider2,
    val config: ConfigSource
) {
    /**
     * This is evaluated once at construction. It throws ClassCastException if either cast does not
     * match.
     */
    val state: StateSource = (scope.settings as ClientSettings).castState as CastButtonState
    var activeJob: Job2? = null
    var initCallback: SessionTask? = null

    /**
     * Connects first, then executes the page source.
     */
    suspend fun run() {
        (scope.settings as ClientSettings).connect(ConnectArgs.DEFAULT)
        (scope.source as PageSource).execute(RunArgs.DEFAULT)
    }
}
