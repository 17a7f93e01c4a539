/*
 * Drives the favorite-scenes module of the home screen. On start it loads favorite scenes from the
 * FavoriteManager through the default schedulers and hands them to the view. It also enables
 * editing when at least one scene exists. A data change calls restart. The view reports selection,
 * display and edit requests back, and execution of a scene runs on an io thread.
 */
package net.grandcentrix.insta.enet.home.scenes;

import android.annotation.SuppressLint;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.FavoriteManager;

public class ScenesModulePresenter extends AbstractPresenter<ScenesModuleView> {

	private final FavoriteManager mFavoriteManager;

	private final AutomationFactory mAutomationFactory;

    @Inject
    ScenesModulePresenter(DataManager dataManager,
                          FavoriteManager favoriteManager,
                          AutomationFactory automationFactory) {
        super(dataManager);
        mFavoriteManager = favoriteManager;
        mAutomationFactory = automationFactory;
    }

    @Override
    protected void onDataChanged() {
        restart();
    }

    @Override
    protected void onStart() {
        // A failing load is only printed, so the view keeps whatever favorites it showed before.
        addViewSubscription(Observable.fromCallable(mFavoriteManager::getFavoriteScenes)
                                       .compose(RxUtil.applyDefaultObservableSchedulers())
                                       .subscribe(mView::showFavoriteScenes, Throwable::printStackTrace));
        // Counts all scenes, not favorites, so editing stays allowed when scenes exist but none
        // are favorites yet. This call runs on the calling thread, unlike the favorites load
        // above.
        int sceneCount = mFavoriteManager.getScenes().size();
        mView.allowEditingFavoriteScenes(sceneCount > 0);
    }

    @SuppressLint("CheckResult")
    void handleExecuteScene(AutomationObject scene) {
        // Observing an already-completed Completable on the io scheduler moves the execute call
        // off the calling thread. The disposable is not kept, which is why the result check is
        // suppressed.
        Completable.complete()
                   .observeOn(Schedulers.io())
                   .subscribe(() -> mAutomationFactory.executeSceneAutomationObject(scene),
                              Throwable::printStackTrace);
    }

	void onEditFavoritesRequested() {
        mView.startEditingFavoriteScenes();
    }

    void onSceneDisplayed(AutomationObject scene) {
        // A null scene, or a missing view, leaves the shown name unchanged.
        if (hasView() && scene != null) {
            mView.setCurrentSceneName(scene.getName());
        }
    }

    void onSceneSelected(AutomationObject scene) {
        mView.showExecuteScenePrompt(scene);
    }
}
