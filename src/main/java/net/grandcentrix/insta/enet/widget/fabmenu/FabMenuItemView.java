/*
 * One row of the floating menu: a horizontal LinearLayout that inflates its item layout into
 * itself and shows the title read from attribute index 0 of R.styleable.FabMenuItemView.
 */
package net.grandcentrix.insta.enet.widget.fabmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;

public class FabMenuItemView extends LinearLayout {

  @BindView(R.id.item_title)
  TextView mTitle;

  public FabMenuItemView(Context context) {
    this(context, null);
  }

  public FabMenuItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FabMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    LayoutInflater.from(context).inflate(R.layout.view_fab_menu_item, this, true);
    // Binding must follow inflation so that mTitle exists before the title is set.
    ButterKnife.bind(this);

    TypedArray a = context
        .obtainStyledAttributes(attrs, R.styleable.FabMenuItemView);
    // getText returns null when the attribute is not set in the layout.
    CharSequence title = a.getText(0);
    mTitle.setText(title);
    a.recycle();
  }
}
