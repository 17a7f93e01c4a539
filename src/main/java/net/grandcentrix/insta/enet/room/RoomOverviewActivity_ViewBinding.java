/*
 * Binds the activity's view fields to views found by id under a root view, and clears them again
 * on unbind. Binding runs after the superclass binding, and unbind nulls this class's fields
 * before handing over to the superclass. The target reference doubles as a flag showing whether
 * bindings are still active.
 */
package net.grandcentrix.insta.enet.room;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.DeviceListCardView;
import net.grandcentrix.insta.enet.widget.RoomInfoValueBar;

public class RoomOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoomOverviewActivity target;

  @UiThread
  public RoomOverviewActivity_ViewBinding(RoomOverviewActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomOverviewActivity_ViewBinding(RoomOverviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and type-checked; the quoted field name is only used to describe a
    // missing or wrongly typed view.
    target.mBlindsCard = Utils.findRequiredViewAsType(source, R.id.blinds_module, "field 'mBlindsCard'", DeviceListCardView.class);
    target.mHeaterCard = Utils.findRequiredViewAsType(source, R.id.heater_module, "field 'mHeaterCard'", DeviceListCardView.class);
    target.mLightingCard = Utils.findRequiredViewAsType(source, R.id.lights_module, "field 'mLightingCard'", DeviceListCardView.class);
    target.mModuleContainer = Utils.findRequiredViewAsType(source, R.id.module_container, "field 'mModuleContainer'", RelativeLayout.class);
    target.mOthersCard = Utils.findRequiredViewAsType(source, R.id.others_module, "field 'mOthersCard'", DeviceListCardView.class);
    target.mRoomInfoBar = Utils.findRequiredViewAsType(source, R.id.room_info_bar, "field 'mRoomInfoBar'", RoomInfoValueBar.class);
    target.mRoomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'mRoomName'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ViewGroup.class);
  }

  /**
   * A second unbind finds target null and throws IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    RoomOverviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the activity is marked unbound even while its fields
    // are still being nulled.
    this.target = null;

    target.mBlindsCard = null;
    target.mHeaterCard = null;
    target.mLightingCard = null;
    target.mModuleContainer = null;
    target.mOthersCard = null;
    target.mRoomInfoBar = null;
    target.mRoomName = null;
    target.mScrollView = null;

    super.unbind();
  }
}
