/*
 * Defines the view calls the precondition presenter makes: showing and hiding a loading dialog,
 * and showing an error dialog.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.StringRes;

public interface AutomationPreconditionView {

    void hidePreconditionLoadingDialog();

    void showPreconditionErrorDialog(@StringRes int titleResId, @StringRes int messageResId);

    void showPreconditionLoadingDialog(@StringRes int titleResId, @StringRes int messageResId);
}
