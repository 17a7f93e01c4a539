/*
 * Builds change-password presenters for dagger. Each get call constructs a new presenter from
 * values drawn from the data manager, account facade and account-util providers, passed in the
 * order the presenter constructor expects. The members injector then runs on the finished object.
 */
package net.grandcentrix.insta.enet.account.password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.LibEnetAccountUtil;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.EditCurrentAccountFacade;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
    /**
     * Applied after construction to fill any injected fields declared by the presenter or its
     * superclasses.
     */
    private final MembersInjector<ChangePasswordPresenter>
            changePasswordPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<EditCurrentAccountFacade> editCurrentAccountFacadeProvider;

    private final Provider<LibEnetAccountUtil> accountUtilProvider;

    public ChangePasswordPresenter_Factory(
            MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<EditCurrentAccountFacade> editCurrentAccountFacadeProvider,
            Provider<LibEnetAccountUtil> accountUtilProvider) {
        this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.editCurrentAccountFacadeProvider = editCurrentAccountFacadeProvider;
        this.accountUtilProvider = accountUtilProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        // Construction happens before member injection, so the presenter constructor cannot rely
        // on injected fields.
        return MembersInjectors.injectMembers(
                changePasswordPresenterMembersInjector,
                new ChangePasswordPresenter(
                        dataManagerProvider.get(),
                        editCurrentAccountFacadeProvider.get(),
                        accountUtilProvider.get()));
    }

    /**
     * Same as calling the constructor with the same four arguments.
     */
    public static Factory<ChangePasswordPresenter> create(
            MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<EditCurrentAccountFacade> editCurrentAccountFacadeProvider,
            Provider<LibEnetAccountUtil> accountUtilProvider) {
        return new ChangePasswordPresenter_Factory(changePasswordPresenterMembersInjector,
                dataManagerProvider, editCurrentAccountFacadeProvider, accountUtilProvider);
    }
}
