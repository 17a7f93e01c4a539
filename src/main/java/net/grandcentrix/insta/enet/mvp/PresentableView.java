package net.grandcentrix.insta.enet.mvp;

/**
 * Lifecycle callbacks that a view forwards from its Fragment or Activity.
 */
public interface PresentableView {

    /**
     * <p>onStart method of the corresponding Fragment or Activity</p>
     */
    void onStart();

    /**
     * <p>onDetach method of the corresponding Fragment or Activity</p>
     */
    void onDetach();
}
