/*
 * Bindings for the account screens: the three libenet facades come from their static create
 * methods and are kept once per AccountScope component, while LibEnetAccountUtil is built fresh on
 * every request.
 */
package net.grandcentrix.insta.enet.di;

import dagger.Provides;

import net.grandcentrix.insta.enet.lib.LibEnetAccountUtil;
import net.grandcentrix.libenet.AccountListFacade;
import net.grandcentrix.libenet.CreateAccountFacade;
import net.grandcentrix.libenet.EditCurrentAccountFacade;

@dagger.Module
public class AccountModule {

    @Provides
    @AccountScope
    AccountListFacade provideAccountListFacade() {
        // Scoped, so within one AccountComponent this factory method runs at most once and all
        // screens share the result.
        return AccountListFacade.createAccountListFacade();
    }

    /**
     * Unscoped: each injection point receives its own new LibEnetAccountUtil.
     */
    @Provides
    LibEnetAccountUtil provideLibEnetAccountUtil() {
        return new LibEnetAccountUtil();
    }

    @Provides
    @AccountScope
    CreateAccountFacade provideCreateAccountFacade() {
        return CreateAccountFacade.createCreateAccountFacade();
    }

    @Provides
    @AccountScope
    EditCurrentAccountFacade provideEditCurrentAccountFacade() {
        return EditCurrentAccountFacade.createEditCurrentAccountFacade();
    }

}
