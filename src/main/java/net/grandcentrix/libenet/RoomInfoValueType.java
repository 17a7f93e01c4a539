package net.grandcentrix.libenet;

/**
 * The scaled integers keep two decimals: HUMIDITY 4550 means 45.50 %, TARGET_TEMPERATURE 2000
 * means 20.00 °C.
 */
public enum RoomInfoValueType {
    // blinds are down
    // value: integer, N/A
    NUMBER_OF_BLINDS_DOWN,
    // switch lights are on
    // value: integer, N/A
    NUMBER_OF_LIGHTS_ON,
    // temperature
    // value: Celsius * 100, °C
    TEMPERATURE,
    // humidity
    // value: Percent * 100, %
    HUMIDITY,
    // target temperature (preset)
    // value: Celsius * 100, °C
    TARGET_TEMPERATURE,
    // heater is in comfort / night / standby / eco mode
    // value: 0 / 1 / 2 / 3, N/A
    HEATER_MODE,
    // presence sensor
    // value: false=0 / true=1, N/A
    PRESENCE;
}
