/*
 * Binds the fragment_operand_list layout: a LinearLayout root with a hint, a RecyclerView and an
 * included fragment_list block. bind looks up the plain children directly and hands the include's
 * root to FragmentListBinding.bind. It stores the nested binding so the included hint and list are
 * reachable through includedFragmentList. If the included block's views are incomplete, the nested
 * bind throws its own NullPointerException before this method reaches the list lookup.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class FragmentOperandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final FragmentListBinding includedFragmentList;

  @NonNull
  public final RecyclerView list;

  private FragmentOperandListBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull FragmentListBinding includedFragmentList, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.hint = hint;
    this.includedFragmentList = includedFragmentList;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_operand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperandListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.included_fragment_list;
      // The include is found as a plain View because only its id is needed here; typing and
      // checking its contents is left to FragmentListBinding.bind.
      View includedFragmentList = ViewBindings.findChildViewById(rootView, id);
      if (includedFragmentList == null) {
        break missingId;
      }
      FragmentListBinding binding_includedFragmentList = FragmentListBinding.bind(includedFragmentList);

      // The included fragment_list also contains views with the hint and android.R.id.list ids, so
      // these top-level fields and the ones inside includedFragmentList may refer to different
      // views.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentOperandListBinding((LinearLayout) rootView, hint,
          binding_includedFragmentList, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
