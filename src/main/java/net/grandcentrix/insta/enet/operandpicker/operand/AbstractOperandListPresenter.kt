package net.grandcentrix.insta.enet.operandpicker.operand

import android.app.Activity

import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListPresenter
import net.grandcentrix.insta.enet.actionpicker.SelectItemFragment
import net.grandcentrix.insta.enet.actionpicker.holder.OperandHolder
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata
import net.grandcentrix.insta.enet.actionpicker.item.CheckableListItem
import net.grandcentrix.insta.enet.actionpicker.item.ListItem
import net.grandcentrix.insta.enet.model.DataManager
import net.grandcentrix.insta.enet.model.device.EnetDevice
import net.grandcentrix.insta.enet.model.operand.EnetOperand
import net.grandcentrix.insta.enet.model.operand.OperandFactory

/**
 * Abstract class for operand list presenters.
 */
abstract class AbstractOperandListPresenter<D : EnetDevice<*>, V : AbstractOperandListView>(
        @JvmField protected val mOperandMetadata: OperandMetadata,
        @JvmField protected val mOperandHolder: OperandHolder,
        @JvmField protected val mOperandFactory: OperandFactory,
        manager: DataManager
) : AbstractPickerListPresenter<V, ListItem>(manager), SelectItemFragment.OnSelectItemListener<ListItem> {

    @JvmField
    protected var mEnetDevice: D? = null
    @JvmField
    protected var mSelectedItem: CheckableListItem? = null

    /**
     * The device is loaded before super.onStart() so that anything the base class does on start
     * can already use mEnetDevice.
     */
    override fun onStart() {
        loadDevice()
        super.onStart()

        mView.setStageTitle(mOperandMetadata.title)
        mView.setStageDescription(mView.getString(R.string.operandpicker_stage_operand_description))

        // Each start begins with no selection, so the first pick does not uncheck a stale item.
        mSelectedItem = null
    }

    fun onSave() {
        // createOperand() may return null when input is incomplete; the holder receives that null
        // and the view still finishes with RESULT_OK.
        mOperandHolder.setDeviceOperand(createOperand())
        mView.finishWithResult(Activity.RESULT_OK)
    }

    /**
     * Create an ENet operand based on the current data of the operand provider.
     * @return `EnetOperand` from user input. Null if user has not provided the necessary data.
     */
    protected abstract fun createOperand(): EnetOperand?

    /**
     * Load the device described by the operand metadata.
     */
    protected open fun loadDevice() {
        // requireNotNull throws IllegalArgumentException when the metadata lacks a uid or type.
        // The cast to D is unchecked and only fails later, at first use.
        mEnetDevice = mDataManager.getDeviceByUid(
                requireNotNull(mOperandMetadata.deviceUid),
                requireNotNull(mOperandMetadata.deviceType)) as D
    }

    override fun onSelectItem(item: ListItem) {
        if (item !is CheckableListItem) {
            return
        }
        // The first pick shows the done button and full progress; later ones uncheck the previous
        // item.
        if (mSelectedItem == null) {
            mView.showDoneButton(true)
            mView.showMaxProgress()
        } else {
            (mSelectedItem as CheckableListItem).setChecked(false)
        }
        item.setChecked(true)
        mSelectedItem = item
    }
}
