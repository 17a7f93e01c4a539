/*
 * Stores the hint and list views of a list step into the fragment's fields from the given root
 * view, and nulls both on unbind. A second unbind throws IllegalStateException. CallSuper requires
 * a subclass binding's unbind to call this one.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class AbstractPickerListFragment_ViewBinding implements Unbinder {
  private AbstractPickerListFragment target;

  @UiThread
  public AbstractPickerListFragment_ViewBinding(AbstractPickerListFragment target, View source) {
    this.target = target;

    target.mHintView = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHintView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractPickerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintView = null;
    target.mListView = null;
  }
}
