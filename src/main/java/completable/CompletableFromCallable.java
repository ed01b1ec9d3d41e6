/*
 * Runs its Callable once per subscriber and discards the value, signalling completion or whatever
 * call() threw.
 */
package completable;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

/**
 * Calls the callable on subscription, ignores its result and completes unless it throws
 * or the subscription was disposed.
 */
public final class CompletableFromCallable extends Completable {
    final Callable<?> callable;

    public CompletableFromCallable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Disposal is checked only after call() returns, so it cannot interrupt the call, only
        // suppress the signal. The returned value, including null, is ignored.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            callable.call();
        } catch (Throwable e) {
            // Fatal throwables are rethrown; any other exception reaches onError only if the
            // subscriber has not disposed.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
