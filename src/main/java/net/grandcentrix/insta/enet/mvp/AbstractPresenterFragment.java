package net.grandcentrix.insta.enet.mvp;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Fragment that owns an injected presenter and runs its lifecycle: the view is attached and the
 * presenter started in onStart, stopped and detached in onStop, destroyed with the fragment's
 * view. Subclasses are the presenter's view and inject themselves.
 */
public abstract class AbstractPresenterFragment<P extends AbstractPresenter> extends Fragment {

    @Inject
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onStart() {
        super.onStart();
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
    public void onDestroyView() {
        mPresenter.onDestroy();
        super.onDestroyView();
    }
}
