/*
 * Base presenter for operand steps with no value to pick. Once the device is available, it shows a
 * header and a subclass-supplied activation text as a two-row list.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import java.util.Arrays;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.TextListItem;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public abstract class AbstractSwitchableDeviceOperandPresenter<D extends EnetDevice, V extends AbstractSwitchableDeviceOperandView>
        extends AbstractOperandPresenter<D, V> {

    AbstractSwitchableDeviceOperandPresenter(DataManager dataManager, OperandMetadata operandMetadata,
                                             OperandHolder operandHolder, OperandFactory operandFactory) {
        super(dataManager, operandMetadata, operandHolder, operandFactory);
    }

    @Override
    protected void onDeviceAvailable() {
        // Rows appear in this order: the header title first, then the activation description.
        TitleListItem title = new TitleListItem(mView.getString(R.string.operandpicker_stage_operand_sceneswitch_header));
        TextListItem description = new TextListItem(getActivationText());
        mView.setData(Arrays.<ListItem>asList(title, description));
    }

    /**
     * Called from onDeviceAvailable, so mDevice is already set when it runs.
     */
    protected abstract String getActivationText();
}
