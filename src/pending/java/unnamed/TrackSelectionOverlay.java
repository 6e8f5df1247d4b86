/*
 * Overlay that shows a track selection view bound to a shared TrackSelectionState and dismisses it
 * on back or escape. The constructor builds the view through the ViewFactory, attaches list and
 * options controllers and styling overrides, then subscribes to filtered UI events from the
 * metadata repository, keeping the subscription in a CompositeDisposable. release calls
 * bindViewModel with the state, then disposes the state's subscriptions and this overlay's own.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class TrackSelectionOverlay implements OverlayView {
    public final TrackSelectionLifecycle lifecycleState;
    public final ViewFactory presenterModel;
    public final StylingOverrides eventSource;
    public final OverlayCoordinator view;
    public final TrackSelectionState overlayState;
    public final CompositeDisposable disposables;
    public ViewGroup viewGroup;

    public TrackSelectionOverlay(
            OverlayContext lifecycle,
            MetadataRepository metadataRepository,
            OverlayCoordinator controlsCoordinator,
            ViewFactory view,
            TrackSelectionState overlayState,
            StylingOverrides trackSelectionController) {
        this.view = controlsCoordinator;
        this.presenterModel = view;
        this.overlayState = overlayState;
        this.eventSource = trackSelectionController;
        this.lifecycleState = lifecycle.lifecycleState;
        // The factory's result is cast straight to TrackSelectionView, so any other view type
        // throws ClassCastException.
        ViewGroup group = (ViewGroup) view.invoke();
        TrackSelectionView trackView = (TrackSelectionView) (OverlayViewContainer) group;
        trackView.setViewModel(overlayState);
        trackView.listController = new TrackListController(overlayState, trackView.listContainer);
        trackView.optionsController = new TrackOptionsController(trackView.optionsContainer, overlayState);
        trackView.setStylingOverrides(trackSelectionController);
        this.viewGroup = group;
        this.disposables = new CompositeDisposable();

        EventStream uiEvents = metadataRepository.getUiEventObservable();
        SelectorFunction eventFilter = new SelectorFunction((byte) 11);
        EventStream filteredEvents = uiEvents.filter(new LambdaAdapter(eventFilter, (byte) 18));
        BoundLambda eventHandler = new BoundLambda(this, (byte) 22);
        Subscription keyHandler = filteredEvents.subscribe(new LambdaAdapter(eventHandler, (byte) 19));
        // Kept in disposables so release ends this subscription.
        this.disposables.add(keyHandler);
    }

    @Override
    public ViewGroup getView() {
        return this.viewGroup;
    }

    @Override
    public LifecycleState getLifecycleState() {
        return this.lifecycleState;
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        // Key events are consumed only while the overlay is showing; otherwise false lets other
        // handlers receive them.
        if (this.overlayState.isShowing) {
            // back (4) or escape (111) released
            if ((event.getKeyCode() == 4 || event.getKeyCode() == 111) && event.getAction() == 1) {
                this.overlayState.dismiss(DismissReason.BACK_BUTTON);
                return true;
            }
        }
        return false;
    }

    @Override
    public String getId() {
        return "TrackSelectionOverlay";
    }

    @Override
    public int getPriority() {
        return 15;
    }

    @Override
    public void release() {
        ((TrackSelectionView) (OverlayViewContainer) this.viewGroup).bindViewModel(this.overlayState);
        // The state's subscriptions field is cast to CompositeDisposable and disposed before this
        // overlay's own subscriptions.
        CompositeDisposable viewDisposables = (CompositeDisposable) this.overlayState.subscriptions;
        viewDisposables.dispose();
        this.disposables.dispose();
    }
}
