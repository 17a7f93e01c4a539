/*
 * Drives the automation screen. On start it enables or disables the cards as the connection state
 * changes and sets the conjunction card's empty text. It turns create and help requests into view
 * calls. The conjunction help text is built from the manager's maximum action count, so both the
 * empty view and the help dialog show the same limit.
 */
package net.grandcentrix.insta.enet.automation;

import io.reactivex.Observable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.AutomationManager;

public class AutomationOverviewPresenter extends AbstractPresenter<AutomationOverviewView> {

    private final AutomationManager mAutomationManager;
    private final ConnectionEventObserver mConnectionEventObserver;

    @Inject
    AutomationOverviewPresenter(final DataManager dataManager, final AutomationManager automationManager, final ConnectionEventObserver connectionEventObserver) {
        super(dataManager);
        mAutomationManager = automationManager;
        mConnectionEventObserver = connectionEventObserver;
    }

    @Override
    protected void onStart() {
        // Each emitted Boolean goes straight to enableCardViews, while errors are only printed and
        // never reach the view.
        final Observable<Boolean> uiEnableObservable = mConnectionEventObserver.createEnableUiObservable();
        addViewSubscription(uiEnableObservable
                .subscribe(mView::enableCardViews, Throwable::printStackTrace));

        // The text is computed on every start, so it reflects the manager's current maximum.
        mView.enableEmptyViewForConjunctionsModule(getConjunctionHelpText());
    }

    @Override
    protected void onDataChanged() {
        // A data change is handled by calling restart rather than updating fields in place.
        restart();
    }

    void onNewConjunction() {
        mView.startNewConjunctionActivity();
    }

    void onNewScene() {
        mView.startNewSceneActivity();
    }

    void onNewTimer() {
        mView.startNewTimerActivity();
    }

    void onShowConjunctionHelp() {
        mView.showHelpDialog(R.string.automation_conjunction_title, R.string.automation_conjunction_empty_title, getConjunctionHelpText(), R.drawable.ic_help_conjunctions);
    }

    void onShowSceneHelp() {
        mView.showHelpDialog(R.string.automation_scene_title, R.string.automation_scene_empty_title, R.string.automation_scene_empty_text, R.drawable.ic_help_bubble);
    }

    void onShowTimerHelp() {
        mView.showHelpDialog(R.string.automation_timer_title, R.string.automation_timer_empty_title, R.string.automation_timer_empty_text, R.drawable.ic_help_timer);
    }

    /**
     * The limit is passed as the format argument, so with a maximum of 5 the string resource is
     * filled with 5.
     */
    private String getConjunctionHelpText() {
        final int maxConjunctionActionCount = mAutomationManager.getMaxConjunctionActionCount();
        return mView.getString(R.string.automation_conjunction_empty_text, maxConjunctionActionCount);
    }
}
