/*
 * Forwards a CompletableSource's signals while running user callbacks around them. onSubscribe
 * runs before downstream sees the subscription; onError or onComplete, followed by
 * onAfterTerminate, run before the terminal signal; onTerminate runs after it; onDispose runs when
 * downstream disposes. DoOnEachObserver sits between source and downstream and is itself the
 * Disposable that downstream holds. A failing onSubscribe callback sets upstream to DISPOSED, and
 * the later terminal handlers check for that.
 */
package completable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Wrap an CompletableSource and call consumer with upstream events and class
 * to cause side-effects
 */
public final class CompletableDoOnEach extends Completable {
    final CompletableSource source;
    final Consumer<? super Disposable> onSubscribe;
    final Consumer<? super Throwable> onError;
    final Action onComplete;
    final Action onAfterTerminate;
    final Action onTerminate;
    final Action onDispose;

    public CompletableDoOnEach(CompletableSource source, Consumer<? super Disposable> onSubscribe,
            Consumer<? super Throwable> onError, Action onComplete,
            Action onAfterTerminate, Action onTerminate,
            Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onTerminate = onTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new DoOnEachObserver(observer));
    }

    final class DoOnEachObserver implements CompletableObserver, Disposable {
        final CompletableObserver downstream;

        Disposable upstream;

        DoOnEachObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            // A failure in onDispose goes to RxJavaPlugins and does not prevent the upstream
            // dispose that follows.
            try {
                onDispose.run();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                RxJavaPlugins.onError(t);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If the callback throws, the upstream is disposed and marked DISPOSED, and downstream
            // receives an empty disposable and then the error, without ever seeing this observer.
            try {
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                d.dispose();
                upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(ex, downstream);
                return;
            }

            // validate rejects a second onSubscribe when upstream is already set: it disposes the
            // new disposable and reports the double subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            // In this class upstream is set to DISPOSED only by the failed onSubscribe path, where
            // downstream has already received an error, so a later error goes to RxJavaPlugins
            // instead.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(t);
                return;
            }
            try {
                onError.accept(t);
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // For example, if the source fails with an IOException and the onError consumer
                // throws an IllegalStateException, downstream gets a CompositeException holding
                // both, with the original first.
                t = new CompositeException(t, e);
            }

            downstream.onError(t);

            runFinally();
        }

        @Override
        public void onComplete() {

            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                // A throwing onComplete or onAfterTerminate action turns completion into
                // downstream.onError with that exception, and the method returns before reaching
                // runFinally.
                onComplete.run();
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onComplete();

            runFinally();
        }

        void runFinally() {
            try {
                onTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
