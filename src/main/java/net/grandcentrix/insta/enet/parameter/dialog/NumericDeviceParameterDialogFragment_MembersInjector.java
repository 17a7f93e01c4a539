/*
 * Fills the presenter field of a numeric parameter dialog fragment, taking a presenter from the
 * provider on each injection. injectMembers and the static injectMPresenter write the same field,
 * but only injectMembers rejects a null fragment.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumericDeviceParameterDialogFragment_MembersInjector
        implements MembersInjector<NumericDeviceParameterDialogFragment> {
    private final Provider<NumericDeviceParameterDialogPresenter> mPresenterProvider;

    public NumericDeviceParameterDialogFragment_MembersInjector(Provider<NumericDeviceParameterDialogPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NumericDeviceParameterDialogFragment> create(Provider<NumericDeviceParameterDialogPresenter> mPresenterProvider) {
        return new NumericDeviceParameterDialogFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NumericDeviceParameterDialogFragment instance) {
        // A null fragment fails fast with a descriptive message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static form that needs no injector instance; a null fragment ends in a NullPointerException
     * at the field write.
     */
    public static void injectMPresenter(NumericDeviceParameterDialogFragment instance,
                                        Provider<NumericDeviceParameterDialogPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
