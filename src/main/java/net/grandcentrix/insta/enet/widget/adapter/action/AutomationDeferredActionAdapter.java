/*
 * Automation action adapter whose row menu buttons are tagged DEFERRED_ACTION_MENU; it registers
 * the same delegates and uses the same stable ids as the other subclass.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import net.grandcentrix.insta.enet.model.DataManager;

public class AutomationDeferredActionAdapter extends AbstractAutomationActionAdapter {
    public AutomationDeferredActionAdapter(DataManager dataManager) {
        super(dataManager, AutomationActionAdapterDelegate.MenuTag.DEFERRED_ACTION_MENU);
    }
}
