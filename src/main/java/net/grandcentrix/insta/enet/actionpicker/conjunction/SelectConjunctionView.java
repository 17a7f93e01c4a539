/*
 * Declares no methods; it joins AbstractPickerStepView and ListItemProvider for the conjunction
 * step.
 */
package net.grandcentrix.insta.enet.actionpicker.conjunction;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepView;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

public interface SelectConjunctionView extends AbstractPickerStepView, ListItemProvider {
}
