package net.grandcentrix.insta.enet.actionpicker;

import java.util.List;

/**
 * Receives the complete item list for one picker stage; implementers replace whatever list they
 * held before.
 */
public interface ListItemProvider {

    /**
     * In order to provide data to a list, this method is needed.
     * <br><br>
     * Implement this method in order to provide some data to the ListAdapter.
     * The List of ListItems is the datasource for the Adapter.
     *
     * @param data The actual Data for the Adapter List.
     */
    void setData(List<ListItem> data);
}
