/*
 * Serves as one View.OnClickListener shared by many unrelated views. The constructor stores a
 * target object and a kind byte, and onClick switches on kind, casts target to the type that case
 * expects, and runs that view's click action. The creator must pair each kind with a target of the
 * matching type, or onClick throws ClassCastException. Kinds 0 through 22 have their own cases,
 * and any other value falls to the default case, which treats target as a PageSectionView.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apptentive.com.android.feedback.link.view.NavigateTolinkActivity;
import apptentive.com.android.feedback.messagecenter.view.ImagePreviewActivity;
import apptentive.com.android.feedback.messagecenter.view.custom.MessageCenterAttachmentThumbnailView;
import apptentive.com.android.feedback.survey.viewmodel.SurveyFooterListItem;
import apptentive.com.android.feedback.textmodal.TextModalDialogFragment;
import apptentive.com.android.feedback.textmodal.TextModalViewModel;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.veltavo.player.common.models.PlaybackPosition;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ralranex.player.overlay.beam.playercontrols.common.ccbutton.view.PlayerControlClosedCaptionButton;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ClickHandler
implements View.OnClickListener {

    /**
     * Selects the case in onClick, and it decides the runtime type that target must have.
     */
    public final byte kind;
    public final Object target;

    public ClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // Reads the current state from the host's B flow. The click does nothing unless
                // that state is an efs and FieldSource.x finds a link for it, and then the link's
                // d and e go to the state's h callback.
                PageSectionView sectionView = (PageSectionView)this.target;
                zes host = sectionView.host;
                nzp stateFlow;
                ffs state;
                if (host != null && (stateFlow = ((PlaybackHost2)host).B) != null) {
                    state = (ffs)stateFlow.getValue();
                } else {
                    state = null;
                }
                efs selected = state instanceof efs ? (efs)state : null;
                if (selected == null) return;
                Context context = sectionView.getContext();
                les link = FieldSource.x(context, selected);
                if (link == null) return;
                selected.h.invoke(link.d, link.e);
                return;
            }
            case 22: {
                ((nor)this.target).h(xsr.CLICK);
                return;
            }
            case 21: {
                TextModalDialogFragment.n((TextModalViewModel.ActionModel.OtherActionModel)this.target, view);
                return;
            }
            case 20: {
                TextModalDialogFragment.p((TextModalViewModel.ActionModel.DismissActionModel)this.target, view);
                return;
            }
            case 19: {
                SurveyFooterListItem.ViewHolder.a((SurveyFooterListItem.ViewHolder)this.target, view);
                return;
            }
            case 18: {
                // Runs the f callback of the current state only when the view model and its m flow
                // exist and the state is a SectionData.
                kjp viewModel = ((SkipSectionComposeView)this.target).viewModel;
                nzp stateFlow;
                njp state;
                if (viewModel != null && (stateFlow = viewModel.m) != null) {
                    state = (njp)stateFlow.getValue();
                } else {
                    state = null;
                }
                SectionData data = state instanceof SectionData ? (SectionData)state : null;
                if (data == null) return;
                data.f.invoke();
                return;
            }
            case 17: {
                AdIconController controller = (AdIconController)((dro)this.target);
                // Skipping needs both the flag on controller.e and a ready skip state. When a
                // check fails, the handler logs why and returns.
                if (!controller.e.p) {
                    y5r.a.d("Skip ad break suppressed: skippable ads LABS flag is disabled");
                    return;
                }
                // A null skip state counts as not ready.
                jip skipState = (jip)controller.z.d();
                if (skipState == null || !skipState.a) {
                    y5r.a.d("Skip ad break suppressed: skip button not ready");
                    return;
                }
                long position = controller.l.h;
                // Passes the current position from controller.l.h to playerEvents.l as a content
                // playback position tagged USER, then logs that same position.
                controller.playerEvents.l("ServerSideAdOverlay", new PlaybackPosition.ContentPlaybackPosition(position, null), true, pfo.USER);
                y5r.a.d(MessageFormatter.h(position, "AdSkipModule Skipping an adbreak "));
                return;
            }
            case 16: {
                ((pwm)this.target).l.invoke();
                return;
            }
            case 15: {
                ClosedCaptionActionDelegate delegate = (ClosedCaptionActionDelegate)this.target;
                int buttonValue = PlayerControlClosedCaptionButton.b;
                delegate.a();
                return;
            }
            case 14: {
                iri passwordField = (iri)this.target;
                TextView textView = passwordField.f;
                if (textView == null) return;
                // Saves the caret before the transformation method changes and puts it back
                // afterwards. A negative value means there is no selection, and then nothing is
                // put back.
                int selectionEnd = textView.getSelectionEnd();
                TextView current = passwordField.f;
                // The text counts as hidden when a PasswordTransformationMethod is set. A click
                // clears it to show the text, or sets it again to mask the text.
                boolean hidden = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
                TextView toggled = passwordField.f;
                if (hidden) {
                    toggled.setTransformationMethod(null);
                } else {
                    toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordField.f.setSelection(selectionEnd);
                }
                passwordField.p();
                return;
            }
            case 13: {
                ParentPlayerContainerView container = (ParentPlayerContainerView)this.target;
                ddi logger = Logger2.a;
                Logger2.a("Accessibility- defaultPlayerView clicked");
                // Forwards the click to the player view as a key-up event with key code 23, the
                // DPAD center key.
                container.playerView.a(new KeyEvent(1, 23));
                return;
            }
            case 12: {
                NavigateTolinkActivity.k((NavigateTolinkActivity)this.target, view);
                return;
            }
            case 11: {
                MessageCenterAttachmentThumbnailView.a(view, (Function0)this.target);
                return;
            }
            case 10: {
                ((xmf)this.target).dismiss();
                return;
            }
            case 9: {
                ((MaterialDatePicker)this.target).m();
                throw null;
            }
            case 8: {
                InAppMessageModalView.d((InAppMessageModalView)this.target, view);
                return;
            }
            case 7: {
                ImagePreviewActivity.j((ImagePreviewActivity)this.target, view);
                return;
            }
            case 6: {
                ((Function0)((MutableState)this.target).getValue()).invoke();
                return;
            }
            case 5: {
                ((f58)this.target).t();
                return;
            }
            case 4: {
                DefaultInAppMessageViewWrapper.e((DefaultInAppMessageViewWrapper)this.target, view);
                return;
            }
            case 3: {
                DefaultInAppMessageModalViewFactory.a((DefaultInAppMessageModalViewFactory)this.target, view);
                return;
            }
            case 2: {
                bc4 searchField = (bc4)this.target;
                // Clears the field's text when its EditText exists and then calls p(). If there is
                // no EditText, the click does nothing.
                EditText editText = searchField.i;
                if (editText == null) return;
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                searchField.p();
                return;
            }
            case 1: {
                hr3 castButtonController = (hr3)((CastRouteButton)this.target).getCastButtonController();
                v7e scope = (v7e)castButtonController.i;
                if (scope != null) {
                    // Calls coi.J only when scope i is set, passing the scope, a dispatcher from
                    // castButtonController.h and a new er3. If there is no scope, the click is
                    // ignored.
                    coi.J(scope, ((DispatcherProvider2)castButtonController.h).a(), new er3(castButtonController, null, (byte) 2), 2);
                }
                return;
            }
            case 0: {
                w5 toggle = (w5)this.target;
                // Picks the announcement before h runs, using f when a is true and e otherwise, so
                // it reflects the state at the moment of the click.
                CharSequence announcement = toggle.a ? toggle.f : toggle.e;
                toggle.h.invoke();
                toggle.announceForAccessibility(announcement);
                return;
            }
        }
    }
}
