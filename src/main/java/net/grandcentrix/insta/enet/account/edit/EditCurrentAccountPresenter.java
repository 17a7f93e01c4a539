/*
 * Fills the edit-account view from the facade's current account each time the presenter starts,
 * showing its name and group, and forwards the change-password request straight to the view.
 */
package net.grandcentrix.insta.enet.account.edit;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.EditCurrentAccountFacade;

/**
 * Presents content to allow account users to edit their Account.
 */
public class EditCurrentAccountPresenter extends AbstractPresenter<EditCurrentAccountView> {

    private final EditCurrentAccountFacade mEditCurrentAccountFacade;

    @Inject
    EditCurrentAccountPresenter(final DataManager dataManager, final EditCurrentAccountFacade editCurrentAccountFacade) {
        super(dataManager);
        setKeepView(true); // don't release the view reference when view is detached
        mEditCurrentAccountFacade = editCurrentAccountFacade;
    }

    /**
     * Data changes are ignored; the view is filled only in onStart.
     */
    @Override
    protected void onDataChanged() {

    }

    @Override
    protected void onStart() {
        final Account account = mEditCurrentAccountFacade.getCurrentAccount();
        mView.showName(account.getName());
        mView.showGroup(account.getGroup());
    }

    /**
     * Called by the view; the presenter keeps no state here and just asks the view to navigate.
     */
    void onOpenChangePassword() {
        mView.openChangePassword();
    }
}
