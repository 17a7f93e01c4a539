/*
 * Ties an injected presenter to the activity lifecycle. mPresenter must be set before onStart
 * runs, since every callback dereferences it.
 */
package net.grandcentrix.insta.enet.mvp;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.BaseActivity;

/**
 * BaseActivity that owns an injected presenter and runs its lifecycle: the view is attached and
 * the presenter started in onStart, detached and stopped in onStop, destroyed in onDestroy.
 * Subclasses are the presenter's view.
 */
public abstract class AbstractPresenterActivity<P extends AbstractPresenter> extends BaseActivity {

    @Inject
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        super.onStart();
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        // Here the view is detached before the presenter's onStop, the reverse of the order in the
        // fragment base class.
        mPresenter.detachView();
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
