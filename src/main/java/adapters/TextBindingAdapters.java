package adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.miterio.guests.R;

/**
 * Two-way text binding for TextView and EditText: setText / getTextString and the watcher that
 * reports edits, after androidx.databinding.adapters.TextViewBindingAdapter.
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /** Called before the text changes, as TextWatcher.beforeTextChanged. */
    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    /** Called when the text changes, as TextWatcher.onTextChanged. */
    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /** Called after the text changed, as TextWatcher.afterTextChanged. */
    public interface TextWatcherCallback {
        void afterTextChanged(Editable s);
    }

    /**
     * Sets the text only when it differs from what the view shows, so a two-way binding does not
     * loop and an EditText keeps its cursor (clamped to the new length).
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : !contentsChanged(text, old)) {
            return;
        }
        int selection = view instanceof EditText ? ((EditText) view).getSelectionEnd() : -1;
        view.setText(text);
        if (selection >= 0) {
            ((EditText) view).setSelection(Math.min(selection, view.length()));
        }
    }

    /** The inverse of setText: the view's current text as a String (never null). */
    @InverseBindingAdapter(attribute = "android:text", event = "android:textAttrChanged")
    public static String getTextString(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * Installs one TextWatcher that forwards to the given callbacks (any may be null) and notifies
     * textAttrChanged after every change. It replaces the watcher this method set before.
     */
    @BindingAdapter(value = {"android:beforeTextChanged", "android:onTextChanged",
            "android:afterTextChanged", "android:textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final TextWatcherCallback after,
            final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new ForwardingWatcher(before, on, after, textAttrChanged);
        }
        TextWatcher previous = ListenerUtil.trackListener(view, watcher, R.id.textWatcher);
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    private static boolean contentsChanged(CharSequence a, CharSequence b) {
        if ((a == null) != (b == null)) {
            return true;
        }
        return a != null && !a.toString().contentEquals(b);
    }

    private static final class ForwardingWatcher implements TextWatcher {
        private final BeforeTextChanged before;
        private final OnTextChanged on;
        private final TextWatcherCallback after;
        private final InverseBindingListener textAttrChanged;

        ForwardingWatcher(BeforeTextChanged before, OnTextChanged on, TextWatcherCallback after,
                InverseBindingListener textAttrChanged) {
            this.before = before;
            this.on = on;
            this.after = after;
            this.textAttrChanged = textAttrChanged;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
            if (before != null) {
                before.beforeTextChanged(s, start, count, afterCount);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
            if (on != null) {
                on.onTextChanged(s, start, beforeCount, count);
            }
            if (textAttrChanged != null) {
                textAttrChanged.onChange();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (after != null) {
                after.afterTextChanged(s);
            }
        }
    }
}
