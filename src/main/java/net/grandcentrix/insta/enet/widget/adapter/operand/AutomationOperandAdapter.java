/*
 * Feeds a RecyclerView with automation operands, each paired with the drawable resource id used as
 * its row icon. The constructor registers one delegate per device operand type, and the delegates
 * manager asks each one's isForViewType in turn so the matching delegate inflates and binds the
 * row.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import net.grandcentrix.insta.enet.model.operand.EnetOperand;

public class AutomationOperandAdapter extends ListDelegationAdapter<List<AutomationOperandAdapter.EnetOperandWithIconId>> {

    public AutomationOperandAdapter() {
        // Stable ids let RecyclerView keep rows matched to the same operand when the list changes.
        setHasStableIds(true);

        delegatesManager.addDelegate(new DimmerOperandAdapterDelegate());
        delegatesManager.addDelegate(new SceneSwitchOperandAdapterDelegate());
        delegatesManager.addDelegate(new EnergySensorOperandAdapterDelegate());
        delegatesManager.addDelegate(new BrightnessSensorOperandAdapterDelegate());
        delegatesManager.addDelegate(new MovementSensorOperandAdapterDelegte());
        delegatesManager.addDelegate(new HeaterOperandAdapterDelegate());
    }

    @Override
    public long getItemId(int position) {
        // The id is the operand's hashCode widened to long, so it stays stable only while
        // EnetOperand returns the same hashCode for the same operand across list updates.
        return items.get(position).getEnetOperand().hashCode();
    }

    public static class EnetOperandWithIconId {
        private final EnetOperand mEnetOperand;
        private final int mIconResourceId;


        public EnetOperandWithIconId(EnetOperand enetOperand, int iconResourceId) {
            mEnetOperand = enetOperand;
            mIconResourceId = iconResourceId;
        }

        public EnetOperand getEnetOperand() {
            return mEnetOperand;
        }

        int getIconResourceId() {
            return mIconResourceId;
        }
    }
}
