/*
 * Callbacks a presenter uses to show the reorderable module type list, report a move, and close
 * the screen.
 */
package net.grandcentrix.insta.enet.room;

import java.util.List;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public interface ModuleOrderView extends ResourceProvidingView {

    void finish();

    void notifyModuleTypeMoved(final List<ModuleType> moduleTypes, final int fromPosition,
            final int toPosition);

    void setModuleTypeList(final List<ModuleType> moduleTypes);
}
