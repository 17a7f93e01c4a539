/*
 * Assigns the list fragment's mPresenter from a provider of AbstractListOperandPresenter typed
 * with AbstractListOperandView, calling get() on every injection. injectMembers is the instance
 * route and rejects a null fragment. The static injectMPresenter does the same assignment for a
 * given fragment and provider without that check.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperandListFragment_MembersInjector implements MembersInjector<OperandListFragment> {
    private final Provider<AbstractListOperandPresenter<AbstractListOperandView>> mPresenterProvider;

    public OperandListFragment_MembersInjector(Provider<AbstractListOperandPresenter<AbstractListOperandView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OperandListFragment> create(Provider<AbstractListOperandPresenter<AbstractListOperandView>> mPresenterProvider) {
        return new OperandListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OperandListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites any presenter already held in the field.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(OperandListFragment instance, Provider<AbstractListOperandPresenter<AbstractListOperandView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
