package net.grandcentrix.insta.enet.actionpicker.item;

/**
 * Checkable list item for an option.
 */
public class OptionListItem extends CheckableListItem {

  public OptionListItem(String title) {
    super(title);
  }
}
