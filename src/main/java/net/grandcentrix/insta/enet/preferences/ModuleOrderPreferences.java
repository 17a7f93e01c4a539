/*
 * Keeps the display order of module types per place, stored as a Gson JSON string under the place
 * uid itself as the key. A place with nothing saved reads back as the default order.
 */
package net.grandcentrix.insta.enet.preferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.room.ModuleType;

/**
 * An easy to use way to read / write the shared preferences.
 */
public class ModuleOrderPreferences {

    /**
     * Order for any place without a saved value: lights, blinds, various, heater.
     */
    private static final List<ModuleType> DEFAULT_MODULE_TYPE_LIST = Arrays.asList(
            ModuleType.LIGHTS,
            ModuleType.BLINDS,
            ModuleType.VARIOUS,
            ModuleType.HEATER);

    private final PreferencesStore mPreferencesStore;

    @Inject
    public ModuleOrderPreferences(PreferencesStore store) {
        mPreferencesStore = store;
    }

    public List<ModuleType> getModuleTypeOrder(String placeUid) {
        // The default is serialized and parsed again rather than returned directly. Callers
        // therefore get a new list from Gson, not the shared fixed-size DEFAULT_MODULE_TYPE_LIST.
        String preference = mPreferencesStore.getPreference(placeUid,
                convertListToJsonString(DEFAULT_MODULE_TYPE_LIST));
        return convertJsonStringToList(preference);
    }

    public void setModuleTypeOrder(String placeUid, List<ModuleType> value) {
        String preferenceValue = convertListToJsonString(value);
        mPreferencesStore.applyPreference(placeUid, preferenceValue);
    }

    private static List<ModuleType> convertJsonStringToList(String jsonString) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ModuleType values rather than plain strings.
        Type listType = new TypeToken<List<ModuleType>>() {}.getType();
        return new Gson().fromJson(jsonString, listType);
    }

    private static String convertListToJsonString(List<ModuleType> value) {
        return new Gson().toJson(value);
    }
}
