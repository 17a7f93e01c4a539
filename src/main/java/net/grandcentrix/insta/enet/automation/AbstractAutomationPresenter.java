/*
 * Loads all automation objects of one type, sorts them by name and pushes the list to the attached
 * view, reloading whenever a relevant event arrives. The event stream is built once in the
 * constructor from the given event types with the default schedulers. onStart loads once and
 * subscribes to that stream, each event adding a new load as a view subscription, and onStop
 * disposes the event subscription after the base stop. A data change restarts the presenter, which
 * reruns the same cycle.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Comparator;
import java.util.List;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.Event;
import net.grandcentrix.libenet.EventType;

abstract class AbstractAutomationPresenter<V extends AbstractAutomationView> extends
        AbstractPresenter<V> {

    /**
     * Orders by name without regard to case, so "alarm" comes before "Boiler".
     */
    private static final Comparator<AutomationObject> AUTOMATION_OBJECT_COMPARATOR = (lhs, rhs) -> lhs
            .getName().compareToIgnoreCase(rhs.getName());

    private final AutomationObjectType mAutomationType;

    /**
     * Held apart from the view subscriptions so onStop can dispose it and null it, making a second
     * stop harmless.
     */
    private Disposable mAutomationChangeSubscription;

    private final Observable<Event> mEventObservable;

    AbstractAutomationPresenter(@NonNull final AutomationObjectType automationType,
                                @NonNull final DataManager dataManager,
                                @NonNull final EventListener eventListener,
                                @NonNull final EventType[] relevantEventTypes) {
        super(dataManager);
        mAutomationType = automationType;
        mEventObservable = eventListener.observeEvents(relevantEventTypes)
                .compose(RxUtil.applyDefaultObservableSchedulers());
    }

    @Override
    protected void onDataChanged() {
        restart();
    }

    @CallSuper
    @Override
    protected void onStart() {
        addViewSubscription(loadData());

        mAutomationChangeSubscription = mEventObservable.subscribe(event -> {
            addViewSubscription(loadData());
        }, Throwable::printStackTrace);
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();

        if (mAutomationChangeSubscription != null) {
            mAutomationChangeSubscription.dispose();
            mAutomationChangeSubscription = null;
        }
    }

    private Observable<List<AutomationObject>> loadAutomationObjects(
            @NonNull final AutomationObjectType automationType) {
        // Flattens the single fetched list into separate objects so they can be collected again in
        // sorted order.
        final Observable<AutomationObject> automationObjects = mDataManager
                .getAutomationObjects(automationType)
                .toObservable()
                .flatMapIterable(list->list);

        // Emits one sorted list, an empty one if the type has no objects.
        return automationObjects
                .toSortedList(AUTOMATION_OBJECT_COMPARATOR)
                .toObservable();
    }

    private Disposable loadData() {
        return loadAutomationObjects(mAutomationType)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(mView::showAutomationObjects, Throwable::printStackTrace);
    }
}
