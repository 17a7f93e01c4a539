// Stand-in for androidx.viewbinding (not served): the interface every generated *Binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
