/*
 * View contract for location selection, combining the picker-step view with list item access.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepView;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

public interface SelectLocationView extends AbstractPickerStepView,
                                            ListItemProvider {
}
