/*
 * Composable lambda body that draws a host button for a color value. It tracks whether the color
 * argument changed. When the group must run, it collects the host color state, reads the clipping
 * and shape tokens from the composition, and passes remembered semantics and click callbacks into
 * hostButton. Otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HostComposable implements ComposableFunction3 {
    public final RenderColors host;
    public final ToggleItemModel callbacks;

    public HostComposable(RenderColors hostState, ToggleItemModel callbacks$1) {
        host = hostState;
        callbacks = callbacks$1;
    }

    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        ColorUtils $this$GameChromeAnchor = (ColorUtils) p;
        long it = $this$GameChromeAnchor.value;
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        RenderColors host = this.host;
        ColorState colorState = host.state;
        // When the caller left bits 1 and 2 undecided, the color is compared with the previous
        // composition and marked changed (4) or unchanged (2).
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(it) ? 4 : 2;
        }
        // Masking bits 0, 1 and 4, the value 18 means the color is unchanged and no change is
        // forced, so only then may the group skip; for example $changed 18 gives false.
        boolean paramsChanged = ($changed & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, paramsChanged)) {
            HostState color$iv = ComposeChangedFlags.collectAsState(colorState, composerImpl);
            boolean clipContent = (Boolean) composerImpl.consume(DesignTokens.clipContent);

            ButtonStyle buttonStyle = callbacks.buttonStyle;
            Object it$iv = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (it$iv == empty) {
                it$iv = new ValueFunction((byte) 25);
                composerImpl.updateRememberedValue(it$iv);
            }
            Modifier modifier = ModifierUtils.semantics(ModifierDefaults.INSTANCE, false, (Function1) it$iv);
            float f = ((ShapeTokens) composerImpl.consume(DesignTokens.shapeTokens)).shapes.medium.corner.size;
            ProvidedValue providedValue = clipContent ? ContextProvider.provide(colorState) : null;
            boolean enabled = color$iv.enabled;

            boolean changed$iv$iv = composerImpl.changedInstance(color$iv) | composerImpl.changedInstance(host);
            Object callback$iv = composerImpl.rememberedValue();
            // The click callback is rebuilt whenever the collected state or the host instance
            // changes, so it never closes over a stale pair.
            if (changed$iv$iv || callback$iv == empty) {
                callback$iv = new HostCallback(color$iv, host, (byte) 0);
                composerImpl.updateRememberedValue(callback$iv);
            }

            ComposeChangedFlags.hostButton(buttonStyle, host, enabled, (Function0) callback$iv, modifier, new Shape(f), true, 1.8f, $this$GameChromeAnchor, providedValue, composerImpl, $changed << 24 & 0xe000000 | 0xd80048, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
