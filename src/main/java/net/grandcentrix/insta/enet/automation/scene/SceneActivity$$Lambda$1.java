/*
 * A Consumer that forwards each value it receives, cast to Boolean and unboxed, to
 * onFavoriteChange of the ScenePresenter captured at creation. The constructor is private, so
 * get$Lambda is the only way to build one.
 */
package net.grandcentrix.insta.enet.automation.scene;

import io.reactivex.functions.Consumer;

final class SceneActivity$$Lambda$1 implements Consumer {
    private final ScenePresenter arg$1;

    private SceneActivity$$Lambda$1(ScenePresenter scenePresenter) {
        this.arg$1 = scenePresenter;
    }

    static Consumer get$Lambda(ScenePresenter scenePresenter) {
        return new SceneActivity$$Lambda$1(scenePresenter);
    }

    @Override
    public void accept(Object obj) {
        // A null value throws NullPointerException on unboxing, and a non-Boolean value throws
        // ClassCastException.
        this.arg$1.onFavoriteChange(((Boolean) obj).booleanValue());
    }
}
