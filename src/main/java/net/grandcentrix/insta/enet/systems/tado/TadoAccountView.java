/*
 * Lists what a Tado account presenter can make its screen do: show the linked account name and its
 * assigned and unassigned zone lists, toggle several independent progress indicators, show error
 * and question dialogs from string resources, open follow-up screens, and display or validate the
 * overlay termination mode and its duration.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import java.util.List;

import net.grandcentrix.libenet.OverlayTerminationMode;

interface TadoAccountView {

    void showTadoLockError();

    void showTadoAccount(String username);

    void showUnassignedZones(List<VirtualDeviceAdapter.VirtualDevice> devices);

    void showAssignedZones(List<VirtualDeviceAdapter.VirtualDevice> devices);

    void finishAndOpenTadoLogin();

    void finish();

    void openLoginActivity();

    /**
     * Each progress method takes a visibility flag, so the caller must later pass false to the
     * same method to hide the indicator it showed; the five indicators are separate.
     */
    void showUnassignedLoadingProgress(boolean visible);

    void showAssignedLoadingProgress(boolean visible);

    void showSaveProgress(boolean visible);

    void showTadoSyncProgress(boolean visible);

    void showDisconnectProgress(boolean visible);

    void showError(@StringRes int title, @StringRes int message);

    void showQuestion(@StringRes int title, @StringRes int message,
            @StringRes int positiveButton, @StringRes int negativeButton);

    void openAssignmentActivity(String zoneUid, @Nullable String zoneDate);

    void enableTadoSync(boolean enable);

    void showTerminationMode(OverlayTerminationMode mode);

    void showTerminationModeDuration(int minutesUntilTermination);

    void showErrorDurationInvalid(int minimum, int maximum);

    void hideErrorDurationInvalid();
}
