/*
 * List item that carries a conjunction UID next to its title; equality comes from ListItem, so the
 * UID is not compared.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

/**
 * Contains UID and title of a conjunction.
 */
public class ConjunctionListItem extends ListItem {

  private final String mConjunctionUid;

  public ConjunctionListItem(String conjunctionUid, String title) {
    super(title);
    mConjunctionUid = conjunctionUid;
  }

  public String getConjunctionUid() {
    return mConjunctionUid;
  }
}
