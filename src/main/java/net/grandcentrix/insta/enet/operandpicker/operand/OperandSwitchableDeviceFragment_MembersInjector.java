/*
 * Sets the switchable-device fragment's mPresenter by calling get() on the held Provider, once per
 * injection. injectMembers throws NullPointerException for a null fragment before touching the
 * provider, while the static injectMPresenter assigns directly. create is a static shortcut for
 * the constructor.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperandSwitchableDeviceFragment_MembersInjector implements MembersInjector<OperandSwitchableDeviceFragment> {
    private final Provider<AbstractSwitchableDeviceOperandPresenter> mPresenterProvider;

    public OperandSwitchableDeviceFragment_MembersInjector(Provider<AbstractSwitchableDeviceOperandPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OperandSwitchableDeviceFragment> create(Provider<AbstractSwitchableDeviceOperandPresenter> mPresenterProvider) {
        return new OperandSwitchableDeviceFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OperandSwitchableDeviceFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call may yield a different presenter instance, depending on the provider's scope.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(OperandSwitchableDeviceFragment instance, Provider<AbstractSwitchableDeviceOperandPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
