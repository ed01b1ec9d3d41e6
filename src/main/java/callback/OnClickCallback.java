package callback;

import android.view.View;

/**
 * A generated-form binding callback: hands the event to its binding together with the id of the
 * view that raised it.
 */
public final class OnClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
