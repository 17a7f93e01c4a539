/*
 * List row for a conjunction: a title from ListItem plus the conjunction uid, which equality
 * ignores.
 */
package net.grandcentrix.insta.enet.actionpicker;

public class ConjunctionListItem extends ListItem {

    private final String mConjunctionUid;

    public ConjunctionListItem(final String conjunctionUid, final String title) {
        super(title);
        mConjunctionUid = conjunctionUid;
    }

    public String getConjunctionUid() {
        return mConjunctionUid;
    }

}
