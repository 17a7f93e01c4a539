/*
 * Receiving side through which a presenter hands a list of automation objects to a view for
 * display.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.NonNull;

import java.util.List;

import net.grandcentrix.libenet.AutomationObject;

public interface AbstractAutomationView {

    void showAutomationObjects(@NonNull List<AutomationObject> automationObjects);
}
