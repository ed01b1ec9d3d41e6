/*
 * Subscribes to a source and, if it fails, subscribes to the fallback CompletableSource that
 * resumeFunction builds from the error, relaying the fallback's outcome. A single
 * SequentialDisposable, given to downstream before any subscription, tracks the current upstream,
 * so disposing it reaches whichever source is active.
 */
package completable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.SequentialDisposable;

/**
 * Resumes the flow with a Completable returned for the specified Throwable by a function.
 */
public final class CompletableResumeNext extends Completable {
    final CompletableSource source;
    final Function<? super Throwable, ? extends CompletableSource> resumeFunction;

    public CompletableResumeNext(CompletableSource source, Function<? super Throwable, ? extends CompletableSource> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        SequentialDisposable arbiter = new SequentialDisposable();
        observer.onSubscribe(arbiter);
        source.subscribe(new ResumeNextObserver(observer, arbiter));
    }

    final class ResumeNextObserver implements CompletableObserver {
        final CompletableObserver downstream;
        final SequentialDisposable arbiter;

        ResumeNextObserver(CompletableObserver observer, SequentialDisposable arbiter) {
            this.downstream = observer;
            this.arbiter = arbiter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // update disposes any previous disposable it held, so when the fallback subscribes
            // through the same arbiter, the failed source's disposable is released.
            arbiter.update(d);
        }

        @Override
        public void onError(Throwable e) {
            CompletableSource c;

            try {
                c = resumeFunction.apply(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Here the function's error comes first and the original error second inside the
                // CompositeException.
                downstream.onError(new CompositeException(ex, e));
                return;
            }

            // A null fallback becomes a NullPointerException whose cause is the original error.
            if (c == null) {
                NullPointerException npe = new NullPointerException("The CompletableConsumable returned is null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            // For example, if the source fails with a TimeoutException and the function returns
            // CompletableEmpty.instance, the inner observer receives onSubscribe and then
            // onComplete, so downstream completes.
            c.subscribe(new ResumeInnerObserver());
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        final class ResumeInnerObserver implements CompletableObserver {

            @Override
            public void onSubscribe(Disposable d) {
                arbiter.update(d);
            }

            @Override
            public void onError(Throwable e) {
                // The fallback's error is forwarded as it is, because resumeFunction is applied at
                // most once per subscription.
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }
}
