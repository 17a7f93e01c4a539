/*
 * Lists the conjunction automation objects as title-sorted list items, with a heading in front,
 * and hands them to the view. When one is picked, its title, uid and the CONJUNCTION type are
 * written into the shared StatusActionMetadata before the ToggleStatusFragment step is pushed.
 * onStart replaces the cached stream each time it is called.
 */
package net.grandcentrix.insta.enet.actionpicker.conjunction;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ConjunctionListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.timer.ToggleStatusFragment;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public class SelectConjunctionPresenter extends AbstractPresenter<SelectConjunctionView> {

    private final DataManager mDataManager;

    private final StatusActionMetadata mStatusActionMetadata;

    /**
     * Stream of single conjunctions flattened from the loaded list; cache() replays the items to
     * later subscribers without subscribing to the DataManager source again.
     */
    private Observable<AutomationObject> mConjunctionObservable;

    @Inject
    SelectConjunctionPresenter(final DataManager dataManager,
                               final StatusActionMetadata statusActionMetadata) {
        super(dataManager);
        mDataManager = dataManager;
        mStatusActionMetadata = statusActionMetadata;
    }

    @Override
    protected void onStart() {
        // cache the conjunctions
        mConjunctionObservable = mDataManager.getAutomationObjects(AutomationObjectType.CONJUNCTION).toObservable()
                .flatMapIterable(list -> list)
                .cache();

        // Each conjunction becomes a ConjunctionListItem, and all of them are gathered into one
        // list ordered by ListItem.TITLE_COMPARATOR. When no conjunctions exist, the list stays
        // empty, no heading is added, and setData receives an empty list.
        final Single<List<ListItem>> conjunctions = mConjunctionObservable
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .<ListItem>map(c -> new ConjunctionListItem(c.getUid(), c.getName()))
                .toSortedList(ListItem.TITLE_COMPARATOR)
                .map(items -> {
                    // add title
                    if (!items.isEmpty()) {
                        items.add(0, new TitleListItem(mView.getString(
                                R.string.actionpicker_stage_conjunction_heading)));
                    }
                    return items;
                });

        // On error the stack trace is printed and setData is never called.
        addViewSubscription(conjunctions.subscribe(
                mView::setData,
                Throwable::printStackTrace));
    }

    /**
     * The metadata is filled before the push, so the next step can read the chosen conjunction
     * from StatusActionMetadata.
     */
    void onConjunctionItemSelected(final ConjunctionListItem item) {
        mStatusActionMetadata.setTitle(item.getTitle());
        mStatusActionMetadata.setAutomationObjectUid(item.getConjunctionUid());
        mStatusActionMetadata.setAutomationObjectType(AutomationObjectType.CONJUNCTION);
        mView.push(ToggleStatusFragment.class, true);
    }
}
