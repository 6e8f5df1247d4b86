package unnamed

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.models.StreamInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Builds a player the way the app does (PlayerBuilder.build with a lifecycle owner, a config or none, a
 * playback-info resolver and the view it plays in), records its events, and runs the main looper until a
 * condition holds.
 */
class PlayerHarness(
    config: PlayerConfig? = null,
    mediaFiles: Map<String, File> = emptyMap(),
    playbackInfoResolver: PlaybackInfoResolver? = null,
    analytics: Instrumentation? = null,
    view: ViewGroup? = null,
    builderConfig: PlayerConfig? = null,
) {
    val host = TestHost()
    val builder = PlayerBuilder(host)
    val events = CopyOnWriteArrayList<PlayerEvent>()
    val player: Player2
    val wrapper: ExoPlayerWrapper

    init {
        host.registry.currentState = Lifecycle.State.RESUMED
        builder.analytics = analytics
        builderConfig?.let { builder.config = it }
        val app = RuntimeEnvironment.getApplication()
        // The device context is made once per process; each test has its own application.
        PlayerSdk.deviceContext = null
        val resolver = playbackInfoResolver ?: object : PlaybackInfoResolver {
            override fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable> {
                val file = mediaFiles[metadata.id] ?: File("target/missing-${metadata.id}.wav").absoluteFile
                return Single.just(Playable(metadata.id, listOf(StreamInfo(Uri.fromFile(file).toString()))))
            }
        }
        player = builder.build(
            app,
            null,
            PlayerViewContainer(view ?: FrameLayout(app)),
            config,
            resolver,
            emptyList(),
            builder.castSenderController,
            null,
            null,
        ).getOrThrow()
        player.events.allEventsObservable.subscribe { events.add(it) }
        wrapper = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(player.playerId)).get()
    }

    inline fun <reified T : PlayerEvent> seen(): List<T> = events.filterIsInstance<T>()

    fun runUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("condition not reached; events: ${events.map { it.javaClass.simpleName }}", System.currentTimeMillis() < end)
            step()
        }
    }

    /** Runs the main looper for ms of test-clock time, giving the engine's thread time to follow. */
    fun idle(ms: Long) {
        repeat((ms / 10).toInt()) {
            step()
        }
    }

    /** A user's skip of [progressDiffMs] held for [heldMs] of a test clock (the skip repeats on the computation scheduler). */
    fun holdSkip(progressDiffMs: Long, heldMs: Long) {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        player.skipStart(progressDiffMs, SeekSource.USER)
        RxJavaPlugins.setComputationSchedulerHandler(null)
        clock.advanceTimeBy(heldMs, TimeUnit.MILLISECONDS)
        idle(10)
    }

    /** One 10 ms tick of the test clock; the engine's playback thread then runs what fell due, so it keeps in step under load. */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        wrapper.exoPlayer?.playbackLooper?.let { shadowOf(it).idle() }
    }

    /** The screen hosting the player, moved through its lifecycle by the tests. */
    class TestHost : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    companion object {
        fun wav(name: String, durationMs: Int): File = TestMedia.writeWav(File("target/test-media/$name.wav").absoluteFile, durationMs)

        /** Destroys what a test left open, so the next one starts with no player. */
        fun destroyAll() {
            for (player in PlayerSdk.registry.players.values.toList()) {
                runCatching { player.destroy() }
            }
            PlayerSdk.registry.state.players.clear()
            PlayerSdk.registry.state.activePlaybacks.clear()
        }

    }
}
