/*
 * Base list adapter for automation actions. Its constructor registers thirteen delegates, and each
 * one accepts an action by class and type. Every delegate gets the same menu tag, so subclasses
 * differ only in the tag their rows' menu buttons carry. The device delegates also receive the
 * DataManager.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.EnetAction;

/* package */ abstract class AbstractAutomationActionAdapter extends ListDelegationAdapter<List<EnetAction>> {
    /* package */ AbstractAutomationActionAdapter(DataManager dataManager, AutomationActionAdapterDelegate.MenuTag tag) {
        // Turns on stable ids, so the RecyclerView uses getItemId below to match item views across
        // data changes.
        setHasStableIds(true);
        // The delegates manager asks delegates in the order they are added, so this order decides
        // which one handles an action that more than one would accept.
        delegatesManager.addDelegate(new BlindsDeviceActionAdapterDelegate(dataManager, tag));
        delegatesManager.addDelegate(new BlindsSlatsDeviceActionAdapterDelegate(dataManager, tag));
        delegatesManager.addDelegate(new LightDeviceActionAdapterDelegate(dataManager, tag));
        delegatesManager.addDelegate(new DimmerDeviceActionAdapterDelegate(dataManager, tag));
        delegatesManager.addDelegate(new SwitchDeviceActionAdapterDelegate(dataManager, tag));
        delegatesManager.addDelegate(new CombinedBlindsSlatsActionAdapterDelegate(dataManager, tag));
        delegatesManager.addDelegate(new HeaterDeviceActionAdapterDelegate(dataManager, tag));
        delegatesManager.addDelegate(new SceneActionAdapterDelegate(tag));
        delegatesManager.addDelegate(new TimerStatusActionAdapterDelegate(tag));
        delegatesManager.addDelegate(new ConjunctionStatusActionAdapterDelegate(tag));
        delegatesManager.addDelegate(new LightGroupActionAdapterDelegate(tag));
        delegatesManager.addDelegate(new BlindsGroupActionAdapterDelegate(tag));
        delegatesManager.addDelegate(new HeaterGroupActionAdapterDelegate(tag));
    }

    @Override
    public long getItemId(int position) {
        // The id is the action's hashCode widened to long, so an item's id stays stable only while
        // its hash does.
        return items.get(position).hashCode();
    }
}
