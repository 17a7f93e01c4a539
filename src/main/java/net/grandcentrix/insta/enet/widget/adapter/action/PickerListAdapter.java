/*
 * Builds the action picker's list adapter by registering one delegate per kind of list item under
 * a fixed view type number. RegularItemAdapterDelegate is the fallback for items that no
 * registered delegate claims. Items come from a List<ListItem> held by the base class, and each
 * row's id is its position.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import net.grandcentrix.insta.enet.actionpicker.ListItem;

public class PickerListAdapter extends ListDelegationAdapter<List<ListItem>> {

    /**
     * The view type numbers must be distinct, since each one keys exactly one delegate.
     */
    private static final int CHECKABLE_LOCATION_VIEW_TYPE = 3;
    private static final int CHECKABLE_VIEW_TYPE = 7;
    private static final int DEVICE_VIEW_TYPE = 8;
    private static final int DURATION_CHECKABLE_VIEW_TYPE = 11;
    private static final int LOCATION_VIEW_TYPE = 2;
    private static final int META_DEVICE_TYPE = 9;
    private static final int PARAMETER_TYPE = 5;
    private static final int SCENE_VIEW_TYPE = 4;
    private static final int TEMPERATURE_CHECKABLE_VIEW_TYPE = 10;
    private static final int TIMER_VIEW_TYPE = 6;

    public static final int TITLE_VIEW_TYPE = 1;

    public PickerListAdapter() {
        super();
        setHasStableIds(true);
        // The false argument refuses to replace a delegate already registered under the same view
        // type, so a duplicate number fails here at construction instead of silently overwriting a
        // delegate.
        delegatesManager.addDelegate(TITLE_VIEW_TYPE, false, new TitleItemAdapterDelegate());
        delegatesManager.addDelegate(LOCATION_VIEW_TYPE, false, new LocationItemAdapterDelegate());
        delegatesManager.addDelegate(SCENE_VIEW_TYPE, false, new SceneItemAdapterDelegate());
        delegatesManager.addDelegate(CHECKABLE_LOCATION_VIEW_TYPE, false, new CheckableLocationItemAdapterDelegate());
        delegatesManager.addDelegate(PARAMETER_TYPE, false, new ParameterAdapterDelegate());
        delegatesManager.addDelegate(TIMER_VIEW_TYPE, false, new TimerItemAdapterDelegate());
        delegatesManager.addDelegate(CHECKABLE_VIEW_TYPE, false, new CheckableItemAdapterDelegate());
        delegatesManager.addDelegate(DEVICE_VIEW_TYPE, false, new DeviceItemAdapterDelegate());
        delegatesManager.addDelegate(META_DEVICE_TYPE, new MetaDeviceItemAdapterDelegate());
        delegatesManager.addDelegate(TEMPERATURE_CHECKABLE_VIEW_TYPE, false, new TemperatureInputAdapterDelegate());
        delegatesManager.addDelegate(DURATION_CHECKABLE_VIEW_TYPE, false, new DurationInputAdapterDelegate());
        delegatesManager.setFallbackDelegate(new RegularItemAdapterDelegate());
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions: the item at position 4 has id 4, and after an insertion above it
        // the same item gets id 5.
        return position;
    }
}
