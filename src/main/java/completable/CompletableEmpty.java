/*
 * A shared singleton Completable that completes each subscriber at once: EmptyDisposable.complete
 * sends onSubscribe with an empty disposable, then onComplete. The private constructor keeps
 * instance the only object.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Represents a completable that completes immediately when subscribed to.
 */
public final class CompletableEmpty extends Completable {

    private CompletableEmpty() {
    }

    public static final Completable instance = new CompletableEmpty();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }

}
