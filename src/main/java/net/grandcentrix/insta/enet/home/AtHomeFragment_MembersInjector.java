/*
 * Dagger members injector for AtHomeFragment that fills its two injected fields from providers.
 * The presenter goes through AbstractPresenterFragment_MembersInjector, and the precondition
 * presenter is assigned directly. Each injectMembers call asks each provider once.
 */
package net.grandcentrix.insta.enet.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment_MembersInjector;

public final class AtHomeFragment_MembersInjector implements MembersInjector<AtHomeFragment> {
    private final Provider<AtHomePresenter> mPresenterProvider;
    private final Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider;

    public AtHomeFragment_MembersInjector(
            Provider<AtHomePresenter> mPresenterProvider,
            Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mPreconditionPresenterProvider = mPreconditionPresenterProvider;
    }

    public static MembersInjector<AtHomeFragment> create(
            Provider<AtHomePresenter> mPresenterProvider,
            Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider) {
        return new AtHomeFragment_MembersInjector(mPresenterProvider, mPreconditionPresenterProvider);
    }

    @Override
    public void injectMembers(AtHomeFragment instance) {
        // A null target fails at once with an explicit message instead of failing later on a field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AbstractPresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // This works because the field is package-visible and the injector lives in the same
        // package.
        instance.mPreconditionPresenter = mPreconditionPresenterProvider.get();
    }

    /**
     * Static entry point that sets only the precondition presenter, pulling one fresh value from
     * the provider.
     */
    public static void injectMPreconditionPresenter(
            AtHomeFragment instance,
            Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider) {
        instance.mPreconditionPresenter = mPreconditionPresenterProvider.get();
    }
}
