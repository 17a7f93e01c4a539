/*
 * Dagger MembersInjector for SceneAutomationCardView. It fills the card's precondition presenter
 * and its scene presenter from two providers. injectMembers calls get() on each provider every
 * time it runs, so whether cards share instances depends on how those providers are scoped.
 * injectMPresenter sets only the scene presenter.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneAutomationCardView_MembersInjector implements MembersInjector<SceneAutomationCardView> {
    private final Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider;
    private final Provider<SceneAutomationPresenter> mPresenterProvider;

    public SceneAutomationCardView_MembersInjector(
            Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider,
            Provider<SceneAutomationPresenter> mPresenterProvider) {
        this.mPreconditionPresenterProvider = mPreconditionPresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SceneAutomationCardView> create(
            Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider,
            Provider<SceneAutomationPresenter> mPresenterProvider) {
        return new SceneAutomationCardView_MembersInjector(
                mPreconditionPresenterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SceneAutomationCardView instance) {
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
    public static void injectMPresenter(SceneAutomationCardView instance,
                                        Provider<SceneAutomationPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
