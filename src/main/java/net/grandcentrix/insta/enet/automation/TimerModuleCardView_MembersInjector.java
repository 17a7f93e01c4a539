/*
 * Dagger MembersInjector for TimerModuleCardView. It fills the precondition presenter and the
 * timer presenter from two providers. injectMembers calls get() on each provider every time it
 * runs, and injectMPresenter sets only the timer presenter.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerModuleCardView_MembersInjector implements MembersInjector<TimerModuleCardView> {
    private final Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider;
    private final Provider<TimerModulePresenter> mPresenterProvider;

    public TimerModuleCardView_MembersInjector(
            Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider,
            Provider<TimerModulePresenter> mPresenterProvider) {
        this.mPreconditionPresenterProvider = mPreconditionPresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TimerModuleCardView> create(
            Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider,
            Provider<TimerModulePresenter> mPresenterProvider) {
        return new TimerModuleCardView_MembersInjector(
                mPreconditionPresenterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(TimerModuleCardView instance) {
        // A null target fails at once with a descriptive NullPointerException, before any provider
        // is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPreconditionPresenter = mPreconditionPresenterProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets only mPresenter and leaves mPreconditionPresenter unchanged.
     */
    public static void injectMPresenter(TimerModuleCardView instance,
                                        Provider<TimerModulePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
