// Stand-in: the SceneAction of the replacement, stored as JSON {target}; its uid is the scene's.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

public final class SceneActionImpl extends SceneAction {

    private final AutomationObject mTarget;
    private boolean mMarkedForRemoval;

    SceneActionImpl(@NonNull AutomationObject target) {
        mTarget = target;
    }

    /**
     * Forwarded from the native SceneAction.create.
     */
    @Nullable
    public static SceneAction create(@Nullable AutomationObject object) {
        return object == null ? null : new SceneActionImpl(object);
    }

    static SceneActionImpl fromJson(JsonObject o) {
        return new SceneActionImpl(StatusActionImpl.target(AutomationObjectType.SCENE, Store.str(o, "target")));
    }

    JsonObject toJson() {
        final JsonObject o = new JsonObject();
        o.addProperty("target", mTarget.getUid());
        return o;
    }

    boolean isMarkedForRemoval() {
        return mMarkedForRemoval;
    }

    @NonNull
    @Override
    public String getUid() {
        return mTarget.getUid();
    }

    @Override
    public void markForRemoval() {
        mMarkedForRemoval = true;
    }

    @NonNull
    @Override
    public AutomationObject getTarget() {
        return mTarget;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SceneActionImpl && mTarget.getUid().equals(((SceneActionImpl) o).mTarget.getUid());
    }

    @Override
    public int hashCode() {
        return mTarget.getUid().hashCode();
    }

    @Override
    public String toString() {
        return "SceneAction{" + "mTarget=" + mTarget + "}";
    }
}
