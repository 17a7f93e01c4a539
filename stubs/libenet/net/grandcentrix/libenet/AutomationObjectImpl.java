// Stand-in: the AutomationObject read from a server collection.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class AutomationObjectImpl extends AutomationObject {

    private final AutomationObjectType mType;
    private final String mUid;
    private final String mName;
    private final IconType mIconType;
    private final boolean mActive;
    private final boolean mHasActions;

    AutomationObjectImpl(@NonNull AutomationObjectType type, @NonNull JsonObject object) {
        mType = type;
        mUid = Store.str(object, "uid");
        mName = Store.str(object, "name");
        mIconType = Store.enumOf(object, "icon", IconType.class, IconType.UNDEFINED);
        mActive = Store.bool(object, "active");
        boolean hasActions = false;
        // Every action list of an object is stored under a key ending in "Actions".
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getKey().endsWith("Actions") && entry.getValue().isJsonArray()
                    && entry.getValue().getAsJsonArray().size() > 0) {
                hasActions = true;
            }
        }
        mHasActions = hasActions;
    }

    static String collection(@NonNull AutomationObjectType type) {
        switch (type) {
            case SCENE:
                return "scenes";
            case TIMER:
                return "timers";
            default:
                return "conjunctions";
        }
    }

    /**
     * The stored object of that type and uid, or null when there is none.
     */
    @Nullable
    static JsonObject load(@Nullable AutomationObject object) {
        if (object == null || object.getUid().isEmpty()) {
            return null;
        }
        try {
            return Store.getOne(collection(object.getType()), object.getUid());
        } catch (RpcException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public String getUid() {
        return mUid;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }

    @NonNull
    @Override
    public AutomationObjectType getType() {
        return mType;
    }

    @NonNull
    @Override
    public IconType getIconType() {
        return mIconType;
    }

    @Override
    public boolean hasActions() {
        return mHasActions;
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public String toString() {
        return "AutomationObject{" + "mType=" + mType + "," + "mUid=" + mUid + "," + "mName=" + mName + "}";
    }
}
