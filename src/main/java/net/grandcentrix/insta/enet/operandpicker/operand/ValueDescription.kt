package net.grandcentrix.insta.enet.operandpicker.operand

import android.content.Context
import android.support.annotation.StringRes

import net.grandcentrix.insta.enet.R

/**
 * A descriptor for ENet values.
 *
 *
 * Stores specific descriptions of a value.
 */
class ValueDescription(@param:StringRes private val description: Int, @param:StringRes private val range: Int) {

    /**
     * Returns the specific description of a value.
     * @param context a context.
     * @return a description.
     */
    fun getDescription(context: Context): String {
        // The description resource is resolved on each call, so it follows the context's current
        // locale.
        return context.resources.getString(description)
    }

    /**
     * Returns the range of the value.
     * @param context a context.
     * @return a range description.
     */
    fun getRange(context: Context): String {
        return context.resources.getString(range)
    }

    /**
     * Brightness maps to the closed band that contains it. For example, 300 falls in 201..400.
     * Values below 0 or above 80000 get the "unknown" string for both description and range.
     */
    companion object {

        /**
         * Returns a description of a specific brightness.
         * @param brightness a brightness.
         * @return a description.
         */
        fun fromBrightness(brightness: Int): ValueDescription = when (brightness) {
            in 0..10 -> ValueDescription(R.string.operandpicker_brightness_hint_0_10, R.string.operandpicker_brightness_range_0_10)
            in 11..50 -> ValueDescription(R.string.operandpicker_brightness_hint_11_50, R.string.operandpicker_brightness_range_11_50)
            in 51..200 -> ValueDescription(R.string.operandpicker_brightness_hint_51_200, R.string.operandpicker_brightness_range_51_200)
            in 201..400 -> ValueDescription(R.string.operandpicker_brightness_hint_201_400, R.string.operandpicker_brightness_range_201_400)
            in 401..1000 -> ValueDescription(R.string.operandpicker_brightness_hint_401_1000, R.string.operandpicker_brightness_range_401_1000)
            in 1001..5000 -> ValueDescription(R.string.operandpicker_brightness_hint_1001_5000, R.string.operandpicker_brightness_range_1001_5000)
            in 5001..10000 -> ValueDescription(R.string.operandpicker_brightness_hint_5001_10000, R.string.operandpicker_brightness_range_5001_10000)
            in 10001..30000 -> ValueDescription(R.string.operandpicker_brightness_hint_10001_30000, R.string.operandpicker_brightness_range_10001_30000)
            in 30001..50000 -> ValueDescription(R.string.operandpicker_brightness_hint_30001_50000, R.string.operandpicker_brightness_range_30001_50000)
            in 50001..80000 -> ValueDescription(R.string.operandpicker_brightness_hint_50001_80000, R.string.operandpicker_brightness_range_50001_80000)
            else -> ValueDescription(R.string.operandpicker_brightness_hint_unknown, R.string.operandpicker_brightness_hint_unknown)
        }
    }
}
