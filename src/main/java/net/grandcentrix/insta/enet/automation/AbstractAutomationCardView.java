/*
 * Shows a card whose list holds automation objects and checks automation preconditions alongside
 * it. Injection is deferred to createListAdapter: it first fills this view's own fields, then
 * calls onInjectDependencies so a subclass can inject its own, and only then builds the adapter
 * around the subclass's delegate. onStart hands the precondition presenter a wrapper around this
 * card and starts it, and onDetach detaches it again. Lists pushed in through
 * showAutomationObjects replace all items and redraw the whole list.
 */
package net.grandcentrix.insta.enet.automation;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.adapter.AbstractAutomationAdapterDelegate;
import net.grandcentrix.insta.enet.automation.adapter.AutomationDelegationAdapter;
import net.grandcentrix.insta.enet.mvp.PresentableView;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;
import net.grandcentrix.insta.enet.widget.AbstractListCardView;
import net.grandcentrix.libenet.AutomationObject;

public abstract class AbstractAutomationCardView extends
        AbstractListCardView<AutomationObject, AutomationDelegationAdapter> implements
        PresentableView, ResourceProvidingView, AbstractAutomationView {

    /**
     * Set only when createListAdapter runs the injection, so onStart and onDetach need that to
     * have happened first.
     */
    @Inject
    AutomationPreconditionPresenter mPreconditionPresenter;

    public AbstractAutomationCardView(final Context context) {
        this(context, null);
    }

    public AbstractAutomationCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractAutomationCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every item click is routed to onItemClick, which does nothing unless a subclass
        // overrides it.
        setOnItemClickListener(this::onItemClick);

        showMenuIcon(R.drawable.ic_help_outline_black_24dp, R.color.black_54pc);
    }

    @CallSuper
    @Override
    public void onStart() {
        // A new wrapper around this card is created on each start; onDetach is the matching call
        // that detaches it.
        mPreconditionPresenter.attachView(new AutomationPreconditionViewImpl(this));
        mPreconditionPresenter.onStart();
    }

    @CallSuper
    @Override
    public void onDetach() {
        mPreconditionPresenter.detachView();
    }

    @Override
    public String getString(@StringRes final int resId, final Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    @Override
    public void showAutomationObjects(@NonNull final List<AutomationObject> automationObjects) {
        setItems(automationObjects);
        // Notifies the adapter of a full change, since the new list may differ in size and order
        // from the old one.
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    protected AutomationDelegationAdapter createListAdapter() {
        App.component().inject(this);
        // Runs after the base injection so subclass fields are ready before createAdapterDelegate
        // builds the delegate.
        onInjectDependencies();

        return new AutomationDelegationAdapter(createAdapterDelegate());
    }

    protected abstract AbstractAutomationAdapterDelegate<?> createAdapterDelegate();

    protected abstract void onInjectDependencies();

    protected void onItemClick(@NonNull final View view,
            @NonNull final AutomationObject automation, final int position) {
        // can be implemented by derived classes as needed
    }
}
