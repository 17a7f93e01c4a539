/*
 * Binds the four control views of an AbstractIconCardView after the superclass binding has bound
 * the shared list card views, and clears them again on unbind. Each lookup fails if the view is
 * missing or of another type.
 */
package net.grandcentrix.insta.enet.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class AbstractIconCardView_ViewBinding extends AbstractListCardView_ViewBinding {
  private AbstractIconCardView target;

  @UiThread
  public AbstractIconCardView_ViewBinding(AbstractIconCardView target) {
    // Uses the card itself as the view to search.
    this(target, target);
  }

  @UiThread
  public AbstractIconCardView_ViewBinding(AbstractIconCardView target, View source) {
    super(target, source);

    this.target = target;

    target.mControlBlinds = Utils.findRequiredViewAsType(source, R.id.control_blinds, "field 'mControlBlinds'", ImageView.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'mControlLayout'", LinearLayout.class);
    target.mControlLight = Utils.findRequiredViewAsType(source, R.id.control_light, "field 'mControlLight'", ImageView.class);
    target.mControlHeater = Utils.findRequiredViewAsType(source, R.id.control_heater, "field 'mControlHeater'", ImageView.class);
  }

  @Override
  public void unbind() {
    AbstractIconCardView target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mControlBlinds = null;
    target.mControlLayout = null;
    target.mControlLight = null;
    target.mControlHeater = null;

    // Subclass fields are cleared first, then the superclass clears its own fields and the menu
    // button listener.
    super.unbind();
  }
}
