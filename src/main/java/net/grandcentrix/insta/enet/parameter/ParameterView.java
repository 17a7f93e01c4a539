package net.grandcentrix.insta.enet.parameter;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;

/**
 * Parameter screen operations that ParameterPresenter calls on its view.
 */
public interface ParameterView {

    void closeView();

    void dismissLoadingDialog();

    void dismissSavingDialog();

    /**
     * Used when the device is gone or locked, unlike closeView, which follows a user action.
     */
    void finish();

    /**
     * Notifies the view that a parameter has (probably) changed and the list must be refreshed.
     *
     * @param deviceParameter The parameter for which to refresh the list.
     */
    void onParameterChanged(EnetDeviceParameter deviceParameter);

    void openEnumDeviceParameterDialog();

    void openNumericDeviceParameterDialog();

    void setToolbarTitle(String title);

    void showLoadingDialog();

    void showMarqueeEnableGroupControlHint();

    /**
     * Controls the visibility of the list's title.
     *
     * @param show {@code false} to hide the list's title.
     */
    void showParameterListTitle(boolean show);

    void showParameters(List<EnetDeviceParameter> deviceParameters);

    void showSavingDialog();

    void showSwitchableWithinGroup(boolean switchableWithinGroup);

    void showWarningDialog();
}
