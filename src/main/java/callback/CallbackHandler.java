package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A generated-form binding callback for Kotlin lambda parameters: hands the call to its binding
 * together with the id of the view it was installed on.
 */
public final class CallbackHandler implements Function0<Unit> {
    final CallbackListener mListener;
    final int mSourceId;

    public CallbackHandler(CallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface CallbackListener {
        Unit _internalCallbackInvoke(int sourceId);
    }
}
