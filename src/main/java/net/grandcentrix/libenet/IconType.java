/*
 * Enum of icon kinds; UNDEFINED is declared first and so has ordinal 0.
 */
package net.grandcentrix.libenet;

/**
 * Represents an Icon Type
 */
public enum IconType {
    UNDEFINED,
    ALARM_CLOCK,
    AWAY,
    BATH,
    BED,
    BOOK,
    BOY,
    BREAD,
    CAR,
    CHEFS_HAT,
    CROISSANT,
    CUP,
    CUPCAKE,
    DINNER,
    FITNESS,
    GAMEPAD,
    GIRL,
    HEART,
    HOME,
    ICE,
    KEYS,
    LIGHTNING,
    MAN,
    MOON,
    MOVIE_PROJECTOR,
    NOTEBOOK,
    NOTES,
    PALM_TREE,
    PEOPLE,
    POT,
    RAIN,
    SILVERWARE,
    SIREN,
    SOCCER,
    SOFA,
    STORM,
    SUITCASE,
    SUN,
    SUNSET,
    TEDDY,
    TRAVEL_CASE,
    TV,
    WALL_CLOCK,
    WINE,
    WOMAN,
    BLINDS_DOWN,
    BLINDS_UP,
    LIGHTS_OFF,
    LIGHTS_ON,
    ENERGY_OFF,
    ENERGY_ON,
    /**
     * ICON_TYPE_COUNT is itself a constant: its ordinal equals the number of constants declared
     * before it, and values() includes it.
     */
    ICON_TYPE_COUNT
}
