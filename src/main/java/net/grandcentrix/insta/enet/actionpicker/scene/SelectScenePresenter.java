/*
 * Loads the scene automation objects, turns them into sorted list items under a heading for the
 * view, and tracks which scene is checked. onStart builds a cached stream of scenes, preselects
 * the scene of an action being edited, and delivers the list through setData. onSceneItemSelected
 * keeps one item checked and enables the done button. saveSelection finds the chosen scene in the
 * same cached stream, builds a SceneAction on the default schedulers and stores it in ActionHolder
 * before closing the view. It needs a selection to have been made first.
 */
package net.grandcentrix.insta.enet.actionpicker.scene;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.SceneListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetSceneIcon;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.SceneAction;

public class SelectScenePresenter extends AbstractPresenter<SelectSceneView> {

    private final ActionFactory mActionFactory;

    private final ActionHolder mActionHolder;

    private final DataManager mDataManager;

    /**
     * Non-null only when an existing action is being edited, whose scene should start out checked.
     */
    private SceneAction mSceneActionToEdit;

    /**
     * Cached so saveSelection can find the chosen scene again without another DataManager query.
     */
    private Observable<AutomationObject> mSceneObservable;

    /**
     * The one checked item; it stays null until a scene is picked, which is why the done button
     * starts hidden.
     */
    private SceneListItem mSelectedSceneItem;

    @Inject
    SelectScenePresenter(final DataManager dataManager,
                         final ActionHolder actionHolder,
                         final ActionFactory actionFactory) {
        super(dataManager);
        mDataManager = dataManager;
        mActionHolder = actionHolder;
        mActionFactory = actionFactory;
    }

    @Override
    protected void onStart() {
        // Both buttons stay hidden until a scene is selected.
        mView.showDoneButton(false);
        mView.showNextButton(false);

        mSceneActionToEdit = mActionHolder.getOldSceneAction();

        mSceneObservable = mDataManager.getAutomationObjects(AutomationObjectType.SCENE)
                .toObservable()
                .flatMapIterable(list -> list)
                .cache();

        final Single<List<ListItem>> sceneListItems = mSceneObservable
                // apply the default schedulers
                .compose(RxUtil.applyDefaultObservableSchedulers())
                // type conversion to ListItem
                .<ListItem>map(scene -> {
                    // A scene that already has actions is marked not deletable.
                    final boolean sceneDeletable = !scene.hasActions();
                    final int smallIconResId = EnetSceneIcon.valueOf(scene.getIconType()).smallIconResId;
                    return new SceneListItem(scene.getUid(), smallIconResId, scene.getName(), sceneDeletable);
                })
                // select the scene if it was already added to the action and is being edited
                .doOnNext(listItem -> {
                    // Runs before sorting, on the same objects that end up in the list the view
                    // receives, so the checkmark is visible.
                    if (mSceneActionToEdit != null) {
                        final SceneListItem sceneListItem = (SceneListItem) listItem;
                        final String sceneUid = sceneListItem.getUid();
                        if (mSceneActionToEdit.getUid().equals(sceneUid)) {
                            // This also shows the done button, so an edited action can be saved
                            // again without another tap.
                            onSceneItemSelected(sceneListItem);
                        }
                    }
                })
                // sort scenes by title
                .toSortedList(ListItem.TITLE_COMPARATOR)
                // show title item on top if list is not empty
                .map(list -> {
                    if (!list.isEmpty()) {
                        final TitleListItem heading = new TitleListItem(
                                mView.getString(R.string.actionpicker_stage_scenes_heading));
                        list.add(0, heading);
                    }
                    return list;
                });

        addViewSubscription(
                sceneListItems.subscribe(mView::setData, Throwable::printStackTrace));
    }

    void onSceneItemSelected(final SceneListItem sceneItem) {
        // Tapping the checked item again does nothing, so a selection cannot be cleared this way.
        if (sceneItem == mSelectedSceneItem) {
            return;
        }

        if (mSelectedSceneItem != null) {
            mSelectedSceneItem.setChecked(false);
        }

        mSelectedSceneItem = sceneItem;
        mSelectedSceneItem.setChecked(true);

        mView.showDoneButton(true);
    }

    void saveSelection() {
        // Requires mSelectedSceneItem to be set; the done button appears only after a pick.
        // blockingFirst waits on the calling thread for a match and throws NoSuchElementException
        // if the stream ends without one.
        final AutomationObject scene = mSceneObservable
                .filter(sceneObj -> sceneObj.getUid().equals(mSelectedSceneItem.getUid()))
                .blockingFirst();

        mView.showProgressDialog(true);

        // compose a new action for the selected scene and store it in the ActionHolder
        final Observable<SceneAction> actionObservable = Observable.<SceneAction>create(emitter -> {
            final SceneAction sceneAction = mActionFactory.createSceneAction(scene);
            // A null result skips setSceneAction but still reaches onComplete, which closes the
            // view with ok set to true.
            if (sceneAction != null) {
                emitter.onNext(sceneAction);
            }
            emitter.onComplete();
        }).compose(RxUtil.applyDefaultObservableSchedulers());

        // The dialog is hidden and the view closed once the action has been stored.
        addViewSubscription(
                actionObservable.subscribe(mActionHolder::setSceneAction, throwable -> {
                    // On error the dialog is hidden but the view stays open for another attempt.
                    throwable.printStackTrace();
                    mView.showProgressDialog(false);
                }, () -> {
                    mView.showProgressDialog(false);
                    mView.closeView(true);
                }));
    }
}
