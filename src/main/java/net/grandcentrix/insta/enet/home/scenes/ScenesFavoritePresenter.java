/*
 * Holds the scene list behind the favourite-editing screen and writes favourite flags and order
 * back to FavoriteManager. onStart reads all scenes, keeps that list in mSceneList and hands the
 * view a separate copy. A toggle looks a scene up by uid in mSceneList, flips its favourite flag
 * and asks the view to redraw that row. A move reorders a copy of mSceneList, stores it back as
 * mSceneList and passes a further copy to setScenePositions. Toggle and move both rely on onStart
 * having filled mSceneList first.
 */
package net.grandcentrix.insta.enet.home.scenes;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.FavoriteManager;

/**
 * Presenter to manage scene favorites.
 */
public class ScenesFavoritePresenter
        extends AbstractPresenter<ScenesFavoriteView> {
    private final FavoriteManager mFavoriteManager;
    /**
     * Null until onStart's emission arrives; replaced by each move and never the same object as
     * the list the view holds.
     */
    private List<AutomationObject> mSceneList;

    @Inject
    ScenesFavoritePresenter(final DataManager dataManager,
                            final FavoriteManager favoriteManager) {
        super(dataManager);
        mFavoriteManager = favoriteManager;
    }

    @Override
    protected void onDataChanged() {
        restart();
    }

    @Override
    protected void onStart() {
        // getScenes runs right here when onStart is called, not on the subscription's scheduler,
        // because Observable.just takes an already computed value.
        addViewSubscription(
                Observable.just(mFavoriteManager.getScenes())
                        .doOnNext(sceneList -> mSceneList = sceneList)
                        .map(ArrayList::new)
                        .compose(RxUtil.applyDefaultObservableSchedulers())
                        .subscribe(mView::setData, Throwable::printStackTrace));

    }

    /**
     * Move a scene list item.
     *
     * @param fromPosition the current position of the scene item
     * @param toPosition   the new position to use
     */
    void moveFavorite(@IntRange(from = 0) final int fromPosition, @IntRange(from = 0) final int toPosition) {
        // Collecting into a new list means the move never changes the previous mSceneList object
        // in place.
        addViewSubscription(Observable.fromIterable(mSceneList)
                .toList()
                .toObservable()
                .doOnNext(sceneList -> {
                    // remove returns the moved scene and add inserts it at the target index of the
                    // shortened list: from 0 to 2 on [A, B, C] gives [B, C, A], from 2 to 0 gives
                    // [C, A, B].
                    sceneList.add(toPosition, sceneList.remove(fromPosition));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(sceneList -> mSceneList = sceneList)
                .observeOn(Schedulers.io())
                .flatMap(this::saveFavorites)
                .subscribe(result -> {
                }, Throwable::printStackTrace));
    }

    /**
     * Toggle favorite status for the given scene.
     *
     * @param uid the scene to toggle status
     */
    void toggleFavoriteStatus(final String uid) {
        // An unknown uid, or an empty list, leaves favourites and the view unchanged.
        final AutomationObject scene = getScene(uid);
        if (scene == null) {
            return;
        }
        if (mFavoriteManager.isSceneFavorite(scene)) {
            mFavoriteManager.removeSceneFromFavorites(scene);
        } else {
            mFavoriteManager.addSceneToFavorites(scene);
        }
        // The scene was taken from mSceneList by getScene, so indexOf finds it and the position is
        // never -1.
        mView.toggleFavoriteStatus(mSceneList.indexOf(scene));
    }

    @Nullable
    private AutomationObject getScene(final String uid) {
        // blockingFirst(null) yields the first scene with an equal uid, or null when none matches.
        return Observable.fromIterable(mSceneList)
                .filter(scene -> scene.getUid().equals(uid))
                .blockingFirst(null);
    }

    /**
     * The manager receives its own ArrayList copy, so later moves that replace mSceneList leave
     * the list it got unchanged.
     */
    private Observable<ArrayList<AutomationObject>> saveFavorites(final List<AutomationObject> sceneList) {
        return Observable.just(sceneList)
                .map(ArrayList::new)
                .doOnNext(mFavoriteManager::setScenePositions);
    }
}
