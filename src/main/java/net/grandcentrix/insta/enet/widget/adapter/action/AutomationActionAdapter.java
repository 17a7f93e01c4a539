/*
 * Automation action adapter whose row menu buttons are tagged ACTION_MENU, which sets them apart
 * from deferred-action rows.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import net.grandcentrix.insta.enet.model.DataManager;

public class AutomationActionAdapter extends AbstractAutomationActionAdapter {
    public AutomationActionAdapter(DataManager dataManager) {
        super(dataManager, AutomationActionAdapterDelegate.MenuTag.ACTION_MENU);
    }
}
