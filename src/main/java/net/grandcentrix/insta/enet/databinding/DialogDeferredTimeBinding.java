/*
 * Binds a LinearLayout-rooted layout containing a TextView and two NumberPickers, exposing them as
 * deferredTimeText, minutesPicker and secondsPicker. inflate creates the view tree and hands its
 * root to bind, which resolves the three children in that order and constructs the binding only if
 * all exist.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class DialogDeferredTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deferredTimeText;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final NumberPicker secondsPicker;

  private DialogDeferredTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deferredTimeText, @NonNull NumberPicker minutesPicker,
      @NonNull NumberPicker secondsPicker) {
    this.rootView = rootView;
    this.deferredTimeText = deferredTimeText;
    this.minutesPicker = minutesPicker;
    this.secondsPicker = secondsPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeferredTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeferredTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always receives the layout root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_deferred_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeferredTimeBinding bind(@NonNull View rootView) {
    int id;
    // If deferred_time_text is present but minutes_picker is not, the block exits with id set to
    // minutes_picker and seconds_picker is never looked up.
    missingId: {
      id = R.id.deferred_time_text;
      TextView deferredTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deferredTimeText == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.seconds_picker;
      NumberPicker secondsPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondsPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogDeferredTimeBinding((LinearLayout) rootView, deferredTimeText, minutesPicker,
          secondsPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
