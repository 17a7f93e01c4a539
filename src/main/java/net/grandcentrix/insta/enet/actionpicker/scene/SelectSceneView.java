/*
 * Lets the scene presenter close the picker with a result and show or hide its progress dialog.
 */
package net.grandcentrix.insta.enet.actionpicker.scene;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepView;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

public interface SelectSceneView extends AbstractPickerStepView, ListItemProvider {

    /**
     * The fragment maps ok to RESULT_OK and otherwise to RESULT_CANCELED.
     */
    void closeView(boolean ok);

    void showProgressDialog(boolean show);

}
