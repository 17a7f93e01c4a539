/*
 * Drives the device parameter screen. setDeviceId must come before onStart, which throws
 * otherwise. onStart finds the device, shows its name and group-switch state, then loads its
 * writable parameters once, caches them and gives the full list to DeviceParameterHolder and the
 * view. Clicks open numeric or enum dialogs through the holder or toggle booleans in place.
 * Boolean toggles and group-switch changes mark the screen dirty, so closing asks for
 * confirmation. onSave writes each held parameter to the device, then the group flag, and closes
 * the view whether or not that succeeds.
 */
package net.grandcentrix.insta.enet.parameter;

import android.support.annotation.StringRes;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetMarquee;
import net.grandcentrix.insta.enet.model.device.parameter.DeviceParameterFactory;
import net.grandcentrix.insta.enet.model.device.parameter.EnetBooleanDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetEnumDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.NumericEnetDeviceParameter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.DeviceType;

/**
 * Presenter for {@link ParameterActivity}.
 */
public class ParameterPresenter extends AbstractPresenter<ParameterView> {

    private final DeviceParameterFactory mDeviceParameterFactory;

    /**
     * Holds the loaded list that onSave writes back, and the single parameter stored before a
     * numeric or enum dialog opens.
     */
    private final DeviceParameterHolder mDeviceParameterHolder;

    /**
     * Null until the first onStart, then reused, so later starts replay the cached parameters
     * instead of loading them again.
     */
    private Observable<EnetDeviceParameter> mDeviceParameters;

    private String mDeviceUid;

    private DeviceType mDeviceType;

    private EnetDevice mEnetDevice;

    /**
     * Local copy of the group-switch state; it is seeded from the device in onStart and written to
     * the device only in onSave.
     */
    private boolean mIsDeviceSwitchableWithinGroup;

    /**
     * Set by markAsDirty and never cleared in this class; it decides whether closing warns first.
     */
    private boolean mPendingParameterChanges;

    @Inject
    ParameterPresenter(DataManager dataManager,
            DeviceParameterFactory deviceParameterFactory,
            DeviceParameterHolder deviceParameterHolder) {
        super(dataManager);
        mDeviceParameterFactory = deviceParameterFactory;
        mDeviceParameterHolder = deviceParameterHolder;
    }

    /**
     * Marks the current parameters as dirty.
     */
    void markAsDirty() {
        mPendingParameterChanges = true;
    }

    void onCloseView() {
        // Example: toggling a boolean sets the flag, so close shows the warning, and only the
        // positive discard answer in onQuestionAnswered then closes.
        if (mPendingParameterChanges) {
            mView.showWarningDialog();
        } else {
            onCloseViewConfirmed();
        }
    }

    void onDeviceSwitchableWithinGroupChanged(boolean isDeviceSwitchableWithinGroup) {
        mIsDeviceSwitchableWithinGroup = isDeviceSwitchableWithinGroup;
        markAsDirty();
        // The marquee hint appears only when the switch is turned on for an EnetMarquee; turning
        // it off only marks the screen dirty.
        if (isDeviceSwitchableWithinGroup && mEnetDevice instanceof EnetMarquee) {
            mView.showMarqueeEnableGroupControlHint();
        }
    }

    void onSave() {
        mView.showSavingDialog();
        List<EnetDeviceParameter> parametersToSave = mDeviceParameterHolder
                .getEnetDeviceParameterList();
        // A null holder list counts as empty, so saving before parameters have loaded still sets
        // the group flag and closes the view.
        Observable<List<EnetDeviceParameter>> addDeviceParametersObservable = Observable
                .fromIterable(parametersToSave == null ?
                        Collections.<EnetDeviceParameter>emptyList() : parametersToSave)
                .doOnNext(enetDeviceParameter -> mEnetDevice.setDeviceParameter(enetDeviceParameter))
                .toList()
                .toObservable();

        Observable<List<EnetDeviceParameter>> setSwitchableWithinGroupObservable =
                addDeviceParametersObservable
                        .doOnNext(deviceParameters -> mEnetDevice
                                .setSwitchableWithinGroup(mIsDeviceSwitchableWithinGroup));

        addViewSubscription(
                setSwitchableWithinGroupObservable
                        .compose(RxUtil.applyDefaultObservableSchedulers())
                        .doOnTerminate(() -> {
                            mView.dismissSavingDialog();
                            mView.closeView();
                        })
                .subscribe(enetDeviceParameters -> {
                    // do nothing
                }, Throwable::printStackTrace));
    }

    void setDeviceId(String id, DeviceType deviceType) {
        mDeviceUid = id;
        mDeviceType = deviceType;
    }

    @Override
    protected void onDataChanged() {
        // The device is looked up again after a data change; a locked device is handled the same
        // way as a missing one.
        final EnetDevice enetDevice = mDataManager.getDeviceByUid(mDeviceUid, mDeviceType);
        if (enetDevice == null || enetDevice.isLocked()) {
            mView.finish();
        } else {
            restart();
        }
    }

    protected void onListItemClick(EnetDeviceParameter deviceParameter) {

        // onStart already drops read-only parameters from the list; this check also ignores any
        // that arrive here.
        if (deviceParameter.isReadOnly()) {
            return;
        }

        // Numeric and enum parameters are put in the holder before their dialog opens; booleans
        // need no dialog and flip in place.
        if (deviceParameter instanceof NumericEnetDeviceParameter) {
            mDeviceParameterHolder.setEnetDeviceParameter(deviceParameter);
            mView.openNumericDeviceParameterDialog();
        } else if (deviceParameter instanceof EnetEnumDeviceParameter) {
            mDeviceParameterHolder.setEnetDeviceParameter(deviceParameter);
            mView.openEnumDeviceParameterDialog();
        } else if (deviceParameter instanceof EnetBooleanDeviceParameter) {
            toggleBooleanParameter((EnetBooleanDeviceParameter) deviceParameter);
        }
    }

    public void onQuestionAnswered(@StringRes int id) {
        // Any other answer id is ignored, so the view stays open.
        if (id == R.string.parameter_dialog_discard_changes_positive_button) {
            onCloseViewConfirmed();
        }
    }

    @Override
    protected void onStart() {
        if (mDeviceUid == null) {
            throw new IllegalStateException("setDeviceId() must be called first.");
        }

        mEnetDevice = mDataManager.getDeviceByUid(mDeviceUid, mDeviceType);

        // A missing device closes the screen and nothing is loaded.
        if (mEnetDevice != null) {
            mView.setToolbarTitle(mEnetDevice.getName());
            mIsDeviceSwitchableWithinGroup = mEnetDevice.isSwitchableWithinGroup();
            mView.showSwitchableWithinGroup(mIsDeviceSwitchableWithinGroup);
        } else {
            mView.finish();
            return;
        }

        // cache result of compose() to avoid multiple requests
        if (mDeviceParameters == null) {
            // The loading dialog is shown only on the first start; doAfterTerminate hides it when
            // loading completes or fails.
            mView.showLoadingDialog();
            mDeviceParameters = loadDeviceParameters()
                    .filter(parameter -> !parameter.isReadOnly())
                    .compose(RxUtil.applyDefaultObservableSchedulers())
                    .doAfterTerminate(mView::dismissLoadingDialog)
                    .cache();
        }

        // Every start subscribes again, and toList waits for the last parameter, so the view
        // always receives the full list at once.
        addViewSubscription(mDeviceParameters.toList()
                .subscribe(
                        this::initializeParameterList,
                        Throwable::printStackTrace
                ));
    }

    private void initializeParameterList(List<EnetDeviceParameter> deviceParameters) {
        mDeviceParameterHolder.setEnetDeviceParameterList(deviceParameters);
        mView.showParameters(deviceParameters);
        // A null or empty list hides the title, for example for a device whose parameters are all
        // read-only.
        mView.showParameterListTitle(deviceParameters != null && deviceParameters.size() > 0);
    }

    private Observable<EnetDeviceParameter> loadDeviceParameters() {
        return mEnetDevice.getDeviceParameters(mDeviceParameterFactory);
    }

    private void onCloseViewConfirmed() {
        mView.closeView();
    }

    private void toggleBooleanParameter(EnetBooleanDeviceParameter parameter) {
        // The screen is marked dirty before the value flips, and the view is told to refresh only
        // this parameter.
        markAsDirty();
        parameter.setValue(!parameter.getValue());
        mView.onParameterChanged(parameter);
    }
}
