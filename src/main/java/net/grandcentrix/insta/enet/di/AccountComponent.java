/*
 * Dagger subcomponent that injects the six account screens from AccountModule bindings. Bindings
 * marked @AccountScope are created once per component instance and shared by every screen injected
 * through that same instance.
 */
package net.grandcentrix.insta.enet.di;

import dagger.Subcomponent;

import net.grandcentrix.insta.enet.account.create.CreateAccountActivity;
import net.grandcentrix.insta.enet.account.edit.EditAccountActivity;
import net.grandcentrix.insta.enet.account.edit.EditCurrentAccountActivity;
import net.grandcentrix.insta.enet.account.list.AccountListActivity;
import net.grandcentrix.insta.enet.account.password.ChangePasswordActivity;
import net.grandcentrix.insta.enet.account.password.ResetPasswordActivity;

@AccountScope
@Subcomponent(modules = AccountModule.class)
public interface AccountComponent {

    /**
     * Dagger selects each inject method by its argument type, so every activity class may appear
     * only once here.
     */
    void inject(CreateAccountActivity activity);

    void inject(EditAccountActivity activity);

    void inject(EditCurrentAccountActivity activity);

    void inject(AccountListActivity activity);

    void inject(ChangePasswordActivity activity);

    /**
     * The parameter name differs from the others, but only the type ResetPasswordActivity matters
     * for matching.
     */
    void inject(ResetPasswordActivity resetPasswordActivity);
}
