/*
 * Builds a Snackbar shown for five seconds whose message can wrap over any number of lines.
 */
package net.grandcentrix.insta.enet.widget;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import net.grandcentrix.insta.enet.R;

/**
 * Helper class to create Snackbars with multiline text
 */
public class EnetSnackbarUtil {

    private static final int SNACKBAR_DURATION_MS = 5 * 1000;

    public static Snackbar makeMultiline(View view, String s) {
        // Snackbar takes a positive value as a custom duration in milliseconds.
        Snackbar snackbar = Snackbar.make(view, s, SNACKBAR_DURATION_MS);
        TextView textView = (TextView) snackbar.getView().findViewById(
                R.id.snackbar_text);
        textView.setMaxLines(Integer.MAX_VALUE);
        return snackbar;
    }

}
