/*
 * Creates input connections for an Android view's text field. Each request fills EditorInfo from
 * the current text, selection and IME options, then builds a TextInputConnection over the current
 * state. Each connection is recorded only through a WeakReference, so the list does not keep it
 * reachable. The connection receives the state objects held in the fields at creation time, so
 * later reassignment of those fields does not reach it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TextInputConnector implements InputConnectionProvider {
    public final View view;
    public final TypedWrapper inputService;
    public Rect editorBounds;
    public Function1 onImeAction;
    public Function1 onEditCommand;
    public FieldEditState textFieldState;
    public TextFieldValueState textFieldValue;
    public ImeConfig imeOptions;
    public final ArrayList connections;
    public final LazyValue lazyHelper;
    public final InputConnectionFactory inputConnectionFactory;
    public TextSession session;
    public ImeState imeState;

    public TextInputConnector(View view, InputHost inputHostProvider, TypedWrapper composeFeatureFlags) {
        this.view = view;
        this.inputService = composeFeatureFlags;
        this.onImeAction = new MultiActionFunction((byte) 5);
        this.onEditCommand = new MultiActionFunction((byte) 6);
        // Starts with empty text, so the first connection has a value to report.
        this.textFieldValue = new TextFieldValueState(PositionResult.DEFAULT, 4, "");
        this.imeOptions = ImeConfig.DEFAULT;
        this.connections = new ArrayList();
        this.lazyHelper = ClassifierFactory.create(ClassificationKind.NONE, new LazyInitializer(this, (byte) 21));
        this.inputConnectionFactory = new InputConnectionFactory(inputHostProvider, composeFeatureFlags);
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        TextFieldValueState value = this.textFieldValue;
        FieldValue.applyTo(editorInfo, value.annotatedText.text, value.selection, this.imeOptions);
        // Reading the holder makes sure it is initialized.
        ViewHolderFactory factory = ViewHolderFactoryHolder.instance;
        if (DebugTools.isEnabled()) {
            DebugTools.instance().inspect(editorInfo);
        }
        TextFieldValueState currentValue = this.textFieldValue;
        ImeOptionsFlag:
        {
        }
        boolean q = this.imeOptions.autoCorrect;
        ConnectorAction adaptee = new ConnectorAction(this, (byte) 27);
        // session, textFieldState and imeState are not set by the constructor, so they are null
        // here until assigned.
        TextSession session = this.session;
        FieldEditState textFieldState = this.textFieldState;
        ImeState imeState = this.imeState;
        TextInputConnection textInputConnection = new TextInputConnection(currentValue, adaptee, q, session, textFieldState, imeState);
        InputConnection inputConnection = textInputConnection;
        // Only a weak reference is kept, so connections dropped elsewhere can be garbage
        // collected, while the list still gains one entry per call.
        WeakReference weakRef = new WeakReference(inputConnection);
        ArrayList arrayList = this.connections;
        arrayList.add(weakRef);
        return inputConnection;
    }
}
