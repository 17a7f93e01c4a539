/*
 * Fills the presenter field of SelectConjunctionFragment from a Provider. injectMembers throws
 * NullPointerException for a null fragment; otherwise it assigns whatever Provider.get() returns.
 * The static injectMPresenter makes the same assignment without the null check, and create only
 * wraps the constructor.
 */
package net.grandcentrix.insta.enet.actionpicker.conjunction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectConjunctionFragment_MembersInjector
        implements MembersInjector<SelectConjunctionFragment> {
    private final Provider<SelectConjunctionPresenter> mPresenterProvider;

    public SelectConjunctionFragment_MembersInjector(
            Provider<SelectConjunctionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SelectConjunctionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call draws a new value from the provider, so repeated injection may replace the
        // presenter.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static MembersInjector<SelectConjunctionFragment> create(
            Provider<SelectConjunctionPresenter> mPresenterProvider) {
        return new SelectConjunctionFragment_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(
            SelectConjunctionFragment instance,
            Provider<SelectConjunctionPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
