/*
 * A card that lists conjunction automation objects and opens the conjunction screen for the one
 * picked. Dependencies arrive through onInjectDependencies. The presenter is attached and started
 * in onStart, and stopped and then detached in onDetach. A click goes to the presenter, which
 * calls back showConjunctionActivity. The activity then starts only when the precondition
 * presenter runs the callback it was given.
 */
package net.grandcentrix.insta.enet.automation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.adapter.AbstractAutomationAdapterDelegate;
import net.grandcentrix.insta.enet.automation.adapter.ConjunctionAutomationAdapterDelegate;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionActivity;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public class ConjunctionModuleCardView extends AbstractAutomationCardView implements ConjunctionModuleView {
    @Inject
    ConjunctionModulePresenter mPresenter;

    public ConjunctionModuleCardView(Context context) {
        this(context, null);
    }

    public ConjunctionModuleCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConjunctionModuleCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The title is set once in the shared constructor, which the other two constructors
        // delegate to.
        setTitle(R.string.automation_conjunction_title);
    }

    @Override
    protected void onInjectDependencies() {
        App.component().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The view is attached before onStart so the presenter can already use it while starting.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Stopping comes before detaching, mirroring the attach-then-start order of onStart.
        mPresenter.onStop();
        mPresenter.detachView();
    }

    @Override
    protected void onItemClick(final View view, final AutomationObject automationObject, final int position) {
        mPresenter.onConjunctionSelected(automationObject);
    }

    @Override
    protected AbstractAutomationAdapterDelegate<?> createAdapterDelegate() {
        return new ConjunctionAutomationAdapterDelegate();
    }

    public void enableEmptyView(final String hint) {
        // Uses the card's menu button from the base class together with a fixed empty-state title
        // and the given hint.
        super.enableEmptyView(R.string.automation_conjunction_empty_title, hint, mMenuButton);
    }

    @Override
    public void showConjunctionActivity(final String uid, final AutomationPreconditionPresenter.PreconditionAction preconditionAction) {
        // The launch is deferred into the callback, so the conjunction screen opens only if the
        // precondition check invokes it.
        mPreconditionPresenter.onCheckPrecondition(AutomationObjectType.CONJUNCTION, preconditionAction, () -> {
            getContext().startActivity(ConjunctionActivity.createIntentForConjunction(getContext(), uid));
        });
    }
}
