/*
 * Wires the blinds detail screen's views into a BlindsDetailActivity and sends button taps to it,
 * on top of the shared device-detail binding. The constructor looks up each required view, stores
 * it in the activity's field, and attaches debounced click listeners to the full-close, full-open
 * and stop buttons, which call closeBlinds, openBlinds and stopBlinds. unbind undoes this by
 * nulling the fields, detaching those listeners and then running the base unbind. A binding can be
 * unbound only once.
 */
package net.grandcentrix.insta.enet.detail.blinds;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity_ViewBinding;
import net.grandcentrix.insta.enet.widget.BlindView;

public class BlindsDetailActivity_ViewBinding extends DeviceDetailActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null on unbind, which is how a
   * second unbind is detected.
   */
  private BlindsDetailActivity target;

  /**
   * The clickable button is kept separately so unbind can still detach its listener after the
   * activity's fields have been nulled.
   */
  private View view2131230789;

  private View view2131230793;

  private View view2131230796;

  @UiThread
  public BlindsDetailActivity_ViewBinding(BlindsDetailActivity target) {
    // Binds against the window's decor view, so each id is looked up in the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindsDetailActivity_ViewBinding(final BlindsDetailActivity target, View source) {
    // The base binding runs first, so the shared device-detail views are bound before the
    // blinds-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.mBlindsClose = Utils.findRequiredViewAsType(source, R.id.blinds_close, "field 'mBlindsClose'", TextView.class);
    // If this id is missing, the lookup throws an IllegalStateException that includes this
    // description, so a layout without the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.blinds_close_full, "field 'mBlindsCloseFull' and method 'closeBlinds'");
    target.mBlindsCloseFull = Utils.castView(view, R.id.blinds_close_full, "field 'mBlindsCloseFull'", ImageButton.class);
    view2131230789 = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // reset, so a quick double tap does not send two close commands.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBlinds();
      }
    });
    target.mBlindsCloseIncremental = Utils.findRequiredViewAsType(source, R.id.blinds_close_incremental, "field 'mBlindsCloseIncremental'", Button.class);
    target.mBlindsController = Utils.findRequiredViewAsType(source, R.id.blinds_controller, "field 'mBlindsController'", BlindView.class);
    view = Utils.findRequiredView(source, R.id.blinds_open_full, "field 'mBlindsOpenFull' and method 'openBlinds'");
    target.mBlindsOpenFull = Utils.castView(view, R.id.blinds_open_full, "field 'mBlindsOpenFull'", ImageButton.class);
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBlinds();
      }
    });
    target.mBlindsOpenIncremental = Utils.findRequiredViewAsType(source, R.id.blinds_open_incremental, "field 'mBlindsOpenIncremental'", Button.class);
    target.mBlindsPosition = Utils.findRequiredViewAsType(source, R.id.blinds_position, "field 'mBlindsPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blinds_stop, "field 'mBlindsStop' and method 'stopBlinds'");
    target.mBlindsStop = Utils.castView(view, R.id.blinds_stop, "field 'mBlindsStop'", ImageButton.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopBlinds();
      }
    });
    target.mSlatsClose = Utils.findRequiredViewAsType(source, R.id.slats_close_incremental, "field 'mSlatsClose'", ImageButton.class);
    target.mSlatsController = Utils.findRequiredViewAsType(source, R.id.slats_controller, "field 'mSlatsController'", SeekBar.class);
    target.mSlatsOpen = Utils.findRequiredViewAsType(source, R.id.slats_open_incremental, "field 'mSlatsOpen'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BlindsDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlindsClose = null;
    target.mBlindsCloseFull = null;
    target.mBlindsCloseIncremental = null;
    target.mBlindsController = null;
    target.mBlindsOpenFull = null;
    target.mBlindsOpenIncremental = null;
    target.mBlindsPosition = null;
    target.mBlindsStop = null;
    target.mSlatsClose = null;
    target.mSlatsController = null;
    target.mSlatsOpen = null;

    // Listeners are detached before the references are dropped, so the buttons stop calling back
    // into an unbound activity.
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;

    super.unbind();
  }
}
