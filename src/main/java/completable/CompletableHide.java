/*
 * Passes each observer straight to the wrapped source with no intermediate observer, so downstream
 * receives the source's own Disposable and its signals unchanged.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/**
 * Subscribes the observer directly to the wrapped CompletableSource.
 */
public final class CompletableHide extends Completable {

    final CompletableSource source;

    public CompletableHide(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        source.subscribe(observer);
    }

}
