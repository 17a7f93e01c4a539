/*
 * Limits an input field to digits and the locale's decimal separator. The factory that is used
 * decides which keyboard type is requested.
 */
package net.grandcentrix.insta.enet.util;

import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;

import java.text.DecimalFormatSymbols;

/**
 * Accepts digits and the decimal separator of the default locale, so the user types numbers the
 * way the app formats them.
 */
public class LocalizedDecimalKeyListener extends NumberKeyListener {

    private static final String DIGITS = "0123456789";

    private final char[] mAcceptedChars;

    private final int mInputType;

    private LocalizedDecimalKeyListener(int inputType) {
        // The separator is read once from the default locale when the listener is built, e.g. ','
        // under a German locale gives "0123456789,". A later locale change needs a new listener.
        // No sign is accepted, so only unsigned values can be typed.
        mAcceptedChars = (DIGITS + DecimalFormatSymbols.getInstance().getDecimalSeparator()).toCharArray();
        mInputType = inputType;
    }

    /**
     * Unsigned decimal numbers on the number keyboard.
     */
    public static KeyListener unsignedDecimalNumbers() {
        return new LocalizedDecimalKeyListener(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * Unsigned decimal numbers on the text keyboard, for keyboards whose number layout lacks the
     * locale's separator.
     */
    public static KeyListener unsignedDecimalNumbersWithTextKeyboard() {
        return new LocalizedDecimalKeyListener(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @NonNull
    @Override
    protected char[] getAcceptedChars() {
        // NumberKeyListener filters input against this array and drops every other character.
        return mAcceptedChars;
    }

    @Override
    public int getInputType() {
        return mInputType;
    }
}
