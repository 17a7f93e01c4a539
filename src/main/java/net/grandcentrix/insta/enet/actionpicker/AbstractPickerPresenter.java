/*
 * Base presenter for action picker steps: subclasses supply onStart and back-press handling, while
 * this class keeps the chosen automation object type and writes a context description to the view.
 * Any data change reported through onDataChanged closes the view with finish, and subclasses
 * cannot override that. setAutomationObjectName chooses a string resource by object type and by
 * whether a name is given.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.libenet.AutomationObjectType;

/**
 * Presenter for handling control flow in action picker steps.
 */
public abstract class AbstractPickerPresenter<V extends AbstractPickerView>
    extends AbstractPresenter<V> {

  /**
   * Only stored and returned here; setAutomationObjectName takes its type as a parameter and does
   * not read this field.
   */
  private AutomationObjectType mAutomationObjectType;

  public AbstractPickerPresenter(DataManager dataManager) {
    super(dataManager);
  }

  @Override
  protected final void onDataChanged() {
    mView.finish();
  }

  @Override
  protected abstract void onStart();

  public abstract void handleBackPressed(int numberOfBackPresses);

  void setAutomationObjectName(AutomationObjectType automationObjectType,
      @Nullable String automationObjectName) {
    // Each of the three types uses its plain string when the name is null, or its "_with_name"
    // format string with the name as argument; e.g. TIMER with name "Hall" uses
    // actionpicker_context_description_timer_with_name. Other enum values leave the description
    // unchanged, and a null type throws NullPointerException at the switch.
    switch (automationObjectType) {
      case TIMER:
        if (automationObjectName == null) {
          mView.setContextDescription(
              mView.getString(R.string.actionpicker_context_description_timer));
        } else {
          mView.setContextDescription(
              mView.getString(R.string.actionpicker_context_description_timer_with_name,
                  automationObjectName));
        }
        break;
      case CONJUNCTION:
        if (automationObjectName == null) {
          mView.setContextDescription(
              mView.getString(R.string.actionpicker_context_description_conjunction));
        } else {
          mView.setContextDescription(
              mView.getString(R.string.actionpicker_context_description_conjunction_with_name,
                  automationObjectName));
        }
        break;
      case SCENE:
        if (automationObjectName == null) {
          mView.setContextDescription(
              mView.getString(R.string.actionpicker_context_description_scene));
        } else {
          mView.setContextDescription(mView
              .getString(R.string.actionpicker_context_description_scene_with_name,
                  automationObjectName));
        }
        break;
    }
  }

  public void setAutomationObjectType(AutomationObjectType automationObjectType) {
    mAutomationObjectType = automationObjectType;
  }

  public AutomationObjectType getAutomationObjectType() {
    return mAutomationObjectType;
  }
}
