/*
 * Base presenter that holds a view of type V, two groups of Rx subscriptions and a queue of
 * deferred view actions. The constructor subscribes to DataManager data changes and calls
 * onDataChanged only while a view is attached. Long-lived subscriptions are cleared by onDestroy;
 * view subscriptions are cleared by onStop, which restart also calls. withView runs an action at
 * once when a view is attached, otherwise queues it until attachView replays the queue. After
 * setKeepView(true), detachView leaves the view in place and only onDestroy clears it.
 */
package net.grandcentrix.insta.enet.mvp;

import android.support.annotation.CallSuper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.util.RxUtil;

public abstract class AbstractPresenter<V> {

    /**
     * Long-lived subscriptions, including the data-change subscription made in the constructor;
     * only onDestroy clears them.
     */
    private final CompositeDisposable mSubscriptions = new CompositeDisposable();
    /**
     * Subscriptions bound to a started view; onStop clears them, and the composite can be reused
     * afterwards.
     */
    private final CompositeDisposable mViewSubscriptions = new CompositeDisposable();

    protected final DataManager mDataManager;
    protected V mView;

    /**
     * Actions that withView received while no view was attached, kept in call order.
     */
    private final ArrayList<Consumer<V>> mOnAttachViewActions = new ArrayList<>();

    private boolean mKeepView;

    protected AbstractPresenter(DataManager dataManager) {
        mDataManager = dataManager;

        // Changes that arrive while no view is attached are dropped, not queued, so onDataChanged
        // always runs with a view present.
        addSubscription(mDataManager.getDataChanges()
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .filter(o -> hasView())
                .subscribe(o -> onDataChanged(), Throwable::printStackTrace)
        );
    }

    protected Disposable addSubscription(Disposable subscription) {
        mSubscriptions.add(subscription);
        return subscription;
    }

    protected Disposable addViewSubscription(Disposable subscription) {
        mViewSubscriptions.add(subscription);
        return subscription;
    }

    /**
     * Inject the view into the presenter
     */
    public final void attachView(V view) {
        mView = view;

        // Each queued action gets the new view; if one throws, the exception is printed and the
        // remaining actions still run.
        for (Consumer<V> consumer : mOnAttachViewActions) {
            try {
                consumer.accept(mView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Clearing after the loop means each queued action runs once only, so a later attachView
        // replays nothing.
        mOnAttachViewActions.clear();
    }


    /**
     * if keepView is set to true, the view won't be removed.
     */
    public final void detachView() {
        if (mKeepView) {
            return;
        }

        mView = null;
    }

    public final boolean hasView() {
        return mView != null;
    }

    @CallSuper
    public void onDestroy() {
        mSubscriptions.clear();
        mView = null;
    }

    @CallSuper
    public void onStop() {
        mViewSubscriptions.clear();
    }

    protected abstract void onStart();

    protected void addViewSubscriptions(Disposable... subscriptions) {
        mViewSubscriptions.addAll(subscriptions);
    }

    protected void addSubscriptions(Disposable... subscriptions) {
        mSubscriptions.addAll(subscriptions);
    }

    protected void onDataChanged() {
        //override me
    }

    protected void restart() {
        // View subscriptions are disposed before onStart creates new ones, so a restart does not
        // leave duplicates behind.
        onStop();
        onStart();
    }

    protected void removeViewSubscription(Disposable disposable) {
        if (disposable != null) {
            // Removing from the composite also disposes the subscription.
            mViewSubscriptions.remove(disposable);
        }
    }

    protected final void setKeepView(boolean keepView) {
        mKeepView = keepView;
    }

    protected void withView(Consumer<V> action) {
        if (hasView()) {
            try {
                action.accept(mView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mOnAttachViewActions.add(action);
        }
    }


}
