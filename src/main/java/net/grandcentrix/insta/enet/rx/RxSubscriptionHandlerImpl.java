/*
 * Ties two CompositeDisposables to a LifecycleOwner. The constructor registers the handler as a
 * lifecycle observer, onStop disposes everything added through addViewSubscriptions, and onDestroy
 * disposes everything added through addSubscriptions. CompositeDisposable.clear disposes the
 * contents but keeps the container open, so view subscriptions added again in a later onStart are
 * tracked and cleared the same way.
 */
package net.grandcentrix.insta.enet.rx;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class RxSubscriptionHandlerImpl implements RxSubscriptionHandler.Default, DefaultLifecycleObserver {

    private final CompositeDisposable mViewSubscriptions;
    private final CompositeDisposable mSubscriptions;

    public RxSubscriptionHandlerImpl(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
        mViewSubscriptions = new CompositeDisposable();
        mSubscriptions = new CompositeDisposable();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        mViewSubscriptions.clear();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mSubscriptions.clear();
    }

    @Override
    public void addSubscriptions(Disposable... disposables) {
        mSubscriptions.addAll(disposables);
    }

    @Override
    public void addViewSubscriptions(Disposable... disposables) {
        mViewSubscriptions.addAll(disposables);
    }
}
