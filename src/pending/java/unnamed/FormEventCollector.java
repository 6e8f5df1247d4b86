/*
 * Applies each value emitted from a stream to the form state held by a view model. The value is
 * folded into the current FormStateReducer and the result is written back through the EventSink.
 * The byte tag chosen at construction decides whether the value is read as a FormEvent or a
 * FormUpdate.
 */
package unnamed;

import kotlin.Unit;

public final class FormEventCollector implements StreamCollector {
    /**
     * Tag 2 expects FormUpdate values; every other tag, including any value outside 0 to 4,
     * expects FormEvent.
     */
    public final byte switchingField;
    public final ViewModelHolder viewModel;

    public FormEventCollector(ViewModelHolder viewModelHolder, byte b) {
        this.switchingField = b;
        this.viewModel = viewModelHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte b = this.switchingField;
        ViewModelHolder viewModelHolder = this.viewModel;
        switch (b) {
            case 0:
                {
                    FormEvent event = (FormEvent) value;
                    EventSink state = viewModelHolder.state;
                    // The new state is derived from the value read just before, so the stored
                    // value must already be a FormStateReducer or the cast throws.
                    state.update(null, FormStateReducer.withEvent((FormStateReducer) state.getValue(), event));
                    return Unit.a;
                }
            case 1:
                {
                    FormEvent event = (FormEvent) value;
                    EventSink state = viewModelHolder.state;
                    state.update(null, FormStateReducer.withEvent((FormStateReducer) state.getValue(), event));
                    return Unit.a;
                }
            case 2:
                {
                    // Emitting a FormEvent to a tag-2 collector, or a FormUpdate to any other tag,
                    // fails with ClassCastException.
                    FormUpdate update = (FormUpdate) value;
                    EventSink state = viewModelHolder.state;
                    state.update(null, FormStateReducer.withUpdate((FormStateReducer) state.getValue(), update));
                    return Unit.a;
                }
            case 3:
                {
                    FormEvent event = (FormEvent) value;
                    EventSink state = viewModelHolder.state;
                    state.update(null, FormStateReducer.withEvent((FormStateReducer) state.getValue(), event));
                    return Unit.a;
                }
            case 4:
                {
                    FormEvent event = (FormEvent) value;
                    EventSink state = viewModelHolder.state;
                    state.update(null, FormStateReducer.withEvent((FormStateReducer) state.getValue(), event));
                    return Unit.a;
                }
            default:
                {
                    FormEvent event = (FormEvent) value;
                    EventSink state = viewModelHolder.state;
                    state.update(null, FormStateReducer.withEvent((FormStateReducer) state.getValue(), event));
                    return Unit.a;
                }
        }
    }
}
