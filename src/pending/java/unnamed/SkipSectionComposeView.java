/*
 * Hosts an Android view whose section-skip overlay is drawn with Jetpack Compose. Content reads
 * the view model's UI state, and for a SectionData state RenderSection lays out an optional track
 * button and an optional skip button in a row inside a box; RenderEffect, RenderTrackList and
 * RenderTopicTitle launch side effects for that section. Phone and tablet paths differ throughout:
 * phones make the host view focusable and track host and keyboard focus in two Compose states,
 * while tablets give each button its own focus state and add an overlay observer. onAttach places
 * the view and subscribes the view model to playback events, and onDetach disposes those
 * subscriptions and resets the view model's logging flags. Accessibility events that repeat the
 * section's labels are suppressed, and hiding the view sends a focus event to other overlays.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class SkipSectionComposeView extends BaseComposeView {
    public static final int $stable;

    /**
     * May be null: Content, onAttach, onDetach and onRequestSendAccessibilityEvent each check it
     * before use.
     */
    public SkipSectionViewModel viewModel;
    public final String topicId;
    public final OverlayEventBus eventBus;

    public final boolean isTablet;
    /**
     * Zero on tablets. On phones it is the pixel size of the same dimension resource that
     * RenderSection's phone row is padded by, and onAttach subtracts it from both the bottom and
     * end margins.
     */
    public final int baseMargin;

    /**
     * Holds the style converted in setStylingOverrides, or null until one is set; RenderSection
     * then falls back to the style restarter.j returns for eyq.a.
     */
    public final MutableState buttonTextStyleState;
    /**
     * Written from view callbacks (updateFocus, dispatchKeyEvent, onDetach) and read by the phone
     * skip button in RenderSection, so focus changes on the host view reach the composition
     * through these two states.
     */
    public final MutableState hostFocusedState;
    public final MutableState hostKeyboardFocusedState;

    /**
     * Always this instance, assigned last in the constructor and returned by getView.
     */
    public final SkipSectionComposeView view;

    static {
        $stable = 0;
    }

    public SkipSectionComposeView(Context context, String topicId, OverlayEventBus eventBus, ComposeViewOwner composeViewOwner) {
        super(context, null, 0, composeViewOwner, 16);
        this.topicId = topicId;
        this.eventBus = eventBus;

        this.isTablet = AccessibilityUtil.isTablet(context);
        // Tablets get no base margin, so onAttach uses the full margin dimensions there.
        this.baseMargin = isTablet ? 0 : context.getResources().getDimensionPixelSize(2131166576);

        this.buttonTextStyleState = jlh.z(null);
        this.hostFocusedState = jlh.z(Boolean.FALSE);
        this.hostKeyboardFocusedState = jlh.z(Boolean.FALSE);

        this.setId(R.id.skip_section_view);
        this.view = this;
    }

    /**
     * Example: requestFocus true in touch mode makes the host focused but not keyboard-focused, so
     * dispatchKeyEvent consumes the next navigation key to switch to keyboard focus; requestFocus
     * false clears both states.
     */
    public static final void updateFocus(SkipSectionComposeView view, boolean requestFocus) {
        view.setHostFocused(requestFocus);
        view.setHostKeyboardFocused(requestFocus && !view.isInTouchMode());
    }

    /**
     * Returns null until setStylingOverrides has stored a style.
     */
    private final nzq getButtonTextStyle() {
        return (nzq) buttonTextStyleState.getValue();
    }

    private final void setButtonTextStyle(nzq textStyle) {
        buttonTextStyleState.setValue(textStyle);
    }

    private final void setHostFocused(boolean z) {
        hostFocusedState.setValue(Boolean.valueOf(z));
    }

    private final void setHostKeyboardFocused(boolean z) {
        hostKeyboardFocusedState.setValue(Boolean.valueOf(z));
    }

    /**
     * Builds a dp5 effect from the section, this view, the focus requester, the focus manager read
     * through restarter.j and hasTrackButton, and hands it to q1s.z keyed on section, skipState
     * and the boxed flag. The stored effect is reused unless one of those inputs is reported
     * changed.
     */
    public final void RenderEffect(SectionItem2 section, FocusRequester skipState, boolean hasTrackButton, pr4 composer, int changed) {
        h2a restarter = (h2a) composer;
        restarter.Z(2037486732);
        int dirty;
        // Each parameter owns a field in changed; when the caller left it zero, the value is
        // compared here and the higher bit (4, 32, 256, 2048) is set if it differs, the lower bit
        // (2, 16, 128, 1024) if it matches. Bit 8 picks which of two comparisons runs for section.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restarter.f(section) : restarter.h(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarter.f(skipState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarter.g(hasTrackButton) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restarter.h(this) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the lower bit of each of the four fields; a result of 1170 means
        // every field reported unchanged with bit 0 clear, and only then is the body skipped
        // through R().
        if (restarter.O(dirty & 1, (dirty & 1171) != 1170)) {
            mn9 focusManager = (mn9) restarter.j(et4.i);
            Boolean key = hasTrackButton;
            boolean invalid = ((dirty & 14) == 4 || (dirty & 8) != 0 && restarter.h(section)) | restarter.h(this)
                    | (dirty & 112) == 32 | restarter.h(focusManager) | (dirty & 896) == 256;
            Object remembered = restarter.L();
            // A slot equal to or4.a means nothing was stored yet, so the effect is created on
            // first composition as well as when an input changed.
            if (invalid || remembered == or4.a) {
                dp5 effect = new dp5(section, this, skipState, focusManager, hasTrackButton, null);
                restarter.h0(effect);
                remembered = effect;
            }
            q1s.z(section, skipState, key, (Function2) remembered, restarter);
        } else {
            restarter.R();
        }
        // When a scope is returned, it is given an ry3 holding this view, the same arguments and
        // the original changed flags.
        can scope = restarter.s();
        if (scope != null) {
            scope.d = new ry3(this, section, skipState, hasTrackButton, changed);
        }
    }

    /**
     * Launches a ReceiverCoroutine built from this view, hasTrackButton and topicTitle through
     * q1s.A, keyed on the title and the boxed flag. RenderSection calls it only on phones and
     * passes the section's subtitle as topicTitle.
     */
    public final void RenderTopicTitle(boolean hasTrackButton, String topicTitle, pr4 composer, int changed) {
        h2a restarter = (h2a) composer;
        restarter.Z(-340271460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarter.f(topicTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarter.g(hasTrackButton) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarter.h(this) ? 256 : 128;
        }
        // 147 masks bit 0 plus the lower bit of the title, flag and this fields; a result of 146
        // means all three were reported unchanged with bit 0 clear, so nothing is re-run.
        if (restarter.O(dirty & 1, (dirty & 147) != 146)) {
            Boolean key = hasTrackButton;
            boolean invalid = (dirty & 112) == 32 | restarter.h(this) | (dirty & 14) == 4;
            Object remembered = restarter.L();
            if (invalid || remembered == or4.a) {
                remembered = new ReceiverCoroutine(this, hasTrackButton, topicTitle, null);
                restarter.h0(remembered);
            }
            q1s.A(topicTitle, key, (Function2) remembered, restarter);
        } else {
            restarter.R();
        }
        can scope = restarter.s();
        if (scope != null) {
            scope.d = new zr1(this, topicTitle, hasTrackButton, changed, (byte) 17);
        }
    }

    /**
     * Gives q1s.A the track list and a focus requester, with a wgp effect rebuilt when the list,
     * the requester or this view is reported changed. RenderSection passes returnState when the
     * skip button shows and skipState otherwise.
     */
    public final void RenderTrackList(TrackList trackList, FocusRequester skipState, pr4 composer, int changed) {
        h2a restarter = (h2a) composer;
        restarter.Z(-1630928360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restarter.f(trackList) : restarter.h(trackList)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarter.f(skipState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarter.h(this) ? 256 : 128;
        }
        if (restarter.O(dirty & 1, (dirty & 147) != 146)) {
            boolean invalid = ((dirty & 14) == 4 || (dirty & 8) != 0 && restarter.h(trackList)) | restarter.h(this)
                    | (dirty & 112) == 32;
            Object remembered = restarter.L();
            if (invalid || remembered == or4.a) {
                wgp effect = new wgp(trackList, this, skipState, null, (byte) 5);
                restarter.h0(effect);
                remembered = effect;
            }
            q1s.A(trackList, skipState, (Function2) remembered, restarter);
        } else {
            restarter.R();
        }
        can scope = restarter.s();
        if (scope != null) {
            scope.d = new vmi((byte) 19, changed, this, trackList, skipState);
        }
    }

    /**
     * Emits the whole section: side effects first, then a box holding a row with an optional track
     * button and an optional skip button, plus an overlay view on tablets. skipState and
     * returnState are the two focus targets shared by the buttons, the effect and the track list,
     * and this method decides which target each part receives.
     */
    public final void RenderSection(SectionData sectionData, SectionItem2 section, TrackList trackList, FocusRequester skipState, FocusRequester returnState, pr4 composer, int changed) {
        Function0 onSkip = sectionData.onSkip;
        h2a restarter = (h2a) composer;
        restarter.Z(-2004232674);
        int dirty;
        // Six fields: sectionData 6, section 48, trackList 384, skipState 3072, returnState 24576
        // and this 196608; bits 64 and 512 pick the comparison used for section and trackList.
        if ((changed & 6) == 0) {
            dirty = (restarter.f(sectionData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restarter.f(section) : restarter.h(section)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? restarter.f(trackList) : restarter.h(trackList)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restarter.f(skipState) ? 2048 : 1024;
        }
        FocusRequester effectFocus = returnState;
        if ((changed & 24576) == 0) {
            dirty |= restarter.f(returnState) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restarter.h(this) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the lower bit of all six fields, and 74898 means nothing changed.
        // Content passes 27648, which sets both bits of both focus fields, so those two are not
        // compared here and count as unchanged.
        if (restarter.O(dirty & 1, (dirty & 74899) != 74898)) {
            String title = sectionData.title;
            String subtitle = sectionData.subtitle;
            TrackButton trackButton = sectionData.trackButton;
            boolean focusLocked = sectionData.focusLocked;
            boolean collapsible = sectionData.collapsible;
            boolean showSkipButton = sectionData.showSkipButton;
            String titleText = title == null ? "" : title;
            boolean hasTrackButton = trackButton != null;
            // effectFocus starts as returnState and becomes skipState when a track button exists
            // and either prefers focus or has no skip button beside it. Example: preferFocus false
            // with showSkipButton true keeps returnState.
            if (trackButton != null && (trackButton.preferFocus || !showSkipButton)) {
                effectFocus = skipState;
            }
            // Example: with the skip button shown the track list gets returnState; without it,
            // skipState.
            FocusRequester trackListFocus = showSkipButton ? returnState : skipState;
            rtd layoutDirection = (rtd) restarter.j(et4.n);
            // Two layout states, created once and starting null, are filled by the tablet buttons'
            // layout listeners and read by OverlayStateObserver.
            Object remembered = restarter.L();
            za0 empty = or4.a;
            if (remembered == empty) {
                remembered = jlh.z(null);
                restarter.h0(remembered);
            }
            MutableState trackButtonLayout = (MutableState) remembered;
            Object remembered1 = restarter.L();
            if (remembered1 == empty) {
                remembered1 = jlh.z(null);
                restarter.h0(remembered1);
            }
            MutableState skipButtonLayout = (MutableState) remembered1;
            int shifted = dirty >> 6;
            // Section's field (16/32/64) shifted right by 3 lands on RenderEffect's first field
            // (2/4/8), and this view's field (65536/131072) shifted right by 6 lands on its
            // 1024/2048 field. effectFocus and hasTrackButton get zero flags, so RenderEffect
            // compares them itself.
            RenderEffect(section, effectFocus, hasTrackButton, restarter, dirty >> 3 & 14 | shifted & 7168);
            // trackList's field (128/256/512) shifted right by 6 lands on 2/4/8, and this view's
            // field shifted right by 9 lands on 128/256, the 384 field of both RenderTrackList and
            // RenderTopicTitle.
            int trackListFlags = dirty >> 9 & 896;
            RenderTrackList(trackList, trackListFocus, restarter, shifted & 14 | trackListFlags);
            if (!this.isTablet) {
                // Each X(key) opens a group that the p(false) on the same branch closes, and every
                // branch uses its own key so the two layouts keep separate slots; keep each pair
                // intact when editing either path.
                restarter.X(540776985);
                RenderTopicTitle(hasTrackButton, subtitle, restarter, trackListFlags);
                restarter.p(false);
            } else {
                restarter.X(540879812);
                restarter.p(false);
            }
            int dataFlags = dirty & 14;
            // The dismiss callback is rebuilt when this view changes or sectionData's field reads
            // 4, meaning it was reported changed.
            boolean invalid = restarter.h(this) | dataFlags == 4;
            Object dismissCallback = restarter.L();
            if (invalid || dismissCallback == empty) {
                dismissCallback = new OnDismissCallback(this, sectionData, (byte) 17);
                restarter.h0(dismissCallback);
            }
            q1s.H((Function0) dismissCallback, restarter);
            // A style from setStylingOverrides wins; otherwise the eyq.a value is read, each in
            // its own group.
            nzq buttonTextStyle = getButtonTextStyle();
            if (buttonTextStyle == null) {
                restarter.X(-1922208379);
                buttonTextStyle = (nzq) restarter.j(eyq.a);
            } else {
                restarter.X(-1922209433);
            }
            restarter.p(false);
            // Opens the outer box: b0 starts the node, k(constructor) creates it when restarter.S
            // is set and k0() reuses it otherwise, then measure policy, local map, composite key
            // and modifier are written in that order. The row below repeats this sequence, and
            // both are closed by p(true) calls further down.
            kgf boxPolicy = a23.c(fxk.b, false);
            int hashCode = Long.hashCode(restarter.T);
            xzi localMap = restarter.l();
            aeg companion = aeg.a;
            deg boxModifier = ffc.E(restarter, companion);
            gr4.O.getClass();
            restarter.b0();
            dtd constructor = mud.s0;
            if (restarter.S) {
                restarter.k(constructor);
            } else {
                restarter.k0();
            }
            nq4 setMeasurePolicy = wbb.h;
            s8i.v(restarter, boxPolicy, setMeasurePolicy);
            nq4 setLocalMap = wbb.g;
            s8i.v(restarter, localMap, setLocalMap);
            Integer compositeKey = hashCode;
            nq4 setCompositeKey = wbb.i;
            s8i.v(restarter, compositeKey, setCompositeKey);
            s8i.r(restarter);
            nq4 setModifier = wbb.f;
            s8i.v(restarter, boxModifier, setModifier);
            deg rowModifier;
            // Tablets give the row focus properties built from effectFocus; phones pad it with the
            // same dimension resource used for baseMargin.
            if (this.isTablet) {
                restarter.X(-293545641);
                boolean focusChanged = restarter.f(effectFocus);
                Object focusProperties = restarter.L();
                if (focusChanged || focusProperties == empty) {
                    focusProperties = new ie3(effectFocus, (byte) 23);
                    restarter.h0(focusProperties);
                }
                rowModifier = AccessibilityUtil.applyFocusProperties(companion, (Function1) focusProperties);
                restarter.p(false);
            } else {
                restarter.X(-293305422);
                rowModifier = coi.L(companion, quh.g(restarter, 2131166576));
                restarter.p(false);
            }
            // The gap between the two buttons comes from a dimension resource.
            float spacing = quh.g(restarter, 2131166539);
            pvn rowPolicy = nvn.a(new un1(spacing, true, new yx0((byte) 3)), fxk.l, restarter, 48);
            int rowHashCode = Long.hashCode(restarter.T);
            xzi rowLocalMap = restarter.l();
            deg materializedRow = ffc.E(restarter, rowModifier);
            restarter.b0();
            if (restarter.S) {
                restarter.k(constructor);
            } else {
                restarter.k0();
            }
            s8i.v(restarter, rowPolicy, setMeasurePolicy);
            s8i.v(restarter, rowLocalMap, setLocalMap);
            sv3.s(rowHashCode, restarter, setCompositeKey, restarter);
            s8i.v(restarter, materializedRow, setModifier);
            // No track button leaves an empty group, so the skip button still sits in the row
            // alone.
            if (trackButton == null) {
                restarter.X(846958009);
                restarter.p(false);
            } else {
                FocusButtonState onClick = trackButton.onClick;
                String imageUri = trackButton.imageUri;
                String buttonTitle = trackButton.title;
                restarter.X(846958010);
                // The tablet track button keeps its own remembered focus flag, updated by its q2m
                // listener; it is expanded when the section is not collapsible or the button is
                // focused. Example: collapsible true and unfocused gives a collapsed button.
                if (this.isTablet) {
                    restarter.X(1546667198);
                    Object focusedState = restarter.L();
                    if (focusedState == empty) {
                        focusedState = jlh.z(Boolean.FALSE);
                        restarter.h0(focusedState);
                    }
                    MutableState trackFocused = (MutableState) focusedState;
                    boolean expanded = !collapsible || (Boolean) trackFocused.getValue();
                    String buttonSubtitle = trackButton.subtitle;
                    boolean highlighted = trackButton.highlighted;
                    // The track button carries skipState as its focus requester, while its yip
                    // focus properties receive focusLocked, the layout direction, showSkipButton
                    // and returnState.
                    deg modifier = ji0.R(companion, skipState);
                    modifier = AccessibilityUtil.applyFocusProperties(modifier,
                            new yip(focusLocked, layoutDirection, showSkipButton, returnState, (byte) 0));
                    boolean thisChanged = restarter.h(this);
                    Object focusAction = restarter.L();
                    if (thisChanged || focusAction == empty) {
                        focusAction = new tip(this, (byte) 1);
                        restarter.h0(focusAction);
                    }
                    Function0 function = (Function0) focusAction;
                    FocusButtonState requestTrackSelectionFocus;
                    // The focus action is offered only when focus is not locked and either the
                    // layout is right-to-left or no skip button exists. Example: left-to-right
                    // with a skip button gives null here, while the skip button below gets a
                    // non-null action.
                    if (layoutDirection != rtd.Rtl && showSkipButton || focusLocked) {
                        requestTrackSelectionFocus = null;
                    } else {
                        requestTrackSelectionFocus = new FocusButtonState(0, this, SkipSectionComposeView.class, "requestTrackSelectionFocus",
                                "requestTrackSelectionFocus()V", 0, (byte) 11);
                    }
                    modifier = u7o.r0(modifier, new OnClickHandler(collapsible, function, requestTrackSelectionFocus, (byte) 2));
                    Object focusListener = restarter.L();
                    if (focusListener == empty) {
                        focusListener = new q2m(trackFocused, (byte) 16);
                        restarter.h0(focusListener);
                    }
                    modifier = afv.S(modifier, (Function1) focusListener);
                    Object layoutListener = restarter.L();
                    if (layoutListener == empty) {
                        // Layout reports go into trackButtonLayout for the overlay observer.
                        layoutListener = new q2m(trackButtonLayout, (byte) 17);
                        restarter.h0(layoutListener);
                    }
                    modifier = tea.U(modifier, (Function1) layoutListener);
                    Object semantics = restarter.L();
                    if (semantics == empty) {
                        semantics = new d9p((byte) 18);
                        restarter.h0(semantics);
                    }
                    TabletTrackButtonKt.TabletTrackButton(buttonTitle, buttonSubtitle, imageUri, buttonTextStyle, onClick, expanded, highlighted,
                            ymo.b(modifier, false, (Function1) semantics), restarter, 0);
                    restarter.p(false);
                } else {
                    // The phone track button gets no focus, layout or semantics modifiers; the
                    // host view handles focus.
                    restarter.X(1548637961);
                    FeedbackEventType.TrackButton(buttonTitle, trackButton.subtitle, imageUri, buttonTextStyle, onClick, trackButton.highlighted, null, restarter, 0);
                    restarter.p(false);
                }
                restarter.p(false);
            }
            if (showSkipButton) {
                restarter.X(849500258);
                if (this.isTablet) {
                    restarter.X(849523260);
                    Object focusedState = restarter.L();
                    if (focusedState == empty) {
                        focusedState = jlh.z(Boolean.FALSE);
                        restarter.h0(focusedState);
                    }
                    MutableState skipFocused = (MutableState) focusedState;
                    // Same expanded rule as the track button, using the skip button's own
                    // remembered focus flag.
                    boolean expanded = !collapsible || (Boolean) skipFocused.getValue();
                    String skipSubtitle = sectionData.subtitle;
                    deg modifier = AccessibilityUtil.applyFocusProperties(companion,
                            new yip(focusLocked, layoutDirection, hasTrackButton, skipState, (byte) 1));
                    boolean thisChanged = restarter.h(this);
                    Object focusAction = restarter.L();
                    if (thisChanged || focusAction == empty) {
                        focusAction = new tip(this, (byte) 0);
                        restarter.h0(focusAction);
                    }
                    Function0 function = (Function0) focusAction;
                    FocusButtonState focusButtonState;
                    // Mirror of the track rule: offered when focus is not locked and either the
                    // layout is left-to-right or no track button exists.
                    if (layoutDirection != rtd.Ltr && hasTrackButton || focusLocked) {
                        focusButtonState = null;
                    } else {
                        focusButtonState = new FocusButtonState(0, this, SkipSectionComposeView.class, "requestTrackSelectionFocus",
                                "requestTrackSelectionFocus()V", 0, (byte) 11);
                    }
                    modifier = u7o.r0(modifier, new OnClickHandler(collapsible, function, focusButtonState, (byte) 2));
                    Object focusListener = restarter.L();
                    if (focusListener == empty) {
                        focusListener = new q2m(skipFocused, (byte) 18);
                        restarter.h0(focusListener);
                    }
                    modifier = afv.S(modifier, (Function1) focusListener);
                    Object layoutListener = restarter.L();
                    if (layoutListener == empty) {
                        layoutListener = new q2m(skipButtonLayout, (byte) 19);
                        restarter.h0(layoutListener);
                    }
                    modifier = tea.U(modifier, (Function1) layoutListener);
                    Object semantics = restarter.L();
                    if (semantics == empty) {
                        semantics = new d9p((byte) 19);
                        restarter.h0(semantics);
                    }
                    TabletSkipButtonKt.TabletSkipButton(titleText, skipSubtitle, buttonTextStyle, onSkip, returnState, expanded,
                            ymo.b(modifier, false, (Function1) semantics), restarter, dirty & 57344);
                    restarter.p(false);
                } else {
                    restarter.X(851387104);
                    // The subtitle appears only beside a track button; the button is drawn focused
                    // whenever a track button exists or the host view has focus, and
                    // keyboard-focused from the host keyboard state.
                    String skipSubtitle = hasTrackButton ? subtitle : null;
                    ActionButton.SkipButton(titleText, skipSubtitle, buttonTextStyle, onSkip, hasTrackButton || (Boolean) hostFocusedState.getValue(),
                            (Boolean) hostKeyboardFocusedState.getValue(), null, restarter, 0);
                    restarter.p(false);
                }
                restarter.p(false);
            } else {
                restarter.X(851860474);
                restarter.p(false);
            }
            // Closes the row; the p(true) at the end of this branch closes the outer box.
            restarter.p(true);
            // Tablets add an n76.b view made by the remembered ImageHolder.a factory, with n23.a's
            // modifier, and updated by an OverlayStateObserver holding the section data, both
            // focus requesters and both layout states.
            if (this.isTablet) {
                restarter.X(-287597206);
                Object factory = restarter.L();
                if (factory == empty) {
                    factory = ImageHolder.a;
                    restarter.h0(factory);
                }
                Function1 function1 = (Function1) (led) factory;
                deg overlayModifier = n23.a.b(companion);
                // The observer is rebuilt when this view changes or when sectionData, skipState
                // (2048 within 7168) or returnState (16384 within 57344) were reported changed.
                boolean overlayInvalid = restarter.h(this) | dataFlags == 4 | (dirty & 7168) == 2048 | (dirty & 57344) == 16384;
                Object update = restarter.L();
                if (overlayInvalid || update == empty) {
                    OverlayStateObserver observer = new OverlayStateObserver(this, sectionData, skipState, returnState, trackButtonLayout, skipButtonLayout);
                    restarter.h0(observer);
                    update = observer;
                }
                n76.b(function1, overlayModifier, (Function1) update, restarter, 6, 0);
                restarter.p(false);
            } else {
                restarter.X(-286901442);
                restarter.p(false);
            }
            restarter.p(true);
        } else {
            restarter.R();
        }
        can endRestartGroup = restarter.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new me2(this, sectionData, section, trackList, skipState, returnState, changed, (byte) 9);
        }
    }

    /**
     * Sends a topic_gain_focus TopicEvent for this topic to the overlays the bus matches; the
     * payload is FocusGained when gained and Unit otherwise, so receivers tell the cases apart by
     * payload type.
     */
    public final void notifyGainFocus(boolean gained) {
        Object payload = gained ? FocusGained.INSTANCE : Unit.INSTANCE;
        TopicEvent topicEvent = new TopicEvent("topic_gain_focus", this.topicId, payload);
        this.eventBus.forwardToMatchingOverlays(topicEvent);
    }

    /**
     * Applies to phones only and to ACTION_DOWN of Tab or a D-pad direction; returning true keeps
     * the key from moving focus. Once keyboard focus is set, later keys, and every key on tablets,
     * reach the superclass.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The first navigation key after the host gained focus only switches it to keyboard focus.
        if (!isTablet && event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_TAB || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) && ((Boolean) hostFocusedState.getValue()).booleanValue() && !((Boolean) hostKeyboardFocusedState.getValue()).booleanValue()) {
            setHostKeyboardFocused(true);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @NotNull
    public ViewGroup getView() {
        return view;
    }

    /**
     * Remembers two FocusRequesters, collects the view model's uiState and events, renders a
     * section only when the state is a SectionData, and always adds a trailing box whose semantics
     * come from the announcement state.
     */
    @Override
    public final void Content(pr4 composer, int changed) {
        h2a restarter = (h2a) composer;
        restarter.Z(1732919131);
        int dirty = (restarter.h(this) ? 4 : 2) | changed;
        if (restarter.O(dirty & 1, (dirty & 3) != 2)) {
            SkipSectionViewModel skipSectionViewModel = this.viewModel;
            // With no view model the call logs, gives the scope its uip object when one exists,
            // and returns without emitting anything else.
            if (skipSectionViewModel == null) {
                Log2.log("SkipSectionComposeView", "Content(): viewModel is null, skipping render");
                can endRestartGroup = restarter.s();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new uip(this, changed, (byte) 0);
                    return;
                }
                return;
            }
            Object remembered = restarter.L();
            za0 empty = or4.a;
            FocusRequester skipFocus = (FocusRequester) (remembered == empty ? sv3.d(restarter) : remembered);
            Object remembered1 = restarter.L();
            FocusRequester returnFocus = (FocusRequester) (remembered1 == empty ? sv3.d(restarter) : remembered1);
            // ffc.u turns the view model's uiState into a value read below with getValue.
            kzp uiState = ffc.u(skipSectionViewModel.uiState, restarter, 0);
            Object announcementState = restarter.L();
            if (announcementState == empty) {
                announcementState = jlh.z("");
                restarter.h0(announcementState);
            }
            MutableState announcement = (MutableState) announcementState;
            i0p events = skipSectionViewModel.events;
            // The events collector holds the view model and the announcement state and is rebuilt
            // only when the view model instance changes.
            boolean viewModelChanged = restarter.h(skipSectionViewModel);
            Object collector = restarter.L();
            if (viewModelChanged || collector == empty) {
                collector = new ReceiverCoroutine(skipSectionViewModel, announcement, null, (byte) 22);
                restarter.h0(collector);
            }
            q1s.y(restarter, events, (Function2) collector);
            SkipSectionState value = (SkipSectionState) uiState.getValue();
            SectionData sectionData = value instanceof SectionData ? (SectionData) value : null;
            if (sectionData == null) {
                restarter.X(-112474787);
                restarter.p(false);
            } else {
                restarter.X(-112474786);
                // This view's field (2/4) shifted left by 15 becomes 65536/131072, RenderSection's
                // this field; 27648 marks both focus requester fields as already settled.
                RenderSection(sectionData, skipSectionViewModel.section, skipSectionViewModel.trackList, skipFocus, returnFocus, restarter,
                        dirty << 15 & 458752 | 27648);
                restarter.p(false);
            }
            deg modifier = zhp.l(aeg.a, 1.0F);
            Object semantics = restarter.L();
            if (semantics == empty) {
                semantics = new q2m(announcement, (byte) 20);
                restarter.h0(semantics);
            }
            a23.a(ymo.b(modifier, false, (Function1) semantics), restarter, 0);
        } else {
            restarter.R();
        }
        can endRestartGroup2 = restarter.s();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new uip(this, changed, (byte) 1);
        }
    }

    /**
     * Only events of type 2048 (TYPE_WINDOW_CONTENT_CHANGED) whose change types include 4
     * (CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION) are examined; all others go straight to the
     * superclass.
     */
    @Override
    public final boolean onRequestSendAccessibilityEvent(View host, AccessibilityEvent event) {
        // Drops content-change announcements that repeat the section's own labels.
        if (event.getEventType() == 2048 && (event.getContentChangeTypes() & 4) != 0) {
            SkipSectionViewModel skipSectionViewModel = this.viewModel;
            Set set;
            // The label set holds the primary and secondary label texts and falls back to oc8.a
            // when there is no view model or no labels.
            if (skipSectionViewModel != null) {
                SectionLabels labels = skipSectionViewModel.sectionLabels;
                set = labels != null ? zo1.P(new String[]{labels.primary.text, labels.secondary.text}) : null;
                if (set == null) {
                    set = oc8.a;
                }
            } else {
                set = null;
            }
            if (set == null) {
                set = oc8.a;
            }
            // Null text entries are dropped, the content description is placed in front, and
            // entries for which StringsKt.M is true are removed.
            List<CharSequence> text = event.getText();
            Iterable<CharSequence> iterable = text;
            ArrayList arrayList = new ArrayList<>();
            for (CharSequence charSequence : iterable) {
                String string = charSequence != null ? charSequence.toString() : null;
                if (string != null) {
                    arrayList.add(string);
                }
            }
            CharSequence contentDescription = event.getContentDescription();
            ArrayList combined = CollectionsKt.f0((Iterable) dg4.j(contentDescription != null ? contentDescription.toString() : null), arrayList);
            ArrayList nonBlank = new ArrayList<>();
            for (Object obj : combined) {
                if (!StringsKt.M((String) obj)) {
                    nonBlank.add(obj);
                }
            }
            // Returns false on the first remaining string found in the label set; an empty set or
            // list lets the event through.
            if (!((Collection) set).isEmpty() && !nonBlank.isEmpty()) {
                for (String contains : (ArrayList<String>) nonBlank) {
                    if (set.contains(contains)) {
                        return false;
                    }
                }
            }
        }
        return super.onRequestSendAccessibilityEvent(host, event);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE, so becoming INVISIBLE or GONE tells the other overlays this topic
        // lost focus, while becoming visible sends nothing.
        if (visibility != 0) {
            notifyGainFocus(false);
        }
    }

    /**
     * Converts the override's text style with jlh.D and stores it in the state that RenderSection
     * reads.
     */
    public void setStylingOverrides(@NotNull StylingOverrides stylingOverrides) {
        setButtonTextStyle(jlh.D(stylingOverrides.getTextStyle()));
    }

    /**
     * Anchors the view to the bottom-end corner of a FrameLayout parent (8388693 is Gravity.BOTTOM
     * | Gravity.END) at wrap-content size, with margins from two dimension resources minus
     * baseMargin. Phones make the host focusable, also in touch mode, and add click and focus
     * listeners; a present view model gets four playback subscriptions.
     */
    @Override
    public final void onAttach() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 8388693);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(2131166535) - baseMargin;
        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(2131166533) - baseMargin);
        setLayoutParams(layoutParams);
        if (!isTablet) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            setOnClickListener(new v5(this, (byte) 18));
            setOnFocusChangeListener(new ku3(this, (byte) 6));
        }
        SkipSectionViewModel skipSectionViewModel = this.viewModel;
        if (skipSectionViewModel != null) {
            MetadataRepository metadataRepository = skipSectionViewModel.metadataRepository;
            // Events passing one filter are buffered into lists that close each time an event
            // passes the second filter; each list must pass a view-model predicate, runs a
            // view-model side effect and is mapped to the value that drives switchMap below.
            goh seekAction = metadataRepository.getPlaybackStateEventsObservable().filter(new ovo(new d9p((byte) 21), (byte) 16)).buffer(metadataRepository.getPlaybackStateEventsObservable().filter(new ovo(new d9p((byte) 24), (byte) 18))).filter(new ovo(new djp(skipSectionViewModel, (byte) 4), (byte) 19)).doOnNext(new ovo(new djp(skipSectionViewModel, (byte) 5), (byte) 20)).map(new ovo(new d9p((byte) 25), (byte) 21));

            CompositeDisposable disposableBag = skipSectionViewModel.disposables;
            l97 stateSubscription = metadataRepository.getPlaybackStateEventsObservable().filter(new ovo(new d9p((byte) 22), (byte) 11)).subscribe(new ovo(new djp(skipSectionViewModel, (byte) 0), (byte) 12));
            // Merging a leading Unit makes switchMap run once at attach before any seek arrives;
            // each later seekAction emission disposes the previous inner stream and starts a new
            // one.
            l97 seekSubscription = goh.merge(goh.just(Unit.INSTANCE), seekAction).switchMap(new ovo(new djp(skipSectionViewModel, (byte) 1), (byte) 13)).subscribe();
            l97 filteredSubscription = metadataRepository.getPlaybackStateEventsObservable().filter(new ovo(new d9p((byte) 23), (byte) 14)).subscribe(new ovo(new djp(skipSectionViewModel, (byte) 2), (byte) 15));
            // All four go into the view model's CompositeDisposable; onDetach clears it, disposing
            // them while leaving the container usable for the next attach.
            disposableBag.addAll(stateSubscription, seekSubscription, filteredSubscription,
                    metadataRepository.getPlaybackStateEventsObservable().ofType(PlaybackEvent.class).subscribe(new ovo(new djp(skipSectionViewModel, (byte) 3), (byte) 17)));
        }
    }

    /**
     * Clears both host focus states so a reattached view starts unfocused, disposes the view
     * model's subscriptions and resets its three logging flags so impressions and focus can be
     * logged again after the next attach.
     */
    @Override
    public final void onDetach() {
        setHostFocused(false);
        setHostKeyboardFocused(false);
        SkipSectionViewModel skipSectionViewModel = this.viewModel;
        if (skipSectionViewModel != null) {
            skipSectionViewModel.disposables.clear();
            skipSectionViewModel.hasLoggedSkipImpression = false;
            skipSectionViewModel.hasLoggedReturnImpression = false;
            skipSectionViewModel.hasLoggedFocus = false;
        }
    }
}
