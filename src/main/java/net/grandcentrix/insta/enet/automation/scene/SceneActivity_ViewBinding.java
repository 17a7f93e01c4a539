/*
 * Binds SceneActivity's favorite switch and scene icon to its fields and routes clicks on the
 * scene icon property row to openSceneIconPicker. The parent class binds the shared automation
 * views first. unbind clears both fields, removes the click listener, then calls the parent, and
 * throws if it is called twice.
 */
package net.grandcentrix.insta.enet.automation.scene;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.AutomationActivity_ViewBinding;

public class SceneActivity_ViewBinding extends AutomationActivity_ViewBinding {
  private SceneActivity target;

  private View view2131231091;

  @UiThread
  public SceneActivity_ViewBinding(SceneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneActivity_ViewBinding(final SceneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mFavoriteSwitch = Utils.findRequiredViewAsType(source, R.id.favorite_switch, "field 'mFavoriteSwitch'", SwitchCompat.class);
    target.mSceneIcon = Utils.findRequiredViewAsType(source, R.id.scene_icon, "field 'mSceneIcon'", ImageView.class);
    // The clicked view has no field in the activity, so view2131231091 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.property_scene_icon, "method 'openSceneIconPicker'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSceneIconPicker();
      }
    });
  }

  @Override
  public void unbind() {
    SceneActivity target = this.target;
    // target was set to null by the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavoriteSwitch = null;
    target.mSceneIcon = null;

    // The listener is removed before the parent unbinds, so the view stops holding the activity
    // through it.
    view2131231091.setOnClickListener(null);
    view2131231091 = null;

    super.unbind();
  }
}
