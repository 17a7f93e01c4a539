/*
 * Numeric field that keeps its text in a fixed six-character form (two hour digits, hour symbol,
 * two minute digits, minute symbol) and reports the value in seconds. Every edit passes through a
 * text watcher, which hands the raw text to DurationTextWatcherHelper to rebuild the formatted
 * string, sets it back with smaller unit symbols, and notifies the OnDurationChangedListener. The
 * caret is pinned to the end, and selection, cursor and the copy-paste menu are disabled, so typed
 * digits land at the end and shift the others left. A tap on the rightmost part of the view
 * removes the last character, which shifts the digits right. getHours and getMinutes read only the
 * digits, as one four-digit number.
 */
package net.grandcentrix.insta.enet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import java.util.Locale;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.util.DimenUtil;

public class DurationInputEditText extends TextInputEditText {

    /**
     * Receives the new duration in seconds after each reformat, including those caused by
     * setDuration and by the backspace area.
     */
    public interface OnDurationChangedListener {
        void onDurationChanged(int duration);
    }

    private OnDurationChangedListener mOnDurationChangedListener;

    /**
     * Set when a caret correction has been posted, so the selection change caused by that
     * correction is not corrected again.
     */
    private boolean mSelfSelection = false;

    public DurationInputEditText(Context context) {
        super(context);
        init();
    }

    public DurationInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DurationInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextDirection(TEXT_DIRECTION_RTL);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Cursor, long press, selection and highlight are switched off so the caret cannot be
        // moved away from the end of the text.
        setCursorVisible(false);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_backspace_tinted, 0);
        setLongClickable(false);
        setTextIsSelectable(false);
        setHighlightColor(getResources().getColor(android.R.color.transparent));

        // Refusing to create the action mode keeps the copy and paste menu from appearing.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode action, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode action, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode action, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode action) {
            }
        });

        initBackspaceOnTouchListener();

        // Only the first character of each unit string is used; the appended space keeps charAt(0)
        // from throwing when the resource is empty.
        final char hourSymbol = (getResources().getString(R.string.generic_unit_hour_short) + " ")
                .charAt(0);
        final char minuteSymbol = (getResources().getString(R.string.generic_unit_minute_short) + " ")
                .charAt(0);
        addTextChangedListener(new TextWatcher() {

            // Guards against recursion: setText in afterTextChanged fires this watcher again, and
            // that nested call only clears the flag.
            private boolean mSelfChange = false;

            private DurationTextWatcherHelper mTextWatcherHelper =
                    new DurationTextWatcherHelper(hourSymbol, minuteSymbol);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                String duration;
                if (!mSelfChange) {
                    mSelfChange = true;
                    duration = mTextWatcherHelper.afterTextChanged(s.toString());
                    // The formatted text replaces the typed text before the listener runs, so the
                    // listener reads the duration from the formatted form.
                    setText(toSpannableDuration(duration));
                    updateListener();
                } else {
                    mSelfChange = false;
                }
            }

            private Spannable toSpannableDuration(String spannableDuration) {
                // add style
                Spannable spannableText = new SpannableString(spannableDuration);
                // The first occurrence of each unit symbol is drawn at three-quarter size.
                int indexHourSymbol = spannableDuration.indexOf(mTextWatcherHelper.getHourSymbol());
                int indexMinuteSymbol = spannableDuration.indexOf(mTextWatcherHelper.getMinuteSymbol());
                spannableText.setSpan(
                        new RelativeSizeSpan(0.75f),
                        indexHourSymbol,
                        indexHourSymbol + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableText.setSpan(
                        new RelativeSizeSpan(0.75f),
                        indexMinuteSymbol,
                        indexMinuteSymbol + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return spannableText;
            }
        });
    }

    @Override
    public void setSelection(int start, int stop) {
        // Any requested selection is replaced by a caret at the end of the text.
        super.setSelection(getText().length());
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(getText().length());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A selection start away from the end is moved back on a later pass of the UI thread, and
        // the flag lets the resulting change through unchecked.
        if (!mSelfSelection) {
            final int textEnd = getText().length();

            if (getSelectionStart() != textEnd) {
                mSelfSelection = true;
                post(() -> setSelection(textEnd));
            }
        } else {
            mSelfSelection = false;
        }
    }

    public void setOnDurationChangedListener(OnDurationChangedListener onDurationChangedListener) {
        mOnDurationChangedListener = onDurationChangedListener;
    }

    private void updateListener() {
        if (mOnDurationChangedListener != null) {
            mOnDurationChangedListener.onDurationChanged(getDuration());
        }
    }

    /**
     * Strips the unit symbols; with symbols h and m, 01h30m becomes 0130.
     */
    private String getNumberString() {
        final String onlyNumbers = "[^0-9]";
        return getText().toString().replaceAll(onlyNumbers, "");
    }

    public final int getHours() {
        // The digits are one number: 0130 gives 130, so 1 hour and 30 minutes.
        return Integer.parseInt(getNumberString()) / 100;
    }

    public final int getMinutes() {
        // Minutes are not capped at 59: 00h99m yields 99.
        return Integer.parseInt(getNumberString()) % 100;
    }

    public final int getDuration() {
        // Result is in seconds: 01h30m gives 3600 + 1800 = 5400.
        return (getHours() * 60 * 60) + (getMinutes() * 60);
    }

    public void setDuration(int duration) {
        // Leftover seconds are dropped: 5430 gives 1 hour and 30 minutes.
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        if (hours > 99) {
            throw new IllegalArgumentException("Hours are 99+, maximum allowed value is 99.");
        }

        // Each X is only a non-digit placeholder; the watcher sees four digits and two non-digits
        // and rebuilds 01X30X as 01h30m with the real symbols.
        setText(String.format(Locale.ROOT, "%02dX%02dX", hours, minutes));
    }

    public boolean validate(int minDuration, int maxDuration) {
        // Both bounds are inclusive and in seconds.
        return getDuration() >= minDuration && getDuration() <= maxDuration;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBackspaceOnTouchListener() {
        setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && hasFocus()) {
                // An ACTION_UP in the rightmost 44 dp of the focused view deletes the last
                // character and consumes the event; other touches return false and get normal
                // handling.
                int pxTouchTarget = (int) DimenUtil.dp2px(getContext(), 44);
                if (motionEvent.getX() >= getRight() - getLeft() - pxTouchTarget) {
                    final Editable editable = getText();
                    if (editable.length() > 0) {
                        // Deleting the minute symbol of 01h30m leaves 01h30, which the watcher
                        // reformats to 00h13m.
                        setText(editable.subSequence(0, editable.length() - 1));
                    }
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Pure string logic behind the watcher; each branch returns six characters: two hour digits,
     * hour symbol, two minute digits, minute symbol.
     */
    static class DurationTextWatcherHelper {

        /**
         * Number of non-digit symbol characters in a complete value.
         */
        private static final int MAX_DIGIT_GROUPS = 2;
        private static final int MAX_DIGITS = 4;

        private final char mHourSymbol;

        private final char mMinuteSymbol;

        DurationTextWatcherHelper(char hourSymbol, char minuteSymbol) {
            mHourSymbol = hourSymbol;
            mMinuteSymbol = minuteSymbol;
        }

        char getHourSymbol() {
            return mHourSymbol;
        }

        char getMinuteSymbol() {
            return mMinuteSymbol;
        }

        String afterTextChanged(String text) {
            final String onlyNumbers = "[^0-9]";
            String onlyNumberText = text.replaceAll(onlyNumbers, "");
            int numberOfDigits = onlyNumberText.length();
            // Counts non-digit characters, which in formatted text are the unit symbols.
            int numberOfGroups = text.length() - numberOfDigits;

            // A typed digit lands here: 01h30m5 has five digits, and the last four, 1305, give
            // 13h05m.
            if (numberOfDigits > MAX_DIGITS) {
                // Only take the last four digits
                return insertSymbols(onlyNumberText.subSequence(numberOfDigits - MAX_DIGITS, numberOfDigits));
            } else if (numberOfDigits >= MAX_DIGITS && numberOfGroups >= MAX_DIGIT_GROUPS) {
                // Just take the four digits given
                return insertSymbols(onlyNumberText + "0000");
            } else {
                // Shift the digits right by one and pad with zeros
                return insertSymbols("0" + onlyNumberText + "000");
            }
        }

        private String insertSymbols(final CharSequence durationWithSeparators) {
            StringBuilder stringBuilder = new StringBuilder(durationWithSeparators);
            // The minute symbol goes in first so that inserting the hour symbol at index 2 does
            // not move it; the substring then drops the padding.
            stringBuilder.insert(4, mMinuteSymbol);
            stringBuilder.insert(2, mHourSymbol);

            return stringBuilder.substring(0, MAX_DIGITS + MAX_DIGIT_GROUPS);
        }
    }
}
