/*
 * Holds a single static helper that hides the soft keyboard of an activity.
 */
package net.grandcentrix.insta.enet.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the soft keyboard of the activity's focused view; does nothing when no view has focus.
     */
    public static void closeSoftKeyboard(Activity activity) {
        final View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            final InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view's window token names the window whose input is hidden; flags of 0
            // add no conditions to the request.
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }
}
