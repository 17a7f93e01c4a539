/*
 * Loads all timer automation objects, turns them into a sorted list of TimerListItem rows under a
 * heading, and hands that list to the view. When a row is selected, it records the timer's title,
 * uid and type in the shared StatusActionMetadata and pushes the toggle step, whose presenter
 * reads that metadata when it starts.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TimerListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public class SelectTimerPresenter extends AbstractPresenter<SelectTimerView> {
    private final DataManager mDataManager;
    private final StatusActionMetadata mActionMetadata;
    /**
     * Rebuilt on every onStart; cache() lets later subscribers reuse the fetched timers instead of
     * querying again.
     */
    private Observable<AutomationObject> mTimerObservable;


    @Inject
    public SelectTimerPresenter(final DataManager dataManager, final StatusActionMetadata actionMetadata) {
        super(dataManager);
        mDataManager = dataManager;
        mActionMetadata = actionMetadata;
    }

    @Override
    protected void onStart() {
        mTimerObservable = mDataManager
                .getAutomationObjects(AutomationObjectType.TIMER)
                .toObservable()
                .flatMapIterable(automationObjects -> automationObjects)
                .cache();

        // Each timer becomes a row keyed by uid and titled by name, and the rows are sorted with
        // TITLE_COMPARATOR before the heading is added.
        final Single<List<ListItem>> listItemSingle = mTimerObservable
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .<ListItem>map(automationObject -> new TimerListItem(automationObject.getUid(), automationObject.getName()))
                .toSortedList(ListItem.TITLE_COMPARATOR)
                .map(listItems -> {
                    // The heading is added only when at least one timer exists, so an empty result
                    // gives an empty list with no heading; three timers give four items, with the
                    // heading at index 0 above the sorted rows.
                    if (!listItems.isEmpty()) {
                        listItems.add(0, new TitleListItem(mView.getString(R.string.actionpicker_stage_timer_heading)));
                    }

                    return listItems;
                });

        // Errors are only printed, so a failed load never calls setData and the list is left as it
        // was.
        addViewSubscription(listItemSingle.subscribe(mView::setData, Throwable::printStackTrace));
    }

    public void onTimerItemSelected(final TimerListItem item) {
        mActionMetadata.setTitle(item.getTitle());
        mActionMetadata.setAutomationObjectUid(item.getTimerUid());
        mActionMetadata.setAutomationObjectType(AutomationObjectType.TIMER);

        // The metadata must be filled before the push, since the toggle step's presenter reads the
        // title, uid and type in its onStart and saveSelection.
        mView.push(ToggleStatusFragment.class, true);
    }
}
