/*
 * Tints drawables for buttons, text-view icons and plain use by wrapping each one with
 * DrawableCompat and calling mutate(), so the tint stays on that copy instead of reaching other
 * users of the same drawable resource. Colors come either as resolved color ints or as color
 * resources that ContextCompat resolves through the given context.
 */
package net.grandcentrix.insta.enet.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageButton;
import android.widget.TextView;

import net.grandcentrix.insta.enet.R;

public class TintUtil {

    /**
     * Loads the drawable resource and returns a tinted copy with one fixed color for every state.
     */
    public static Drawable getTintedDrawable(
            @NonNull Context context,
            @DrawableRes int drawableRes,
            @ColorInt int colorInt) {
        final Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // The tint goes on the wrapped, mutated copy, which is what gets returned.
        final Drawable tinted = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tinted, colorInt);
        return tinted;
    }

    /**
     * Resolves the color resource to a color int first, then hands off to getTintedDrawable.
     */
    public static Drawable getTintedDrawableResource(
            @NonNull Context context,
            @DrawableRes int drawableRes,
            @ColorRes int colorRes) {
        @ColorInt final int color = ContextCompat.getColor(context, colorRes);
        return getTintedDrawable(context, drawableRes, color);
    }

    /**
     * Uses a ColorStateList, so a color resource with pressed or disabled variants tints the
     * background per view state.
     */
    public static void tintImageButtonBackground(
            @NonNull ImageButton imageButton,
            @ColorRes int colorRes) {
        Drawable drawable = imageButton.getBackground();
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(
                drawable,
                ContextCompat.getColorStateList(imageButton.getContext(), colorRes));
        // wrap() may return a different object than the original, so the button must be given the
        // result or the tint is not shown.
        imageButton.setBackground(drawable);
    }

    /**
     * Applies a single resolved color to the foreground image, so state variants in the color
     * resource are not used.
     */
    public static void tintImageButtonDrawable(
            @NonNull ImageButton imageButton,
            @ColorRes int colorRes) {
        Drawable drawable = imageButton.getDrawable();
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(imageButton.getContext(), colorRes));
        imageButton.setImageDrawable(drawable);
    }

    /**
     * Always uses the list_item_icon color for the left icon.
     */
    public static void tintMenuItemIcon(@NonNull TextView menuItemView) {
        tintTextViewIconLeft(menuItemView, R.color.list_item_icon);
    }

    public static void tintTextViewIconLeft(@NonNull TextView textView, @ColorRes int colorRes) {
        // Index 0 of getCompoundDrawables() is the left drawable. Re-setting below passes null for
        // top, right and bottom, so any drawables in those positions are removed.
        Drawable iconDrawable = textView.getCompoundDrawables()[0];
        if (iconDrawable == null) {
            // nothing to tint
            return;
        }
        iconDrawable = tintDrawable(textView.getContext(), iconDrawable, colorRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }

    public static void tintTextViewIconStart(@NonNull TextView menuItemView, @ColorRes int colorRes) {
        // Index 0 of the relative drawables is the start position: the left side in left-to-right
        // layouts and the right side in right-to-left layouts.
        Drawable iconDrawable = menuItemView.getCompoundDrawablesRelative()[0];
        if (iconDrawable == null) {
            // nothing to tint
            return;
        }
        iconDrawable = tintDrawable(menuItemView.getContext(), iconDrawable, colorRes);
        menuItemView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null);
    }

    /**
     * Callers must use the returned drawable, because it is the wrapped copy and not the instance
     * passed in.
     */
    public static Drawable tintDrawable(@NonNull Context context, @NonNull Drawable iconDrawable, @ColorRes int colorRes) {
        iconDrawable = DrawableCompat.wrap(iconDrawable).mutate();
        DrawableCompat.setTint(iconDrawable, ContextCompat.getColor(context, colorRes));
        return iconDrawable;
    }
}
