/*
 * Provides composable content for PlaybackActivity, with kind choosing which part runs. Kind 0
 * collects the view model's locale settings and wraps a kind 1 instance as content. It then
 * renders a themed page, with layout direction and typography taken from the locale's script. Kind
 * 1 remembers a reference to the activity's video size handler and passes it to VideoSizeEffects.
 * Both skip their body and call cleanupGroups when the composer says not to run.
 */
package unnamed

import beam.player.ui.activities.PlaybackActivity
import com.ralranex.fuse.designsystem.theme.base.TypographyCategory
import androidx.compose.runtime.Composer

class PlaybackScreen(
    private val activity: PlaybackActivity,
    private val kind: Byte
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        when (kind) {
            0.toByte() -> {
                val composer = p1 as RecordingComposer
                // Bit 0 of p2 and whether its low two bits differ from 2 decide whether to run;
                // for example, p2=2 passes false as the second argument.
                if (composer.shouldRun(p2 and 1, (p2 and 3) != 2)) {
                    // Until the flow emits, a Latin-script default locale is used.
                    val localeSettings = FlowStates.collectAsState(
                        activity.viewModel.localeSettings,
                        LocaleSettings(ScriptInfo("Latn", "EnglishLike")),
                        null,
                        composer,
                        0,
                        2
                    )
                    val themeProvider = activity.fuseThemeProvider
                    // Read only so that an uninitialized provider fails here
                    activity.appInfoProvider
                    val page = themeProvider.provideTheme(
                        ThemeConfig(false),
                        EnumSerializerFactory2.rememberLambda(-489569558, PlaybackScreen(activity, 1.toByte()), composer),
                        composer
                    )
                    val theme = FuseThemeProvider.toThemeVariant(activity, null, composer, 2)
                    // Direction and typography both come from the same current locale script, so a
                    // locale change updates them together on the next run.
                    val direction = ScriptDirections.forScript((localeSettings.value as LocaleSettings).script.code)
                    val typographyCategory =
                        TypographyCategory.fromName((localeSettings.value as LocaleSettings).script.typography)
                    page.renderPage(theme, direction, typographyCategory, composer, 0)
                } else {
                    composer.cleanupGroups()
                }
            }
            else -> {
                val composer = p1 as RecordingComposer
                if (composer.shouldRun(p2 and 1, (p2 and 3) != 2)) {
                    val viewModel = activity.viewModel
                    val activityChanged = composer.changed(activity)
                    // The handler reference is rebuilt only when the activity changed or nothing
                    // is remembered yet. Otherwise the same instance is reused across
                    // recompositions.
                    var onVideoSizeChanged = composer.rememberedValue()
                    if (activityChanged || onVideoSizeChanged === RememberSlot.EMPTY) {
                        // The reference targets observeVideoSizeChangeEvent on this activity,
                        // which takes two ints, matching the arity of 2.
                        val reference = ReceiverDispatchFunction(
                            2,
                            activity,
                            PlaybackActivity::class.java,
                            "observeVideoSizeChangeEvent",
                            "observeVideoSizeChangeEvent(II)V",
                            0,
                            22.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        onVideoSizeChanged = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    VideoSizeEffects.observeVideoSize(
                        viewModel = viewModel,
                        onVideoSizeChanged = (onVideoSizeChanged as ReflectedFunction) as Function2<Int, Int, Unit>,
                        composer = composer,
                        changed = 0
                    )
                } else {
                    composer.cleanupGroups()
                }
            }
        }
    }
}
