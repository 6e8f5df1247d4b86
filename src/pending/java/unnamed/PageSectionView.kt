/*
 * A Compose-backed view that shows an up-next section and picks one of two behaviours at
 * construction, depending on whether a screen reader is active. A presenter given to attachHost
 * supplies the content and progress state. RenderHost collects the content, RenderResolvedContent
 * looks up its block content, and RenderStyledContent draws it with the styles from
 * setStylingOverrides. onDetach removes the listeners and disposes the presenter.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

class PageSectionView(context: Context, parentComposition: ParentComposition) :
    BaseComposeView(context, null, 0, parentComposition), UpNextView {

    val anchorHelper = AccessibilityChecker(context)
    val dismissHandler = SectionState()

    // Text styles for the rendered content, set through setStylingOverrides.
    private var textStyles by mutableStateOf<StylingOverrides?>(null)
    /**
     * This is read once at construction, so turning a screen reader on or off later does not
     * change this view's mode.
     */
    val isAccessibilityMode = ThemeUtils.isScreenReaderActive(context)
    val useCompactLayout = isAccessibilityMode && !ThemeUtils.hasEnabledService(context)
    var isHostVisible = false
    var isUpdatePending = false
    /**
     * hostFocused is Compose state, so a change recomposes RenderStyledContent, which reads it in
     * the non-accessibility branch.
     */
    private var hostFocused by mutableStateOf(false)
    /**
     * Zero in accessibility mode, otherwise subtracted from both margins in applyLayoutParams; for
     * example, a 48 px bottom margin dimension and a 16 px edge margin give a bottomMargin of 32.
     */
    val edgeMargin = if (!isAccessibilityMode) {
        context.resources.getDimensionPixelSize(R.dimen.ttr_upnext_button_edge_margin)
    } else {
        0
    }
    val layoutChangeListener = FocusListener(this, 3)
    var host: UpNextPresenter? = null
    val hideRunnable = PendingViewAction(this, 7)

    init {
        id = R.id.up_next_view
        if (isAccessibilityMode) {
            isFocusable = true
            descendantFocusability = 262144
            setAccessibilityDelegate(OverlayAccessibilityDelegate(this, 3))
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    @Composable
    fun RenderContent(section: SectionItem2, state: SectionState) {
        val environment = LocalViewEnvironment.current
        // Because the LaunchedEffect key is Unit, the effect launches once while this stays in
        // composition, and a block rebuilt for a new section or state is not relaunched.
        val effect = remember(section, this, state, environment) {
            ScrollHandler(section, this, environment, state, null, 12)
        }
        LaunchedEffect(Unit, effect)
    }

    @Composable
    fun RenderStyledContent(
        section: SectionSource,
        content: BlockContent,
        styles: StylingOverrides?,
    ) {
        // Draws nothing until attachHost has set a presenter.
        val presenter = host ?: return
        val progress = (presenter as DefaultUpNextPresenter).progressState.collectAsState()
        if (isAccessibilityMode) {
            val onKey = remember(this) { OverlayKeyHandler(this, 4) }
            val onAction = remember(this) { OverlayAction(this, 2) }
            val buttonState = OverlayButtonState(
                section.title,
                dismissHandler,
                section.isPrimary,
                section.isSecondary,
                onKey,
                onAction,
            )
            val progressProvider = remember(progress) { ProgressReader(progress, 16) }
            val onClick = remember(section, content) { SectionClickAction(section, content, 0) }
            FieldSource(content, styles, buttonState, progressProvider, onClick, null)
        } else {
            val progressProvider = remember(progress) { ProgressReader(progress, 17) }
            val onClick = remember(section, content) { SectionClickAction(section, content, 1) }
            // The focused look shows only while the host holds focus and the device is not in
            // touch mode.
            val focused = hostFocused && isInTouchMode.not()
            val margin = resolveDimension(R.dimen.ttr_upnext_button_edge_margin)
            val modifier = Modifier.applyDimension(margin)
            val config = remember { ModifierConfig(1) }
            ContentLauncher(content, styles, progressProvider, onClick, focused, modifier.applyModifierConfig(config))
        }
    }

    @Composable
    fun RenderResolvedContent(section: SectionSource) {
        // The first two side effects are registered before the content lookup, so they still run
        // when BlockContent.find returns null; the third runs only when content is found.
        if (isAccessibilityMode.not()) {
            SideEffect(remember(this, section) { SectionSideEffect(this, section, 1) })
        }
        SideEffect(remember(this, section) { SectionSideEffect(this, section, 2) })
        val resolvedContent = BlockContent.find(LocalContext.current, section) ?: return
        val styles = textStyles
        SideEffect(remember(section, this) { SectionSideEffect(this, section, 0) })
        RenderStyledContent(section, resolvedContent, styles)
    }

    @Composable
    override fun RenderHost() {
        // Renders nothing until attachHost has run. Outside accessibility mode a HostEffect is
        // relaunched whenever the presenter's effectKey changes; in accessibility mode
        // RenderContent runs instead.
        val presenter = host ?: return
        if (isAccessibilityMode.not()) {
            val effectKey = (presenter as DefaultUpNextPresenter).effectKey
            val effect = remember(presenter, this) { HostEffect(presenter, this, null, 8) }
            LaunchedEffect(effectKey, effect)
        } else {
            RenderContent((presenter as DefaultUpNextPresenter).effectSource, dismissHandler)
        }
        when (val value = (presenter as DefaultUpNextPresenter).contentState.collectAsState().value) {
            NoSection -> {}
            is SectionSource -> RenderResolvedContent(value)
        }
    }

    override fun attachHost(presenter: UpNextPresenter) {
        host = presenter
    }

    override fun bindHost(presenter: UpNextPresenter) {
    }

    /**
     * textStyles is Compose state, so replacing it recomposes RenderResolvedContent, which passes
     * it down to RenderStyledContent.
     */
    override fun setStylingOverrides(styles: StyleOverrides) {
        textStyles = StylingOverrides(
            resolveTextStyle(styles.primary()),
            resolveTextStyle(styles.secondary()),
        )
    }

    override fun applyLayoutParams() {
        val lp = FrameLayout.LayoutParams(-2, -2, 8388693)
        val bottom = resources.getDimensionPixelSize(R.dimen.ttr_autoplay_player_ui_margin_edge)
        lp.bottomMargin = bottom - edgeMargin
        val end = resources.getDimensionPixelSize(2131166466)
        lp.marginEnd = end - edgeMargin
        layoutParams = lp
        // In accessibility mode the focus setup from init is kept, and only the layout params
        // apply here.
        if (isAccessibilityMode) return
        importantForAccessibility = 1
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        descendantFocusability = 393216
        setOnClickListener(ClickHandler(this, 23))
        setOnFocusChangeListener(FocusListenerWrapper(this, 7))
    }

    /**
     * hostFocused is reset so a reattached view does not start focused. The layout listener is
     * added only in accessibility mode, and removing it when it was never added has no effect.
     */
    override fun onDetach() {
        hostFocused = false
        removeCallbacks(hideRunnable)
        removeOnLayoutChangeListener(layoutChangeListener)
        val presenter = host
        if (presenter != null) {
            (presenter as DefaultUpNextPresenter).dispose()
        }
    }
}
