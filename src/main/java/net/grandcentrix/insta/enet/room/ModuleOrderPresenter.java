/*
 * Loads a room's module type order from the preferences and hands it to the view. It applies each
 * drag move to its own list, saves the list at once and reports it back. setLocationUid must run
 * before onStart and moveModuleType, because every read and write is keyed by that uid.
 */
package net.grandcentrix.insta.enet.room;

import android.support.annotation.IntRange;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.preferences.ModuleOrderPreferences;

/**
 * Presents the order of a room's module cards and stores every change of it at once.
 */
public class ModuleOrderPresenter extends AbstractPresenter<ModuleOrderView> {

    private final ModuleOrderPreferences mModuleOrderPreferences;

    private String mLocationUid;

    /**
     * Read once from the preferences; later starts show the order as edited since.
     */
    private List<ModuleType> mModuleTypes;

    @Inject
    ModuleOrderPresenter(final DataManager dataManager,
            final ModuleOrderPreferences moduleOrderPreferences) {
        super(dataManager);
        mModuleOrderPreferences = moduleOrderPreferences;
    }

    @Override
    protected void onStart() {
        if (mModuleTypes == null) {
            // A copy is taken so that moves never change the list the preferences returned.
            mModuleTypes = new ArrayList<>(mModuleOrderPreferences.getModuleTypeOrder(mLocationUid));
        }
        // The view receives this list itself; ModuleOrderActivity copies it before use.
        mView.setModuleTypeList(mModuleTypes);
    }

    /**
     * Leaves the screen once the room is gone.
     */
    @Override
    protected void onDataChanged() {
        if (mDataManager.getEnetLocationByUid(mLocationUid) == null) {
            mView.finish();
        }
    }

    void setLocationUid(final String locationUid) {
        mLocationUid = locationUid;
    }

    void moveModuleType(@IntRange(from = 0) final int fromPosition,
            @IntRange(from = 0) final int toPosition) {
        // Removing first shifts the later items, and toPosition counts in the shortened list: [A,
        // B, C] moved from 0 to 2 gives [B, C] and then [B, C, A]. Positions out of range throw
        // IndexOutOfBoundsException.
        final ModuleType moved = mModuleTypes.remove(fromPosition);
        mModuleTypes.add(toPosition, moved);
        mModuleOrderPreferences.setModuleTypeOrder(mLocationUid, mModuleTypes);
        mView.notifyModuleTypeMoved(mModuleTypes, fromPosition, toPosition);
    }
}
