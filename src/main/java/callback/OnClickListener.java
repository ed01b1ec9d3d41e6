package callback;

import android.view.View;

/**
 * A generated-form binding callback: hands the event to its binding together with the id of the
 * view that raised it.
 */
public final class OnClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public OnClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
