/*
 * Offers a two-entry list, home and away, for a heater operand and turns the chosen entry into an
 * operand built from the matching TadoHomeAwayStatus. initializeListItems creates the two
 * OptionListItem entries from view strings and sets the list footer text. getList then returns
 * them with home first, and createOperand compares the selected item by reference to pick the
 * status. initializeListItems must run before getList, since until then both entries are null.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.OptionListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.libenet.TadoHomeAwayStatus;

public class HeaterOperandPresenter extends AbstractListOperandPresenter<AbstractListOperandView> {
    /**
     * Both items are created together, so checking this one alone in initializeListItems stands
     * for both. They are matched by identity against mSelectedItem.
     */
    private OptionListItem mTadoAwayItem;
    private OptionListItem mTadoHomeItem;

    public HeaterOperandPresenter(final DataManager dm,
                                  final OperandMetadata operandMetadata,
                                  final OperandHolder operandHolder,
                                  final OperandFactory operandFactory) {
        super(operandMetadata, operandHolder, operandFactory, dm);
    }

    @Override
    protected List<ListItem> getList() {
        return Arrays.asList((ListItem) mTadoHomeItem, mTadoAwayItem);
    }

    @Override
    protected void initializeListItems() {
        // Skipping creation on later calls keeps the same instances, so an item already stored in
        // mSelectedItem still matches by identity in createOperand.
        if (mTadoAwayItem == null) {
            mTadoHomeItem = new OptionListItem(mView.getString(R.string.operandpicker_stage_operand_heater_title_home));
            mTadoAwayItem = new OptionListItem(mView.getString(R.string.operandpicker_stage_operand_heater_title_away));
        }
        // Runs on every call, unlike the item creation above.
        mView.setListFooterText(R.string.tado_operand_list_footer);
    }

    @Nullable
    @Override
    protected EnetOperand createOperand(final OperandFactory operandFactory, final EnetDevice selectedDevice) {
        if (mSelectedItem == mTadoHomeItem) {
            return operandFactory.createOperand(TadoHomeAwayStatus.HOME);
        } else if (mSelectedItem == mTadoAwayItem) {
            return operandFactory.createOperand(TadoHomeAwayStatus.AWAY);
        }
        // Reached when nothing is selected or the selection is neither entry, for example while
        // mSelectedItem is still null; the @Nullable return lets callers see that.
        return null;
    }
}
