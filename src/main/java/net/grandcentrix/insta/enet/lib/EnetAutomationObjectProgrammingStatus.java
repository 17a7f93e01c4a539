/*
 * Turns a library programming status into string resources for error dialogs. Each constant holds
 * one message per automation object type: scene, timer and conjunction. getErrorMessage picks one
 * of these by type, while getErrorTitle picks a title by type alone. from converts by constant
 * name, so the names here must match the library enum's names.
 */
package net.grandcentrix.insta.enet.lib;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.AutomationObjectProgrammingStatus;
import net.grandcentrix.libenet.AutomationObjectType;

public enum EnetAutomationObjectProgrammingStatus {
    /**
     * OK carries 0 for every type, the same value getErrorMessage returns for an unmatched type,
     * so 0 means no message resource.
     */
    OK(
    	0,
        0,
        0),
    MAX_COUNT_REACHED(
        R.string.scene_programming_precondition_error_max_count,
        R.string.timer_programming_precondition_error_max_count,
        R.string.conjunction_programming_precondition_error_max_count),
    IBN_ACTIVE(
        R.string.scene_programming_precondition_error_ibn_active,
        R.string.timer_programming_precondition_error_ibn_active,
        R.string.conjunction_programming_precondition_error_ibn_active),
    NO_CONNECTION(
        R.string.scene_programming_precondition_error_no_connection,
        R.string.timer_programming_precondition_error_no_connection,
        R.string.conjunction_programming_precondition_error_no_connection);

    public static EnetAutomationObjectProgrammingStatus from(AutomationObjectProgrammingStatus status) {
        // A library name without a matching constant makes valueOf throw IllegalArgumentException,
        // and a null status fails on name().
        return EnetAutomationObjectProgrammingStatus.valueOf(status.name());
    }

    @StringRes
    private final int mSceneMessageResId;

    @StringRes
    private final int mTimerMessageResId;

    @StringRes
    private final int mConjunctionMessageResId;

    EnetAutomationObjectProgrammingStatus(@StringRes int sceneMessageResId,
                                          @StringRes int timerMessageResId,
                                          @StringRes int conjunctionMessageResId) {
        mSceneMessageResId = sceneMessageResId;
        mTimerMessageResId = timerMessageResId;
        mConjunctionMessageResId = conjunctionMessageResId;
    }

    public @StringRes
    int getErrorMessage(AutomationObjectType automationObjectType) {
        // Types are compared by identity; any other type, including null, falls through to 0. For
        // example, MAX_COUNT_REACHED with TIMER yields
        // timer_programming_precondition_error_max_count.
        if (automationObjectType == AutomationObjectType.SCENE) {
            return mSceneMessageResId;
        } else if (automationObjectType == AutomationObjectType.TIMER) {
            return mTimerMessageResId;
        } else if (automationObjectType == AutomationObjectType.CONJUNCTION) {
            return mConjunctionMessageResId;
        }
        return 0;
    }

    public @StringRes
    int getErrorTitle(AutomationObjectType automationObjectType) {
        // The title depends only on the object type, so every constant, including OK, returns the
        // same title for the same type.
        if (automationObjectType == AutomationObjectType.SCENE) {
            return R.string.scene_programming_precondition_error_title;
        } else if (automationObjectType == AutomationObjectType.TIMER) {
            return R.string.timer_programming_precondition_error_title;
        } else if (automationObjectType == AutomationObjectType.CONJUNCTION) {
            return R.string.conjunction_programming_precondition_error_title;
        }
        return 0;
    }
}
