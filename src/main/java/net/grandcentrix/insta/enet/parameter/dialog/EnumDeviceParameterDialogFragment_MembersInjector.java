/*
 * Fills the presenter field of an enum parameter dialog fragment, taking a presenter from the
 * provider on each injection. create() and the constructor build the same injector.
 * injectMPresenter writes the same field as injectMembers, but without the null check.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnumDeviceParameterDialogFragment_MembersInjector
        implements MembersInjector<EnumDeviceParameterDialogFragment> {

    private final Provider<EnumDeviceParameterDialogPresenter> mPresenterProvider;

    public EnumDeviceParameterDialogFragment_MembersInjector(Provider<EnumDeviceParameterDialogPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EnumDeviceParameterDialogFragment> create(Provider<EnumDeviceParameterDialogPresenter> mPresenterProvider) {
        return new EnumDeviceParameterDialogFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EnumDeviceParameterDialogFragment instance) {
        // Rejects null with a descriptive message instead of failing at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    /**
     * Static form that needs no injector instance; a null fragment fails with a
     * NullPointerException at the field write.
     */
    public static void injectMPresenter(EnumDeviceParameterDialogFragment instance, Provider<EnumDeviceParameterDialogPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
