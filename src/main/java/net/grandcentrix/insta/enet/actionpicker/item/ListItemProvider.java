package net.grandcentrix.insta.enet.actionpicker.item;

import java.util.List;

public interface ListItemProvider {

  /**
   * Sets {@link ListItem ListItems} to the view.
   */
  void setData(List<ListItem> listItems);
}
