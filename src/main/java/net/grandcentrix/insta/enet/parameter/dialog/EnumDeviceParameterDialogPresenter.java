/*
 * Presenter for the enum parameter dialog. It holds the parameter taken from the injected holder,
 * its allowed values, and the index currently chosen. onCreateDialog localizes every value, marks
 * the default one, and fills the builder with title, list and buttons. Clicking a list item only
 * moves the selected index. OK writes the chosen value and reports the parameter to the view's
 * listener, while Cancel reports onCancel; both then dismiss.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.parameter.EnetEnumDeviceParameter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.parameter.DeviceParameterHolder;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public class EnumDeviceParameterDialogPresenter
        extends AbstractPresenter<EnumDeviceParameterDialogView> {

    private final EnetEnumDeviceParameter mEnetDeviceParameter;

    private final EnetCatalogLocalization mLocalization;

    /**
     * Set by onCreateDialog and null before it, so localizedValueArray must not run earlier.
     */
    private List<CharSequence> mLocalizedValueList;

    private final List<String> mValueList;

    private int mSelectedIndex = 0;

    @Inject
    EnumDeviceParameterDialogPresenter(DataManager dataManager,
                                       DeviceParameterHolder holder,
                                       EnetCatalogLocalization localization) {
        super(dataManager);
        // The holder must carry an EnetEnumDeviceParameter; any other type fails here with
        // ClassCastException.
        mEnetDeviceParameter = (EnetEnumDeviceParameter) holder.getEnetDeviceParameter();
        mLocalization = localization;
        mValueList = Collections.unmodifiableList(mEnetDeviceParameter.getValueTypeMap());

        // indexOf gives -1 when the current value is not in the list, and setSingleChoiceItems
        // then checks no item.
        mSelectedIndex = mValueList.indexOf(mEnetDeviceParameter.getValue());
    }

    public AlertDialog.Builder onCreateDialog(AlertDialog.Builder builder) {
        // fromIterable runs synchronously, so blockingGet returns at once on the calling thread.
        // Labels keep the order of mValueList, so a list index maps straight to a value.
        mLocalizedValueList = Observable.fromIterable(mValueList)
                .map(type -> {
                    CharSequence localizedString = mLocalization.getString(type);
                    if (type.equals(mEnetDeviceParameter.getDefaultValue())) {
                        // Example: for values A and B with default B, only B's label is wrapped by
                        // the parameter_dialog_default_enum format string around its localized
                        // text.
                        localizedString = mView.getString(R.string.parameter_dialog_default_enum, localizedString);
                    }
                    return localizedString;
                })
                .toList()
                .map(Collections::unmodifiableList)
                .blockingGet();

        builder.setTitle(mLocalization.getString(mEnetDeviceParameter.getTypeId()));
        builder.setNegativeButton(R.string.generic_cancel, this::onNegativeClick);
        builder.setPositiveButton(R.string.generic_ok, this::onPositiveClick);
        builder.setSingleChoiceItems(
                localizedValueArray(),
                mSelectedIndex,
                this::onItemClick);

        return builder;
    }

    private CharSequence[] localizedValueArray() {
        return mLocalizedValueList.toArray(new CharSequence[mLocalizedValueList.size()]);
    }

    private void onItemClick(DialogInterface dialog, int which) {
        // Only records the choice; the parameter is not written until OK.
        mSelectedIndex = which;
    }

    private void onNegativeClick(DialogInterface dialog,
                                 @SuppressWarnings("unused") int which) {
        // Cancel leaves the parameter untouched.
        mView.getListener().onCancel(dialog);
        mView.dismiss();
    }

    private void onPositiveClick(@SuppressWarnings("unused") DialogInterface dialog,
                                 @SuppressWarnings("unused") int which) {
        // If nothing was ever checked, mSelectedIndex is still -1 and the value stays as it was.
        if (mSelectedIndex >= 0) {
            mEnetDeviceParameter.setValue(mValueList.get(mSelectedIndex));
        }
        // Called even when no index was chosen, passing the unchanged parameter.
        mView.getListener().onParameterChanged(mEnetDeviceParameter);
        mView.dismiss();
    }

    /**
     * Does nothing; all setup happens in onCreateDialog.
     */
    @Override
    protected void onStart() {

    }
}
