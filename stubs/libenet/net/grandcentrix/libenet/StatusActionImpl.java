// Stand-in: a StatusAction stored as JSON {target, targetType, activate}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class StatusActionImpl extends StatusAction {

    private final AutomationObject mTarget;
    private final boolean mActivate;

    StatusActionImpl(@NonNull AutomationObject target, boolean activate) {
        mTarget = target;
        mActivate = activate;
    }

    static StatusActionImpl fromJson(JsonObject o) {
        final AutomationObjectType type =
                Store.enumOf(o, "targetType", AutomationObjectType.class, AutomationObjectType.TIMER);
        return new StatusActionImpl(target(type, Store.str(o, "target")), Store.bool(o, "activate"));
    }

    /**
     * The stored object, or one with only the uid when it is gone or cannot be read.
     */
    static AutomationObject target(AutomationObjectType type, String uid) {
        JsonObject object = null;
        try {
            object = Store.getOne(AutomationObjectImpl.collection(type), uid);
        } catch (RpcException ignored) {
        }
        if (object == null) {
            object = new JsonObject();
            object.addProperty("uid", uid);
        }
        return new AutomationObjectImpl(type, object);
    }

    JsonObject toJson() {
        final JsonObject o = new JsonObject();
        o.addProperty("target", mTarget.getUid());
        o.addProperty("targetType", mTarget.getType().name());
        o.addProperty("activate", mActivate);
        return o;
    }

    /**
     * Sets the target's active flag on the server.
     */
    void execute() throws RpcException {
        final String collection = AutomationObjectImpl.collection(mTarget.getType());
        final JsonObject object = Store.getOne(collection, mTarget.getUid());
        if (object != null) {
            object.addProperty("active", mActivate);
            Store.put(collection, object);
        }
    }

    @NonNull
    @Override
    public AutomationObject getTarget() {
        return mTarget;
    }

    @Override
    public boolean getActivationValue() {
        return mActivate;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StatusActionImpl)) {
            return false;
        }
        final StatusActionImpl that = (StatusActionImpl) o;
        return mTarget.getUid().equals(that.mTarget.getUid()) && mActivate == that.mActivate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTarget.getUid(), mActivate);
    }

    @Override
    public String toString() {
        return "StatusAction{" + "mTarget=" + mTarget + "," + "mActivate=" + mActivate + "}";
    }
}
