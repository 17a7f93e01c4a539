/*
 * Builds the adapter for a list of device parameters by registering one delegate per parameter
 * kind. The integer and double delegates arrive injected, while the string, boolean and enum
 * delegates are built here around the same catalog localization.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public class DeviceParameterAdapter extends ListDelegationAdapter<List<EnetDeviceParameter>> {

    @Inject
    public DeviceParameterAdapter(final EnetCatalogLocalization catalogLocalization,
                                  final IntegerDeviceParameterAdapterDelegate integerDelegate,
                                  final DoubleDeviceParameterAdapterDelegate doubleDelegate) {
        // For each item, the delegates manager uses a delegate whose isForViewType accepts it.
        // Each delegate shown here tests for a different parameter class.
        delegatesManager.addDelegate(integerDelegate);
        delegatesManager.addDelegate(doubleDelegate);
        delegatesManager.addDelegate(new StringDeviceParameterAdapterDelegate(catalogLocalization));
        delegatesManager.addDelegate(new BooleanDeviceParameterAdapterDelegate(catalogLocalization));
        delegatesManager.addDelegate(new EnumDeviceParameterAdapterDelegate(catalogLocalization));
    }
}
