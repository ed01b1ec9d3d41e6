package callback;

import android.text.Editable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A generated-form binding callback: hands the event to its binding together with the id of the
 * view that raised it.
 */
public final class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
    final TextListener mListener;
    final int mSourceId;

    public TextChangeListener(TextListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        mListener._internalCallbackTextChanged(mSourceId, callbackArg_0);
    }

    public interface TextListener {
        void _internalCallbackTextChanged(int sourceId, Editable callbackArg_0);
    }
}
