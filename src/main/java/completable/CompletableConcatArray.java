/*
 * Runs an array of CompletableSources one at a time, subscribing to the next only after the
 * previous completes, and completes downstream after the last one. The first error is passed
 * straight on and ends the chain. An AtomicInteger work counter turns completions that arrive
 * during subscribe into extra loop turns instead of nested drain calls.
 */
package completable;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

/**
 * Concatenates an array of CompletableSources into one by subscribing to them in
 * order one after the other when the previous one completes.
 */
public final class CompletableConcatArray extends Completable {

    final CompletableSource[] sources;

    public CompletableConcatArray(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        ConcatArraySubscriber parent = new ConcatArraySubscriber(observer, sources);
        // The SequentialDisposable reaches downstream before the first subscription, so disposing
        // it cancels the current source and makes drain stop at its next check.
        observer.onSubscribe(parent.disposables);
        parent.drain();
    }

    static final class ConcatArraySubscriber extends AtomicInteger implements CompletableObserver {
        final CompletableObserver downstream;
        final CompletableSource[] sourcesArray;
        int index;

        final SequentialDisposable disposables;

        ConcatArraySubscriber(CompletableObserver downstream, CompletableSource[] sourcesArray) {
            this.downstream = downstream;
            this.sourcesArray = sourcesArray;
            this.disposables = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposables.replace(d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            drain();
        }

        void drain() {
            if (disposables.isDisposed()) {
                return;
            }

            // For example, if source 0 completes synchronously inside subscribe, the nested drain
            // finds the counter at 1, raises it to 2 and returns. decrementAndGet then yields 1,
            // so the loop runs again and subscribes source 1 without growing the stack.
            if (getAndIncrement() != 0) {
                return;
            }

            CompletableSource[] array = sourcesArray;

            do {

                if (disposables.isDisposed()) {
                    return;
                }

                // Only the thread holding the counter reads or writes index. With an empty array,
                // idx 0 equals length 0, so downstream completes at once.
                int idx = index;
                index = idx + 1;
                if (idx == array.length) {
                    downstream.onComplete();
                    return;
                }

                array[idx].subscribe(this);

            } while (decrementAndGet() != 0);
        }
    }
}
