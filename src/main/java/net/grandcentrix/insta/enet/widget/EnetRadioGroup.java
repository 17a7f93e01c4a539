/*
 * Extends RadioGroup's single choice to radio buttons nested inside child layouts. After inflation
 * each nested button gets an id and a checked listener that routes its check through the group's
 * check, and RadioGroup's own unchecking by id then clears the former choice. Nested buttons added
 * after inflation are not joined.
 */
package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup whose radio buttons may also sit deeper in its layout, e.g. beside a description:
 * those join the group's single choice as well as its direct children do.
 */
public class EnetRadioGroup extends RadioGroup {

    /**
     * Set while check runs, which checks a nested button itself.
     */
    private boolean mChecking;

    public EnetRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Direct children are the RadioGroup's own; the nested buttons are joined here.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof ViewGroup) {
                joinNestedRadioButtons((ViewGroup) child);
            }
        }
    }

    @Override
    public void check(int id) {
        // super.check sets the new button checked, which fires its listener again; the flag stops
        // that from calling check a second time.
        mChecking = true;
        super.check(id);
        mChecking = false;
    }

    private void joinNestedRadioButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                final RadioButton button = (RadioButton) child;
                // check and the unchecking both find buttons by id, so a button without one gets a
                // generated id.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                // This replaces any listener set on the button before; setting another one later
                // takes the button out of the shared choice.
                button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked && !mChecking) {
                        check(buttonView.getId());
                    }
                });
                // A button checked in the layout becomes the group's choice; if several are, the
                // last one checked this way wins.
                if (button.isChecked()) {
                    check(button.getId());
                }
            } else if (child instanceof ViewGroup) {
                joinNestedRadioButtons((ViewGroup) child);
            }
        }
    }
}
