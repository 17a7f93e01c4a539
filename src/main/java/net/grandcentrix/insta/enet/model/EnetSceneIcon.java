/*
 * Binds each libenet IconType to the app resources needed to show a scene icon: a display-name
 * string and four drawables for small, regular, list and bubble presentation. Each constant takes
 * the same name as the IconType it wraps, and the constructor stores the five resource ids plus
 * that type in public final fields that callers read directly. valueOf(IconType) depends on that
 * name match to turn a library value back into this enum. UNDEFINED and ICON_TYPE_COUNT carry
 * exactly the same resources as HOME, so those library values render as the home icon.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.IconType;

/**
 * Declaration order fixes ordinal() and the order of values(); iterating values() also yields
 * UNDEFINED and ICON_TYPE_COUNT alongside the selectable icons, so callers that list icons by
 * iterating values() will include those two as well.
 */
public enum EnetSceneIcon {

    /**
     * UNDEFINED reuses every HOME resource, so a scene whose library type is undefined looks
     * identical to a home scene; the ids are repeated rather than referenced, so changing HOME's
     * artwork does not update this entry.
     */
    UNDEFINED(IconType.UNDEFINED,
            R.string.scene_icon_name_home,
            R.drawable.ic_scene_small_home,
            R.drawable.ic_scene_home,
            R.drawable.ic_scene_list_home,
            R.drawable.scene_bubble_icon_home),

    /**
     * Arguments follow the constructor order: library type, name string, then small, regular, list
     * and bubble drawables. All resource ids are plain ints, so swapping two drawables still
     * compiles and must be caught by eye.
     */
    ALARM_CLOCK(IconType.ALARM_CLOCK,
            R.string.scene_icon_name_alarm_clock,
            R.drawable.ic_scene_small_alarm_clock,
            R.drawable.ic_scene_alarm_clock,
            R.drawable.ic_scene_list_alarm_clock,
            R.drawable.scene_bubble_icon_alarm_clock),

    AWAY(IconType.AWAY,
            R.string.scene_icon_name_away,
            R.drawable.ic_scene_small_away,
            R.drawable.ic_scene_away,
            R.drawable.ic_scene_list_away,
            R.drawable.scene_bubble_icon_away),

    BATH(IconType.BATH,
            R.string.scene_icon_name_bath,
            R.drawable.ic_scene_small_bath,
            R.drawable.ic_scene_bath,
            R.drawable.ic_scene_list_bath,
            R.drawable.scene_bubble_icon_bath),

    BED(IconType.BED,
            R.string.scene_icon_name_bed,
            R.drawable.ic_scene_small_bed,
            R.drawable.ic_scene_bed,
            R.drawable.ic_scene_list_bed,
            R.drawable.scene_bubble_icon_bed),

    BOOK(IconType.BOOK,
            R.string.scene_icon_name_book,
            R.drawable.ic_scene_small_book,
            R.drawable.ic_scene_book,
            R.drawable.ic_scene_list_book,
            R.drawable.scene_bubble_icon_book),

    BOY(IconType.BOY,
            R.string.scene_icon_name_boy,
            R.drawable.ic_scene_small_boy,
            R.drawable.ic_scene_boy,
            R.drawable.ic_scene_list_boy,
            R.drawable.scene_bubble_icon_boy),

    BREAD(IconType.BREAD,
            R.string.scene_icon_name_bread,
            R.drawable.ic_scene_small_bread,
            R.drawable.ic_scene_bread,
            R.drawable.ic_scene_list_bread,
            R.drawable.scene_bubble_icon_bread),

    CAR(IconType.CAR,
            R.string.scene_icon_name_car,
            R.drawable.ic_scene_small_car,
            R.drawable.ic_scene_car,
            R.drawable.ic_scene_list_car,
            R.drawable.scene_bubble_icon_car),

    CHEFS_HAT(IconType.CHEFS_HAT,
            R.string.scene_icon_name_chefs_hat,
            R.drawable.ic_scene_small_chefs_hat,
            R.drawable.ic_scene_chefs_hat,
            R.drawable.ic_scene_list_chefs_hat,
            R.drawable.scene_bubble_icon_chefs_hat),

    CROISSANT(IconType.CROISSANT,
            R.string.scene_icon_name_croissant,
            R.drawable.ic_scene_small_croissant,
            R.drawable.ic_scene_croissant,
            R.drawable.ic_scene_list_croissant,
            R.drawable.scene_bubble_icon_croissant),

    CUP(IconType.CUP,
            R.string.scene_icon_name_cup,
            R.drawable.ic_scene_small_cup,
            R.drawable.ic_scene_cup,
            R.drawable.ic_scene_list_cup,
            R.drawable.scene_bubble_icon_cup),

    CUPCAKE(IconType.CUPCAKE,
            R.string.scene_icon_name_cupcake,
            R.drawable.ic_scene_small_cupcake,
            R.drawable.ic_scene_cupcake,
            R.drawable.ic_scene_list_cupcake,
            R.drawable.scene_bubble_icon_cupcake),

    DINNER(IconType.DINNER,
            R.string.scene_icon_name_dinner,
            R.drawable.ic_scene_small_dinner,
            R.drawable.ic_scene_dinner,
            R.drawable.ic_scene_list_dinner,
            R.drawable.scene_bubble_icon_dinner),

    FITNESS(IconType.FITNESS,
            R.string.scene_icon_name_fitness,
            R.drawable.ic_scene_small_fitness,
            R.drawable.ic_scene_fitness,
            R.drawable.ic_scene_list_fitness,
            R.drawable.scene_bubble_icon_fitness),

    GAMEPAD(IconType.GAMEPAD,
            R.string.scene_icon_name_gamepad,
            R.drawable.ic_scene_small_gamepad,
            R.drawable.ic_scene_gamepad,
            R.drawable.ic_scene_list_gamepad,
            R.drawable.scene_bubble_icon_gamepad),

    GIRL(IconType.GIRL,
            R.string.scene_icon_name_girl,
            R.drawable.ic_scene_small_girl,
            R.drawable.ic_scene_girl,
            R.drawable.ic_scene_list_girl,
            R.drawable.scene_bubble_icon_girl),

    HEART(IconType.HEART,
            R.string.scene_icon_name_heart,
            R.drawable.ic_scene_small_heart,
            R.drawable.ic_scene_heart,
            R.drawable.ic_scene_list_heart,
            R.drawable.scene_bubble_icon_heart),

    /**
     * HOME's resource set is the one copied by UNDEFINED and ICON_TYPE_COUNT; changing the home
     * visuals means editing all three entries the same way.
     */
    HOME(IconType.HOME,
            R.string.scene_icon_name_home,
            R.drawable.ic_scene_small_home,
            R.drawable.ic_scene_home,
            R.drawable.ic_scene_list_home,
            R.drawable.scene_bubble_icon_home),

    ICE(IconType.ICE,
            R.string.scene_icon_name_ice,
            R.drawable.ic_scene_small_ice,
            R.drawable.ic_scene_ice,
            R.drawable.ic_scene_list_ice,
            R.drawable.scene_bubble_icon_ice),

    KEYS(IconType.KEYS,
            R.string.scene_icon_name_keys,
            R.drawable.ic_scene_small_keys,
            R.drawable.ic_scene_keys,
            R.drawable.ic_scene_list_keys,
            R.drawable.scene_bubble_icon_keys),

    LIGHTNING(IconType.LIGHTNING,
            R.string.scene_icon_name_lightning,
            R.drawable.ic_scene_small_lightning,
            R.drawable.ic_scene_lightning,
            R.drawable.ic_scene_list_lightning,
            R.drawable.scene_bubble_icon_lightning),

    MAN(IconType.MAN,
            R.string.scene_icon_name_man,
            R.drawable.ic_scene_small_man,
            R.drawable.ic_scene_man,
            R.drawable.ic_scene_list_man,
            R.drawable.scene_bubble_icon_man),

    MOON(IconType.MOON,
            R.string.scene_icon_name_moon,
            R.drawable.ic_scene_small_moon,
            R.drawable.ic_scene_moon,
            R.drawable.ic_scene_list_moon,
            R.drawable.scene_bubble_icon_moon),

    MOVIE_PROJECTOR(IconType.MOVIE_PROJECTOR,
            R.string.scene_icon_name_movie_projector,
            R.drawable.ic_scene_small_movie_projector,
            R.drawable.ic_scene_movie_projector,
            R.drawable.ic_scene_list_movie_projector,
            R.drawable.scene_bubble_icon_movie_projector),

    NOTEBOOK(IconType.NOTEBOOK,
            R.string.scene_icon_name_notebook,
            R.drawable.ic_scene_small_notebook,
            R.drawable.ic_scene_notebook,
            R.drawable.ic_scene_list_notebook,
            R.drawable.scene_bubble_icon_notebook),

    NOTES(IconType.NOTES,
            R.string.scene_icon_name_notes,
            R.drawable.ic_scene_small_notes,
            R.drawable.ic_scene_notes,
            R.drawable.ic_scene_list_notes,
            R.drawable.scene_bubble_icon_notes),

    PALM_TREE(IconType.PALM_TREE,
            R.string.scene_icon_name_palm_tree,
            R.drawable.ic_scene_small_palm_tree,
            R.drawable.ic_scene_palm_tree,
            R.drawable.ic_scene_list_palm_tree,
            R.drawable.scene_bubble_icon_palm_tree),

    PEOPLE(IconType.PEOPLE,
            R.string.scene_icon_name_people,
            R.drawable.ic_scene_small_people,
            R.drawable.ic_scene_people,
            R.drawable.ic_scene_list_people,
            R.drawable.scene_bubble_icon_people),

    POT(IconType.POT,
            R.string.scene_icon_name_pot,
            R.drawable.ic_scene_small_pot,
            R.drawable.ic_scene_pot,
            R.drawable.ic_scene_list_pot,
            R.drawable.scene_bubble_icon_pot),

    RAIN(IconType.RAIN,
            R.string.scene_icon_name_rain,
            R.drawable.ic_scene_small_rain,
            R.drawable.ic_scene_rain,
            R.drawable.ic_scene_list_rain,
            R.drawable.scene_bubble_icon_rain),

    SILVERWARE(IconType.SILVERWARE,
            R.string.scene_icon_name_silverware,
            R.drawable.ic_scene_small_silverware,
            R.drawable.ic_scene_silverware,
            R.drawable.ic_scene_list_silverware,
            R.drawable.scene_bubble_icon_silverware),

    SIREN(IconType.SIREN,
            R.string.scene_icon_name_siren,
            R.drawable.ic_scene_small_siren,
            R.drawable.ic_scene_siren,
            R.drawable.ic_scene_list_siren,
            R.drawable.scene_bubble_icon_siren),

    SOCCER(IconType.SOCCER,
            R.string.scene_icon_name_soccer,
            R.drawable.ic_scene_small_soccer,
            R.drawable.ic_scene_soccer,
            R.drawable.ic_scene_list_soccer,
            R.drawable.scene_bubble_icon_soccer),

    SOFA(IconType.SOFA,
            R.string.scene_icon_name_sofa,
            R.drawable.ic_scene_small_sofa,
            R.drawable.ic_scene_sofa,
            R.drawable.ic_scene_list_sofa,
            R.drawable.scene_bubble_icon_sofa),

    STORM(IconType.STORM,
            R.string.scene_icon_name_storm,
            R.drawable.ic_scene_small_storm,
            R.drawable.ic_scene_storm,
            R.drawable.ic_scene_list_storm,
            R.drawable.scene_bubble_icon_storm),

    SUITCASE(IconType.SUITCASE,
            R.string.scene_icon_name_suitcase,
            R.drawable.ic_scene_small_suitcase,
            R.drawable.ic_scene_suitcase,
            R.drawable.ic_scene_list_suitcase,
            R.drawable.scene_bubble_icon_suitcase),

    SUN(IconType.SUN,
            R.string.scene_icon_name_sun,
            R.drawable.ic_scene_small_sun,
            R.drawable.ic_scene_sun,
            R.drawable.ic_scene_list_sun,
            R.drawable.scene_bubble_icon_sun),

    SUNSET(IconType.SUNSET,
            R.string.scene_icon_name_sunset,
            R.drawable.ic_scene_small_sunset,
            R.drawable.ic_scene_sunset,
            R.drawable.ic_scene_list_sunset,
            R.drawable.scene_bubble_icon_sunset),

    TEDDY(IconType.TEDDY,
            R.string.scene_icon_name_teddy,
            R.drawable.ic_scene_small_teddy,
            R.drawable.ic_scene_teddy,
            R.drawable.ic_scene_list_teddy,
            R.drawable.scene_bubble_icon_list_teddy),

    TRAVEL_CASE(IconType.TRAVEL_CASE,
            R.string.scene_icon_name_travel_case,
            R.drawable.ic_scene_small_travel_case,
            R.drawable.ic_scene_travel_case,
            R.drawable.ic_scene_list_travel_case,
            R.drawable.scene_bubble_icon_travel_case),

    TV(IconType.TV,
            R.string.scene_icon_name_tv,
            R.drawable.ic_scene_small_tv,
            R.drawable.ic_scene_tv,
            R.drawable.ic_scene_list_tv,
            R.drawable.scene_bubble_icon_tv),

    WALL_CLOCK(IconType.WALL_CLOCK,
            R.string.scene_icon_name_wall_clock,
            R.drawable.ic_scene_small_wall_clock,
            R.drawable.ic_scene_wall_clock,
            R.drawable.ic_scene_list_wall_clock,
            R.drawable.scene_bubble_icon_wall_clock),

    WINE(IconType.WINE,
            R.string.scene_icon_name_wine,
            R.drawable.ic_scene_small_wine,
            R.drawable.ic_scene_wine,
            R.drawable.ic_scene_list_wine,
            R.drawable.scene_bubble_icon_wine),

    WOMAN(IconType.WOMAN,
            R.string.scene_icon_name_woman,
            R.drawable.ic_scene_small_woman,
            R.drawable.ic_scene_woman,
            R.drawable.ic_scene_list_woman,
            R.drawable.scene_bubble_icon_woman),

    /**
     * From here through ENERGY_ON the bubble drawables use the ic_scene_bubble_ prefix instead of
     * scene_bubble_icon_, so a resource search for these six constants needs that prefix.
     */
    BLINDS_DOWN(IconType.BLINDS_DOWN,
            R.string.scene_icon_name_blinds_down,
            R.drawable.ic_scene_small_blinds_down,
            R.drawable.ic_scene_blinds_down,
            R.drawable.ic_scene_list_blinds_down,
            R.drawable.ic_scene_bubble_blinds_down),

    BLINDS_UP(IconType.BLINDS_UP,
            R.string.scene_icon_name_blinds_up,
            R.drawable.ic_scene_small_blinds_up,
            R.drawable.ic_scene_blinds_up,
            R.drawable.ic_scene_list_blinds_up,
            R.drawable.ic_scene_bubble_blinds_up),

    /**
     * LIGHTS_OFF and LIGHTS_ON take resources spelled light_off and light_on, so resource names
     * cannot be derived mechanically from the constant names.
     */
    LIGHTS_OFF(IconType.LIGHTS_OFF,
            R.string.scene_icon_name_light_off,
            R.drawable.ic_scene_small_light_off,
            R.drawable.ic_scene_light_off,
            R.drawable.ic_scene_list_light_off,
            R.drawable.ic_scene_bubble_light_off),

    LIGHTS_ON(IconType.LIGHTS_ON,
            R.string.scene_icon_name_light_on,
            R.drawable.ic_scene_small_light_on,
            R.drawable.ic_scene_light_on,
            R.drawable.ic_scene_list_light_on,
            R.drawable.ic_scene_bubble_light_on),

    ENERGY_OFF(IconType.ENERGY_OFF,
            R.string.scene_icon_name_energy_off,
            R.drawable.ic_scene_small_energy_off,
            R.drawable.ic_scene_energy_off,
            R.drawable.ic_scene_list_energy_off,
            R.drawable.ic_scene_bubble_energy_off),

    ENERGY_ON(IconType.ENERGY_ON,
            R.string.scene_icon_name_energy_on,
            R.drawable.ic_scene_small_energy_on,
            R.drawable.ic_scene_energy_on,
            R.drawable.ic_scene_list_energy_on,
            R.drawable.ic_scene_bubble_energy_on),

    /**
     * ICON_TYPE_COUNT exists here so that valueOf(IconType.ICON_TYPE_COUNT) resolves instead of
     * throwing; it reuses HOME's resources and is left out of every EnetSceneIconCategory, so it
     * is never offered as a choice there.
     */
    ICON_TYPE_COUNT(IconType.ICON_TYPE_COUNT,
            R.string.scene_icon_name_home,
            R.drawable.ic_scene_small_home,
            R.drawable.ic_scene_home,
            R.drawable.ic_scene_list_home,
            R.drawable.scene_bubble_icon_home),;

    /**
     * String resource for the icon's display name; UNDEFINED, HOME and ICON_TYPE_COUNT share the
     * same one.
     */
    @StringRes
    public final int nameResId;

    /**
     * The four drawable ids are filled from the constructor's small, regular, list and bubble
     * arguments in that order; being public and final, they are read directly by callers and
     * cannot change after the enum is initialized.
     */
    @DrawableRes
    public final int smallIconResId;

    @DrawableRes
    public final int iconResId;

    @DrawableRes
    public final int listIconResId;

    /**
     * Bubble variant of the icon; which drawable each constant points at must be checked per
     * entry, since the resource prefix differs between the first block of constants and the last
     * six before ICON_TYPE_COUNT.
     */
    @DrawableRes
    public final int bubbleIconResId;

    /**
     * Library value this constant stands for; for every entry its name() equals this constant's
     * own name, which is the property valueOf(IconType) depends on.
     */
    @NonNull
    public final IconType iconType;

    /**
     * Retrieves the EnetSceneIcon enum value that matches the passed IconType
     *
     * @param type The IconType
     * @return the matching EnetSceneIcon enum
     * @throws IllegalArgumentException in case the IconType string matches no EnetSceneIcon value
     */
    public static EnetSceneIcon valueOf(IconType type) {
        // Delegates to the implicit Enum valueOf(String) by name: IconType.SUN gives "SUN", which
        // selects EnetSceneIcon.SUN, not the constant that stores that type. A null type fails
        // with NullPointerException at type.name() before any lookup.
        return valueOf(type.name());
    }

    EnetSceneIcon(@NonNull final IconType iconType, @StringRes final int nameResId,
            @DrawableRes final int smallIconResId, @DrawableRes final int iconResId,
            @DrawableRes final int listIconResId, @DrawableRes final int bubbleIconResId) {
        // Assignment order is irrelevant here since each field is independent and written exactly
        // once.
        this.iconType = iconType;
        this.smallIconResId = smallIconResId;
        this.iconResId = iconResId;
        this.listIconResId = listIconResId;
        this.nameResId = nameResId;
        this.bubbleIconResId = bubbleIconResId;
    }

}
