/*
 * Wraps a CompletableSource so that any error the predicate accepts reaches downstream as
 * completion; completion and the subscription pass through unchanged.
 */
package completable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

/**
 * Turns an error into completion when the predicate accepts it.
 */
public final class CompletableOnErrorComplete extends Completable {
    final CompletableSource source;
    final Predicate<? super Throwable> predicate;

    public CompletableOnErrorComplete(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new OnErrorCompleteObserver(observer));
    }

    final class OnErrorCompleteObserver implements CompletableObserver {

        private final CompletableObserver downstream;

        OnErrorCompleteObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                // For example, with a predicate e -> e instanceof IOException, an IOException
                // becomes onComplete while an IllegalStateException is forwarded as it is.
                b = predicate.test(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If the predicate itself throws, downstream gets a CompositeException with the
                // original error first and the predicate's error second, so neither is lost.
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Passing the upstream Disposable through means downstream disposal reaches the source
            // directly; this observer keeps no disposal state.
            downstream.onSubscribe(d);
        }
    }
}
