/*
 * Fills the comparison fragment's mPresenter field from a Provider, calling get() anew on each
 * injection. Whether the instances are shared therefore depends on the provider's scope. create
 * and the constructor build the same injector.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperandCompareFragment_MembersInjector implements MembersInjector<OperandCompareFragment> {
    private final Provider<AbstractCompareOperandPresenter> mPresenterProvider;

    public OperandCompareFragment_MembersInjector(Provider<AbstractCompareOperandPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OperandCompareFragment> create(Provider<AbstractCompareOperandPresenter> mPresenterProvider) {
        return new OperandCompareFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OperandCompareFragment instance) {
        // A null fragment fails with NullPointerException here; the static injectMPresenter
        // assigns without this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(OperandCompareFragment instance, Provider<AbstractCompareOperandPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
