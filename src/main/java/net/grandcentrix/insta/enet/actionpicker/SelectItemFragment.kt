package net.grandcentrix.insta.enet.actionpicker

import android.view.View
import net.grandcentrix.insta.enet.actionpicker.item.ListItem

/**
 * A fragment that allows the user to select a single item.
 *
 * P - the specific [AbstractPickerListPresenter] the fragment uses.
 */
abstract class SelectItemFragment<P, I : ListItem> : AbstractPickerListFragment<P>() where P : AbstractPickerListPresenter<*, in I>, P : SelectItemFragment.OnSelectItemListener<in I> {

    private var mIsStageDescriptionSet: Boolean = false

    private var mIsStageTitleSet: Boolean = false

    override fun onStart() {
        super.onStart()

        // The presenter may already have set the title during its own start; the provider is only
        // asked when it did not, and by default it throws.
        if (!mIsStageTitleSet) {
            stageTitle = provideStageTitle()
        }

        if (!mIsStageDescriptionSet) {
            stageDescription = provideStageDescription()
        }
    }

    override fun onStop() {
        super.onStop()

        // Cleared on stop so the next start asks the presenter or the providers again instead of
        // keeping a stale title or description.
        mIsStageDescriptionSet = false
        mIsStageTitleSet = false
    }

    /**
     * Gets the title of the stage shown above the list of selectable items.
     * @return the title of the stage.
     */
    protected open fun provideStageTitle(): String {
        // Thrown, not defaulted, so a stage without a title fails on first start rather than
        // showing blank text.
        throw RuntimeException(
                "Either the presenter has to call setStageTitle in onStart or "
                        + " provideStageTitle has to be overridden.")
    }

    /**
     * Gets the description of this stage shown below the stages title.
     * @return the description of this stage.
     */
    protected open fun provideStageDescription(): String {
        throw RuntimeException(
                "Either the presenter has to call setStageDescription in onStart or "
                        + " provideStageDescription has to be overridden.")
    }

    override fun setStageDescription(stageDescription: String) {
        super.setStageDescription(stageDescription)

        // Marks the description as set so that start does not overwrite it with the provider
        // value.
        mIsStageDescriptionSet = true
    }

    override fun setStageTitle(stageTitle: String) {
        super.setStageTitle(stageTitle)

        mIsStageTitleSet = true
    }

    override fun onListItemClick(v: View, item: ListItem, position: Int) {
        // The cast is unchecked; the adapter must only hold items of type I, or the presenter
        // fails at runtime.
        mPresenter.onSelectItem(item as I)
        // Rebinds every row so the selection state shown matches the presenter after the choice.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Get notified when another item gets selected.
     */
    interface OnSelectItemListener<I : ListItem> {
        fun onSelectItem(item: I)
    }
}
