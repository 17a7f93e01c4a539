package net.grandcentrix.insta.enet.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * This class contains default formatting of values.
 */
public final class EnetValueFormatter {

    private static final String CELSIUS = "C";
    public static final String DEGREE = "\u00B0";
    public static final String DEGREE_CELSIUS = DEGREE + CELSIUS;

    /**
     * Creates a Temperature format with given suffix and given rounding mode
     *
     * @param suffix
     *         appended suffix for temperatures
     * @param roundingMode
     *         RoundingMode used for formatting temperatures with one fraction digit
     * @return a NumberFormat for temperatures with specified format
     */
    public static NumberFormat temperatureFormat(String suffix, RoundingMode roundingMode) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        // Always shows one fraction digit, so 21 shows as "21.0" followed by the suffix, using the
        // default locale's decimal separator.
        NumberFormat numberFormat = new DecimalFormat("##0.0" + suffix, symbols);
        numberFormat.setRoundingMode(roundingMode);
        return numberFormat;
    }

    /**
     * @param reading
     *         sensor reading
     * @return formatted humidity
     */
    public static String getHumidity(float reading) {
        // Rounds half up to a whole percent, so 45.5 becomes "46%".
        return String.format("%s%%", BigDecimal.valueOf(reading).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
    }

    /**
     * @param reading
     *         sensor reading
     * @param showUnit
     *         flag indicating whether a unit should be added to the return string
     * @return a rounded one digit fraction temperature with degree or degree and celsius unit depending on showUnit
     */
    public static String getTemperature(final float reading, final boolean showUnit) {
        return getTemperature(reading, showUnit, true);
    }

    public static String getTemperature(final float reading, final boolean showUnit, final boolean round) {
        // Without rounding, the reading is cut to an integer before formatting, so 21.7 shows as
        // "21.0" and not "21.6".
        return temperatureFormat(showUnit ? EnetValueFormatter.DEGREE_CELSIUS : DEGREE, round ? RoundingMode.HALF_UP : RoundingMode.DOWN).format(round ? reading : (int) reading);
    }

    public static String getTemperatureInteger(final float reading) {
        String temperature = getTemperature(reading, false, true);
        // Splits on the first non-digit, which is the decimal separator for positive values; for a
        // negative reading the leading minus gives an empty first part.
        return temperature.split("\\D")[0];
    }

    public static String getTemperatureFraction(final float reading) {
        String temperature = getTemperature(reading, false, true);
        // Expects the decimal separator at index 1; a negative reading shifts the parts, so index
        // 1 holds the integer digits.
        return temperature.split("\\D")[1];
    }
}
