package net.grandcentrix.insta.enet.mvp;

import android.content.res.Resources;
import android.support.annotation.StringRes;

/**
 * Lets presenters read strings and resources through the view instead of holding a Context.
 */
public interface ResourceProvidingView {

    /**
     * Wrapper method for {@link Activity#getString(int, Object...)}
     * or {@link Fragment#getString(int, Object...)}
     */
    String getString(@StringRes int id, Object... args);

    /**
     * wrapper method for {@link Activity#getResources()}
     * or {@link Fragment#getResources()}
     *
     * @return a Resources instance for the application's package.
     */
    Resources getResources();
}
