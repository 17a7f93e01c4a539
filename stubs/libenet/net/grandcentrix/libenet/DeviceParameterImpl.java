// Stand-in part of the client library: a device parameter as the server lists it (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * A copy of one entry of a device's {@code parameters}; setValue changes the copy.
 */
public class DeviceParameterImpl extends DeviceParameter {

    private final JsonObject mJson;

    DeviceParameterImpl(JsonObject json) {
        mJson = json;
    }

    JsonObject json() {
        return mJson.deepCopy();
    }

    private String text(String key) {
        return DeviceImpl.string(mJson, key, "");
    }

    @NonNull
    @Override
    public String getUid() {
        return text("uid");
    }

    @NonNull
    @Override
    public String getName() {
        return text("name");
    }

    @NonNull
    @Override
    public String getTypeId() {
        return text("typeId");
    }

    @NonNull
    @Override
    public String getUnit() {
        return text("unit");
    }

    @NonNull
    @Override
    public String getValueName() {
        return text("valueName");
    }

    @NonNull
    @Override
    public String getValueTypeId() {
        return text("valueTypeId");
    }

    @NonNull
    @Override
    public ParameterValueType getValueType() {
        return ParameterValueType.valueOf(DeviceImpl.string(mJson, "valueType", "STRING"));
    }

    @NonNull
    @Override
    public ArrayList<String> getValueTypeMap() {
        final ArrayList<String> values = new ArrayList<>();
        final JsonElement map = mJson.get("valueTypeMap");
        if (map != null && map.isJsonArray()) {
            for (JsonElement value : map.getAsJsonArray()) {
                values.add(value.getAsString());
            }
        }
        return values;
    }

    @NonNull
    @Override
    public String getDefaultValue() {
        return text("defaultValue");
    }

    @NonNull
    @Override
    public String getValue() {
        return text("value");
    }

    @Override
    public void setValue(@NonNull String value) {
        mJson.addProperty("value", value);
    }

    @NonNull
    @Override
    public String getIncrement() {
        return text("increment");
    }

    @NonNull
    @Override
    public String getMinInfo() {
        return text("minInfo");
    }

    @NonNull
    @Override
    public String getMaxInfo() {
        return text("maxInfo");
    }

    @Override
    public boolean isActive() {
        return DeviceImpl.bool(mJson, "active", true);
    }

    @Override
    public boolean isReadOnly() {
        return DeviceImpl.bool(mJson, "readOnly", false);
    }

    @Override
    public String toString() {
        return "DeviceParameterImpl{" + mJson + "}";
    }
}
