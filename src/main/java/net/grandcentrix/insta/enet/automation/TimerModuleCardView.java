/*
 * Card that lists timer automations, paired with a TimerModulePresenter. It uses the same
 * lifecycle order as the scene card: attach then start in onStart, stop then detach in onDetach.
 * Every row click goes to the presenter, which calls back through showTimerActivity to open
 * TimerActivity for that timer's uid. The precondition presenter guards the launch, and the
 * activity starts only from its callback.
 */
package net.grandcentrix.insta.enet.automation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.adapter.AbstractAutomationAdapterDelegate;
import net.grandcentrix.insta.enet.automation.adapter.TimerAutomationAdapterDelegate;
import net.grandcentrix.insta.enet.automation.timer.TimerActivity;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public class TimerModuleCardView extends AbstractAutomationCardView implements TimerModuleView {

    @Inject
    TimerModulePresenter mPresenter;

    public TimerModuleCardView(final Context context) {
        this(context, null);
    }

    public TimerModuleCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerModuleCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTitle(R.string.automation_timer_title);
        enableEmptyView(R.string.automation_timer_empty_title, R.string.automation_timer_empty_text, mMenuButton);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the presenter starts, so callbacks made during startup reach
        // this card.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPresenter.onStop();
        mPresenter.detachView();
    }

    @Override
    public void showTimerActivity(final String uid, final AutomationPreconditionPresenter.PreconditionAction action) {
        // The caller chooses the precondition action; the timer uid goes into the intent
        // TimerActivity receives.
        mPreconditionPresenter.onCheckPrecondition(AutomationObjectType.TIMER, action,
                () -> getContext().startActivity(TimerActivity.createIntentForTimer(getContext(), uid)));
    }

    @Override
    protected AbstractAutomationAdapterDelegate<?> createAdapterDelegate() {
        return new TimerAutomationAdapterDelegate();
    }

    @Override
    protected void onInjectDependencies() {
        App.component().inject(this);
    }

    @Override
    protected void onItemClick(View view, AutomationObject automation, final int position) {
        // Unlike the scene card, there is no enabled check or view id check here; any click on a
        // row reaches the presenter.
        mPresenter.onTimerSelected(automation);
    }
}
