/*
 * Common access to the title TextView across action-picker item bindings.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.widget.TextView;

public interface ListItemViewBinding {
    TextView getTitleTextView();
}
