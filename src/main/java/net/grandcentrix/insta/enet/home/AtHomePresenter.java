/*
 * Drives the home screen: it remembers the scene the user picked, chooses which dialog to show for
 * it, and keeps the notification flag and the scenes-enabled state on the view up to date. onStart
 * subscribes to the message list, to message-set changes and to the connection enable stream, and
 * re-shows the dialog for a scene still pending. The pending scene outlives a stopped view and is
 * cleared only when an answer arrives through onQuestionAnswered.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.Connection;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.Event;
import net.grandcentrix.libenet.EventType;
import net.grandcentrix.libenet.MessageManager;
import net.grandcentrix.libenet.UserGroup;

public class AtHomePresenter extends AbstractPresenter<AtHomeView> {

    private final ConnectionManager mConnectionManager;

    private final ConnectionEventObserver mConnectionEventObserver;

    private final EventListener mEventListener;

    /**
     * The scene whose dialog awaits an answer; null means no dialog is pending.
     */
    private AutomationObject mScene;

    private final MessageManager mMessageManager;

    @Inject
    /* package */ AtHomePresenter(final DataManager dataManager,
            final ConnectionManager connectionManager,
            final ConnectionEventObserver connectionEventObserver,
            final EventListener eventCenter,
            final MessageManager messageManager) {

        super(dataManager);
        mConnectionManager = connectionManager;
        mConnectionEventObserver = connectionEventObserver;
        mMessageManager = messageManager;
        mEventListener = eventCenter;
    }

    @Override
    protected void onDataChanged() {
        restart();
    }

    @Override
    protected void onStart() {
        // The notification flag is read once at start and re-read on every MESSAGE_SET_CHANGED
        // event, and errors are only printed.
        addViewSubscriptions(updateNotificationStatus(), mEventListener
                .observeEvents(EventType.MESSAGE_SET_CHANGED)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(this::onMessageSetChanged, Throwable::printStackTrace));

        // A scene still pending after a restart gets its dialog again; otherwise any leftover
        // dialog is dismissed.
        if (mScene != null) {
            showDialog(mScene);
        } else {
            mView.hideDialog();
        }

        addViewSubscription(mConnectionEventObserver.createEnableUiObservable()
                .subscribe(mView::enableScenesView, Throwable::printStackTrace));
    }

    public void onQuestionAnswered(@StringRes int labelRes) {
        // Only the empty-scene positive label leads to editing, and only the execute label leads
        // to running the scene. For example, the cancel label or the no-permission dialog's
        // negative label matches neither branch and just clears the scene.
        final boolean positiveButton =
                labelRes == R.string.scene_dialog_empty_scene_positive_button;
        if (positiveButton) {
            final AutomationObject scene = mScene;
            mView.checkPrecondition(scene, AutomationPreconditionPresenter.PreconditionAction.Edit);
        } else if (labelRes == R.string.home_execute_scene_dialog_button_execute) {
            mView.executeScene(mScene);
        }

        // Reached after every branch, so any answer ends the pending state.
        mScene = null;
    }

    public void setScene(@Nullable AutomationObject scene) {

        // Passing null drops a pending scene without showing or hiding anything.
        mScene = scene;

        if (mScene != null) {
            showDialog(mScene);
        }
    }

    private void onMessageSetChanged(Event event) {
        // Each change event adds one more subscription to the view's set.
        addViewSubscription(updateNotificationStatus());
    }

    private void showDialog(AutomationObject scene) {

        // Without a view nothing is shown, but mScene stays set so onStart can show the dialog
        // later.
        if (!hasView()) return;

        // A scene with actions gets the execute prompt. An empty scene gets the no-permission
        // dialog for USER-group connections and the edit offer otherwise. With no active
        // connection no dialog appears, and the scene stays pending.
        if (scene.hasActions()) {
            mView.showExecuteScenePrompt(scene);
        } else {
            final Connection activeConnection = mConnectionManager.getActiveConnection();
            if (activeConnection != null) {
                if (activeConnection.getUserGroup() == UserGroup.USER) {
                    mView.showNoPermissionToEditScene();
                } else {
                    mView.showEmptySceneDialog(scene);
                }
            }
        }
    }

    private Disposable updateNotificationStatus() {

        // Any non-empty message list counts as having notifications.
        return Observable.fromCallable(() -> mMessageManager.getMessages())
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .map(messages -> !messages.isEmpty())
                .subscribe(mView::hasNotifications, Throwable::printStackTrace);
    }
}
