/*
 * View for a device-action picker step that shows list items and can finish with a result code.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepView;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

public interface DeviceActionView extends AbstractPickerStepView, ListItemProvider {

    void finishWithResult(final int resultCode);
}
