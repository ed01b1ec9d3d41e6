/*
 * Each static method passes its arguments unchanged to ProxyDelegate (bind, unbind) or ProxyBase
 * (createDefault) and returns that call's result; the class keeps no state, and its constructor
 * only calls the parent one.
 */
package app.proxy;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Static entry points that forward to the continuation helpers of the parent classes.
 */
public final class ProxyHelper extends ProxyBase {
    
    public static final Continuation bind(final Function2 callback, final Object data, final Continuation continuation) {
        return ProxyDelegate.bind(callback, data, continuation);
    }
    
    public static final Continuation unbind(final Continuation continuation) {
        return ProxyDelegate.unbind(continuation);
    }
    
    public static final Object createDefault() {
        return ProxyBase.createDefault();
    }
    
    public ProxyHelper() {
        super();
    }
}
