/*
 * Base class whose constructor passes itself to App.component().inject before any subclass
 * constructor body runs.
 */
package net.grandcentrix.insta.enet.mvp;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.model.DataManager;

public abstract class InjectablePresenter {

    @Inject
    protected DataManager mDataManager;

    public InjectablePresenter() {
        App.component().inject(this);
    }
}
