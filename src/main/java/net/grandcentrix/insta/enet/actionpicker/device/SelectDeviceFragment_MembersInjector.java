/*
 * Fills the presenter field of SelectDeviceFragment from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns Provider.get(). The static
 * injectMPresenter makes the same assignment without that check, and create only wraps the
 * constructor.
 */
package net.grandcentrix.insta.enet.actionpicker.device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDeviceFragment_MembersInjector
        implements MembersInjector<SelectDeviceFragment> {
    private final Provider<SelectDevicePresenter> mPresenterProvider;

    public SelectDeviceFragment_MembersInjector(
            Provider<SelectDevicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SelectDeviceFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static MembersInjector<SelectDeviceFragment> create(
            Provider<SelectDevicePresenter> mPresenterProvider) {
        return new SelectDeviceFragment_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(
            SelectDeviceFragment instance, Provider<SelectDevicePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
