/*
 * Binds the account list screen's views to its activity fields after the base binding: the
 * creatable-accounts text, the empty view, the floating action button, the progress bar and the
 * EmptyRecyclerView. The button view is both stored in mFabButton and given a debouncing listener
 * that calls onFabButtonTapped. unbind clears every field and the listener only once, then defers
 * to the base class; calling it twice throws.
 */
package net.grandcentrix.insta.enet.account.list;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;

public class AccountListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountListActivity target;

  /**
   * Holds the button view so unbind can detach its listener.
   */
  private View view2131230912;

  @UiThread
  public AccountListActivity_ViewBinding(AccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCreatableAccounts = Utils.findRequiredViewAsType(source, R.id.creatable_accounts, "field 'mCreatableAccounts'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'mEmptyView'");
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fab_button, "field 'mFabButton' and method 'onFabButtonTapped'");
    target.mFabButton = Utils.castView(view, R.id.fab_button, "field 'mFabButton'", FloatingActionButton.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabButtonTapped();
      }
    });
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'mRecyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mCreatableAccounts = null;
    target.mEmptyView = null;
    target.mFabButton = null;
    target.mProgress = null;
    target.mRecyclerView = null;

    // The listener is removed before the base unbind, so the stored view no longer calls into the
    // activity.
    view2131230912.setOnClickListener(null);
    view2131230912 = null;

    super.unbind();
  }
}
