/*
 * Commands that a presenter or step uses to drive the picker host: push a step fragment, move
 * stage or internal-step progress up or down, set the maximum and show either it or the current
 * value, set the title and description texts, and finish the picker.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.support.v4.app.Fragment;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public interface AbstractPickerView extends ResourceProvidingView {

    void decrementInternalStageProgress();

    void decrementStageProgress();

    void finish();

    void incrementInternalStageProgress();

    void incrementStageProgress();

    void push(Class<? extends Fragment> fragmentClazz, boolean isStage);

    void setContextDescription(String description);

    void setMaxProgress(int max);

    void setStageDescription(String description);

    void setStageTitle(String title);

    void showCurrentProgress();

    void showMaxProgress();

}
