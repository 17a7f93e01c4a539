/*
 * Screen actions the presenter drives: toggling Done, listing locations, and finishing plainly,
 * with a location UID, or on lock error.
 */
package net.grandcentrix.insta.enet.systems.tado;

import java.util.List;

import net.grandcentrix.insta.enet.actionpicker.ListItem;

interface TadoZoneAssignmentView {

    void showDoneButton(boolean show);

    void showLocations(List<ListItem> adaptableList);

    void finishWithResultOk(final String locationUid);

    void finish();

    void finishWithLockError();
}
