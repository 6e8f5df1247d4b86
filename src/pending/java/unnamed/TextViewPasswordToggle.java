/*
 * Keeps a TextView's transformation method and input filters in step with an enabled flag, which
 * starts out true. While enabled, the method is wrapped in a WrappingTransformationMethod unless
 * it is already wrapped or is a PasswordTransformationMethod, and this object's own
 * ReplacementInputFilter is appended once. While disabled, the wrapper is removed and every
 * ReplacementInputFilter is removed from the filters. setEnabled applies both sides to the view,
 * whereas applyTransformation only re-wraps the method.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewPasswordToggle extends NoopCallbacks {
    public final TextView textView;
    public boolean enabled;
    public final ReplacementInputFilter inputFilter;

    public TextViewPasswordToggle(TextView view) {
        textView = view;
        enabled = true;
        inputFilter = new ReplacementInputFilter(view);
    }

    @Override
    public final InputFilter[] wrapFilters(InputFilter[] filters) {
        boolean isEnabled = enabled;
        int i = 0;
        if (!isEnabled) {
            // drop every replacement filter while disabled
            SparseArray array = new SparseArray<>(1);
            for (int index = 0; index < filters.length; index++) {
                InputFilter filter = filters[index];
                if (filter instanceof ReplacementInputFilter) {
                    array.put(index, filter);
                }
            }
            if (array.size() == 0) {
                // With nothing to remove, the same array instance is returned.
                return filters;
            }
            int length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - array.size()];
            int target = 0;
            for (; i < length; i++) {
                if (array.indexOfKey(i) < 0) {
                    remaining[target] = filters[i];
                    target++;
                }
            }
            return remaining;
        }
        int length = filters.length;
        int index = 0;
        ReplacementInputFilter filter;
        while (true) {
            filter = inputFilter;
            if (index >= length) {
                break;
            }
            // The match is by identity. If this object's filter is already present, the array
            // comes back unchanged, so repeated calls never add a duplicate.
            if (filters[index] == filter) {
                return filters;
            }
            index++;
        }
        // Otherwise the filter is appended after the existing ones. Example: [A] gives [A,
        // inputFilter].
        InputFilter[] extended = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, extended, 0, length);
        extended[length] = filter;
        return extended;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void applyTransformation(boolean z) {
        // A false argument leaves the view untouched.
        if (z) {
            TextView view = textView;
            view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        // The flag has to be set first, because both wrap methods read it.
        enabled = z;
        TextView view = textView;
        view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
        view.setFilters(wrapFilters(view.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        if (enabled) {
            if (method instanceof WrappingTransformationMethod) {
                return method;
            }
            if (method instanceof PasswordTransformationMethod) {
                return method;
            }
            return new WrappingTransformationMethod(method);
        }
        // While disabled, only the wrapper added here is undone, by returning its original. Any
        // other method is returned unchanged.
        if (method instanceof WrappingTransformationMethod) {
            return ((WrappingTransformationMethod) method).original;
        }
        return method;
    }
}
