package callback;

/**
 * A generated-form binding callback for lambda expressions without arguments: invoking it hands
 * the id of the expression that raised it to its binding, and returns what the binding returns.
 */
public final class CallbackHandler implements kotlin.jvm.functions.Function0 {
    final CallbackListener mListener;
    final int mSourceId;

    public CallbackHandler(CallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Object invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface CallbackListener {
        Object _internalCallbackInvoke(int sourceId);
    }
}
