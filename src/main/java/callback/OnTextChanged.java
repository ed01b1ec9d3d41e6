package callback;

import android.text.Editable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A generated-form binding callback: hands the event to its binding together with the id of the
 * view that raised it.
 */
public final class OnTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        mListener.afterTextChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void afterTextChanged(int sourceId, Editable callbackArg_0);
    }
}
