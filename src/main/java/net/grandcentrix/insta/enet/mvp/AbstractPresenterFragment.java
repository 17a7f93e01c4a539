/*
 * Follows the same presenter lifecycle as the activity base, except that onStop stops the
 * presenter while the view is still attached and only then detaches it.
 */
package net.grandcentrix.insta.enet.mvp;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Fragment that owns an injected presenter and runs its lifecycle: the view is attached and the
 * presenter started in onStart, stopped and detached in onStop, destroyed with the fragment. A
 * pager may destroy and recreate the fragment's view meanwhile; the presenter outlives that.
 * Subclasses are the presenter's view and inject themselves in onCreate.
 */
public abstract class AbstractPresenterFragment<P extends AbstractPresenter> extends Fragment {

    @Inject
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onStart() {
        super.onStart();
        // P extends the raw AbstractPresenter, so this call is unchecked: nothing verifies that
        // the subclass implements the presenter's view type.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        mPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
