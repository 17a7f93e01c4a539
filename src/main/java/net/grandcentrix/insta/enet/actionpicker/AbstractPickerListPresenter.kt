package net.grandcentrix.insta.enet.actionpicker

import net.grandcentrix.insta.enet.actionpicker.SelectItemFragment.OnSelectItemListener
import net.grandcentrix.insta.enet.actionpicker.item.ListItem
import net.grandcentrix.insta.enet.model.DataManager
import net.grandcentrix.insta.enet.mvp.AbstractPresenter

/**
 * A presenter for a dialog allowing the user to pick a list value.
 *
 * V - the specific [AbstractPickerListView] the presenter uses.
 */
abstract class AbstractPickerListPresenter<V : AbstractPickerListView, I : ListItem>(val dataManager: DataManager) : AbstractPresenter<V>(dataManager), OnSelectItemListener<I> {

    override fun onStart() {
        // Both buttons start hidden on every start; a subclass that needs one shown has to show it
        // after this call.
        mView.showDoneButton(false)
        mView.showNextButton(false)

        mView.setData(createList())
    }

    /**
     * Final so every picker closes once the data changes, which subclasses cannot override.
     */
    override final fun onDataChanged() {
        mView.finish()
    }

    /**
     * Creates the list with the items that can be picked.
     * @return a list with the items that can be selected.
     */
    abstract fun createList(): List<ListItem>
}
