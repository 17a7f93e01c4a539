// Stand-in for biz.kasual:materialnumberpicker (not served): a plain NumberPicker under the library's name.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Unlike the library, which adds a Builder and its own styling, this is a plain NumberPicker with
 * the platform's look.
 */
public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
