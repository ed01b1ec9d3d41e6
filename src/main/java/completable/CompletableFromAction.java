/*
 * Runs its Action once per subscription and then completes the subscriber, or signals whatever the
 * action threw.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;

/**
 * Runs the action on subscription and completes unless it throws or the subscription was disposed.
 */
public final class CompletableFromAction extends Completable {
    final Action action;

    public CompletableFromAction(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The disposable is handed out before the action runs, so disposal cannot stop the action
        // but does suppress the signal afterwards; an error thrown after disposal is dropped.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal JVM errors such as VirtualMachineError instead of
            // delivering them to the observer.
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
