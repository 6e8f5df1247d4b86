/*
 * Runs one of many single-argument callbacks, chosen by a byte id fixed at construction, so an
 * instance always takes the same branch. Each branch casts the captured value and the argument to
 * the types it expects, and a mismatched pairing fails with a ClassCastException. The branches
 * handle clicks, layout semantics, graphics-layer properties, window setup, sign-in results and
 * snapshot read tracking. Most return Unit, but some return a Boolean, a view, a clip-state record
 * or the result of a delegated call. Any id outside 0 to 28 falls to the dismiss branch.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.applySnackBarSemantics
import com.veltavo.gi.presentation.flows.magiclinksignin.model.SignInWithCodeFlowState
import com.veltavo.gi.presentation.flows.magiclinksignin.viewmodel.SignInWithCodeFlowViewModel
import com.veltavo.gi.presentation.flows.signinidfirst.model.SignInIdFirstFlowState
import com.veltavo.gi.presentation.flows.signinidfirst.viewmodel.SignInIdFirstFlowViewModel
import com.veltavo.gi.presentation.screens.passwordset.viewmodel.SetNewPasswordViewModel
import com.veltavo.gi.presentation.screens.signin.viewmodel.SignInViewModel
import com.veltavo.gi.presentation.screens.signinidfirst.viewmodel.SignInIdFirstViewModel
import com.veltavo.gi.presentation.screens.signinwifidialog.state.SignInWifiDialogState
import com.veltavo.gi.presentation.screens.signinwifidialog.view.applyDialogLabel
import com.veltavo.gi.presentation.screens.signinwifidialog.view.handleSignInResult
import com.veltavo.gi.presentation.screens.signinwifidialog.viewmodel.SignInWifiDialogViewModel

import java.util.Objects

// One class for many single-argument callbacks, picked by id
internal class MultiActionLambda(val captured: Any?, val id: Byte) : Function1<Any?, Any?> {
    /**
     * The return type is Any? because branch results differ; the caller must know which id it
     * built to use the value.
     */
    override operator fun invoke(it: Any?): Any? {
        return when (id.toInt()) {
            0 -> {
                val item = captured as ContentItem2
                // The argument is cast only to check that it is an ActionEvent; the click itself
                // comes from the captured item's onClick.
                it as ActionEvent
                (item as RenderState).onClick.invoke()
                Unit
            }
            1 -> {
                val group = captured as ItemGroup
                val scope = it as ConstraintLayoutScope
                // Builds GridInfo from 1 and the group's item count, so a group of 4 items gives
                // GridInfo(1, 4).
                LayoutHelper.setGridInfo(scope, GridInfo(1, group.items.size))
                Unit
            }
            2 -> {
                val filter = captured as EventFilter
                val change = it as InputChange
                // The change is consumed only when the filter accepts its type; otherwise it is
                // left untouched.
                if (filter.accepts(change.type)) {
                    change.consume()
                }
                Unit
            }
            3 -> {
                val semanticValue = captured as SemanticValue
                LayoutHelper.applyValue(it as ConstraintLayoutScope, semanticValue.value)
                Unit
            }
            4 -> {
                val provider = captured as FloatProvider
                @Suppress("UNCHECKED_CAST")
                (it as MutableList<Any?>).add(provider.invoke() as Float)
                true
            }
            5 -> {
                val handler = captured as ToggleHandler
                val enabled = it as Boolean
                val onToggle = handler.onToggle
                val position = handler.position
                // Passes the new toggle state together with the handler position's start and end
                // values.
                onToggle.invoke(enabled, position.startValue, position.endValue)
                Unit
            }
            6 -> SetNewPasswordViewModel.openUrlLink(captured as SetNewPasswordViewModel, it as UrlLinkData)
            7 -> {
                val shadow = captured as ShadowElement
                val layer = it as LayerProperties
                val elevation = shadow.elevation
                // Elevation is scaled by the density factor, so elevation 4 at factor 2 gives 8.
                // The remaining shadow properties are copied as they are.
                layer.setShadowElevation(layer.density.factor() * elevation)
                layer.setShape(shadow.shape)
                layer.setClip(shadow.clip)
                layer.setAmbientShadowColor(shadow.ambientColor)
                layer.setSpotShadowColor(shadow.spotColor)
                Unit
            }
            8 -> {
                val style = captured as ItemStyle
                val scope = it as ConstraintLayoutScope
                // Marks the scope first, then stores the style's enum ordinal as its variant
                // index.
                LayoutHelper.setMarked(scope, true)
                LayoutHelper.setVariantIndex(scope, style.ordinal)
                Unit
            }
            9 -> {
                val listener = captured as LayerListener
                val owner: ListenerOwner = it as ListenerHost
                owner.listeners.remove(listener)
                Unit
            }
            10 -> {
                val overlay = captured as OverlayCreator
                val model = it as ControlsModel
                // The returned view uses the context of overlay.context cast to ViewGroup.
                // requireNonNull throws if that context is null.
                PlayerControlsView(
                    Objects.requireNonNull((overlay.context as ViewGroup).context),
                    model,
                    overlay.factory as PlayerUiCallbacks,
                )
            }
            11 -> {
                val labelElement = captured as LabelElement
                val scope = it as ConstraintLayoutScope
                // The scope is marked as merged before the label is applied to it.
                LayoutHelper.markMerged(scope)
                LayoutHelper.applyLabel(labelElement.label, scope)
                Unit
            }
            12 -> {
                val window = captured as Window?
                it as DisposableScope
                val decorView: View? = window?.decorView
                val group: ViewGroup? = decorView as? ViewGroup
                // The original clip flags are captured before any change. Without a ViewGroup
                // decor view they default to true.
                val clipChildren = group?.clipChildren ?: true
                val clipToPadding = group?.clipToPadding ?: true
                // With a null window nothing is changed, and the record holds a null group and
                // true for both flags.
                if (window != null) {
                    window.setWindowAnimations(0)
                    window.setDimAmount(0.0F)
                    if (group != null) {
                        group.clipChildren = false
                        group.clipToPadding = false
                    }
                }
                // Returns the pre-change clip flags together with the group they belong to.
                WindowClipState(group, clipChildren, clipToPadding)
            }
            // Ids 13 to 19 forward the cast values to functions of the imported sign-in screens
            // and return whatever those functions return.
            13 -> SignInIdFirstFlowViewModel.withAccountLookup(captured as AccountLookup, it as SignInIdFirstFlowState)
            14 -> SignInIdFirstViewModel.openUrlLink(captured as SignInIdFirstViewModel, it as UrlLinkData)
            15 -> SignInViewModel.openUrlLink(captured as SignInViewModel, it as UrlLinkData)
            16 -> applyDialogLabel(captured as TextLabelState, it as LabelScope)
            17 -> handleSignInResult(captured as SignInWifiDialogState.SignIn, it as UserInterface.SignInResult)
            18 -> SignInWifiDialogViewModel.trackScreenView(captured as SignInWifiDialogViewModel, it as MetricEvent.ScreenName)
            19 -> SignInWithCodeFlowViewModel.withError(captured as Throwable, it as SignInWithCodeFlowState)
            20 -> {
                val callbacks = captured as RegistrationCallbacks
                val onSuccess = callbacks.onSuccess
                // This when is the branch's value, so it must cover every registration result.
                // Both the registered and signed-in outcomes run onSuccess.
                when (it as UserInterface.RegistrationResult) {
                    UserInterface.RegistrationResult.UserCancelled -> {
                        callbacks.onCancel.invoke()
                        Unit
                    }
                    UserInterface.RegistrationResult.UserRegistered -> {
                        onSuccess.invoke()
                        Unit
                    }
                    UserInterface.RegistrationResult.UserSignedIn -> {
                        onSuccess.invoke()
                        Unit
                    }
                }
            }
            21 -> {
                // Copies every property of the element onto the layer; most go through setters.
                val element = captured as LayerElement
                val layer = it as LayerProperties
                layer.setScaleX(element.scaleX)
                layer.setScaleY(element.scaleY)
                layer.setAlpha(element.alpha)
                layer.setTranslationX(element.translationX)
                layer.setTranslationY(element.translationY)
                layer.setShadowElevation(element.shadowElevation)
                layer.setRotationX(element.rotationX)
                layer.setRotationY(element.rotationY)
                layer.setRotationZ(element.rotationZ)
                val cameraDistance = element.cameraDistance
                // Camera distance, blend mode and color filter are written directly. Each ORs its
                // own bit (2048, 524288, 1048576) into changedFlags only when the value differs,
                // so an unchanged value leaves the flags as they were.
                if (layer.cameraDistance != cameraDistance) {
                    layer.changedFlags = layer.changedFlags or 2048
                    layer.cameraDistance = cameraDistance
                }

                layer.setTransformOrigin(element.transformOrigin)
                layer.setShape(element.shape)
                layer.setClip(element.clip)
                layer.setRenderEffect(element.renderEffect)
                layer.setAmbientShadowColor(element.ambientShadowColor)
                layer.setSpotShadowColor(element.spotShadowColor)
                layer.setCompositingStrategy(element.compositingStrategy)
                val blendMode = element.blendMode
                if (layer.blendMode != blendMode) {
                    layer.changedFlags = layer.changedFlags or 524288
                    layer.blendMode = blendMode
                }

                layer.setLayerEffect(element.layerEffect)
                val colorFilter = element.colorFilter
                if (layer.colorFilter != colorFilter) {
                    layer.changedFlags = layer.changedFlags or 1048576
                    layer.colorFilter = colorFilter
                }

                Unit
            }
            22 -> {
                val manager = captured as SnapshotSubscriptionManager
                val subscription = manager.subscription!!
                if (manager.subscription != subscription) {
                    StateErrors.raise("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }

                // A single watched object is kept without allocating a set. The set and the sole
                // object are not meant to be non-null at the same time.
                val watchSet = manager.workingWatchSet
                val soleObject = manager.workingSoleWatchedObject
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.workingSoleWatchedObject = it
                    } else {
                        // A second object turns the single watched object into a set
                        val newSet = WatchSet()
                        newSet.add(soleObject)
                        newSet.add(it)
                        manager.workingWatchSet = newSet
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    // Once a set exists, the sole slot must already be cleared, and every further
                    // object is added to the set.
                    if (soleObject != null) {
                        StateErrors.raise("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(it)
                }
                Unit
            }
            23 -> {
                val action = captured as ClickAction
                // As in branch 0, the argument is only type-checked before the captured action
                // runs.
                it as ActionEvent
                action.invoke()
                Unit
            }
            24 -> {
                val launcher = captured as ScopeLauncher
                val scope = it as TaskScope
                // Hands the task scope to the launcher's onScope handler.
                launcher.handlers.onScope.invoke(scope)
                Unit
            }
            25 -> {
                val binder = captured as ViewBinder
                it as LayoutEvent
                val host = binder.host
                // The view task (id 3) is posted to the host view's queue, so it runs after this
                // layout callback instead of inside it.
                host.getView().post(ViewTask(host, binder, 3.toByte()))
                Unit
            }
            26 -> applySnackBarSemantics(captured as PreloadCoordinator, it as ConstraintLayoutScope)
            27 -> {
                val node = captured as HierarchyNode
                (it as HierarchyElementData).node == node
            }
            28 -> {
                val registry = captured as ObserverRegistry
                // The whole read-recording step runs under the registry lock. The current map and
                // scope must be non-null, and the !! throws otherwise.
                synchronized(registry.lock) {
                    val readMap = registry.currentMap!!
                    val scope = readMap.currentScope!!
                    val token = readMap.currentToken
                    var reads = readMap.currentReads
                    // The first read in a scope creates its ReadCounts and registers it in
                    // scopeMap under that scope; later reads reuse it.
                    if (reads == null) {
                        reads = ReadCounts()
                        readMap.currentReads = reads
                        readMap.scopeMap.put(scope, reads)
                    }
                    readMap.recordRead(it, token, scope, reads)
                }
                Unit
            }
            else -> {
                // Every unmatched id lands here and runs the captured dismiss callback.
                val handler = captured as DismissHandler
                it as ActionEvent
                handler.onDismiss.invoke()
                Unit
            }
        }
    }
}
